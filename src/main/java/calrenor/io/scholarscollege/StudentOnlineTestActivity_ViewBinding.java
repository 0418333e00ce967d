/*
 * Binds the online-test screen's widgets into fields of a StudentOnlineTestActivity and sends taps
 * on six controls to that activity's single onViewClicked(View) handler. The two-argument
 * constructor finds each required view by id under a root, casts it and assigns it to the target.
 * For the finish and close controls it does both: it stores the view in a field and sets a click
 * listener on it. The one-argument constructor uses the window's decor view as the root. unbind
 * clears the fields and listeners once and throws if called again.
 */
package calrenor.io.scholarscollege;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calrenor.io.scholarscollege.Utils.MyCustomProgressBar;

public class StudentOnlineTestActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private StudentOnlineTestActivity target;

  /**
   * Click-bound views are kept here so unbind can remove their listeners, even for the four
   * controls that have no field on the target.
   */
  private View btnTestFinishView;

  private View imgCloseView;

  private View imgTestQlistView;

  private View btnClearView;

  private View btnReviewNextView;

  private View btnSaveNextView;

  public StudentOnlineTestActivity_ViewBinding(StudentOnlineTestActivity target) {
    // The lookups below search the whole window from its decor view, so the activity's content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StudentOnlineTestActivity_ViewBinding(final StudentOnlineTestActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class raises IllegalStateException quoting the given
    // field description. A layout change to any of these ids therefore fails when binding rather
    // than later.
    target.testTitle = Utils.findRequiredViewAsType(source, R.id.test_title, "field 'testTitle'", TextView.class);
    target.progressBarCircle = Utils.findRequiredViewAsType(source, R.id.progressBarCircle, "field 'progressBarCircle'", MyCustomProgressBar.class);
    target.tvTestTimer = Utils.findRequiredViewAsType(source, R.id.tv_test_timer, "field 'tvTestTimer'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.tvTestCount = Utils.findRequiredViewAsType(source, R.id.tv_test_count, "field 'tvTestCount'", TextView.class);
    // The finish control is found once and used twice: findRequiredView throws if the id is
    // missing, and castView throws if the view is not a Button, before any listener is set.
    view = Utils.findRequiredView(source, R.id.btn_test_finish, "field 'btnTestFinish' and method 'onViewClicked'");
    target.btnTestFinish = Utils.castView(view, R.id.btn_test_finish, "field 'btnTestFinish'", Button.class);
    btnTestFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the tapped view itself, so onViewClicked must tell the six
        // controls apart, for example by v.getId(). The debouncing base class ignores a repeat tap
        // that arrives before the previous one has been handled.
        target.onViewClicked(v);
      }
    });
    target.tvQueNo = Utils.findRequiredViewAsType(source, R.id.que_no, "field 'tvQueNo'", TextView.class);
    target.wvTest = Utils.findRequiredViewAsType(source, R.id.wv_test, "field 'wvTest'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    // Unlike the mock-test binding, close also keeps an ImageView field on the target as well as
    // routing its tap to the shared handler.
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.quelist = Utils.findRequiredViewAsType(source, R.id.quelist, "field 'quelist'", TextView.class);
    target.rvQuelist = Utils.findRequiredViewAsType(source, R.id.rv_quelist, "field 'rvQuelist'", RecyclerView.class);
    target.hiddenPanel = Utils.findRequiredViewAsType(source, R.id.hidden_panel, "field 'hiddenPanel'", RelativeLayout.class);
    target.llMfq = Utils.findRequiredViewAsType(source, R.id.ll_mfq, "field 'llMfq'", ScrollView.class);
    target.tlAnswer = Utils.findRequiredViewAsType(source, R.id.tl_answer, "field 'tlAnswer'", TableLayout.class);
    target.llFib = Utils.findRequiredViewAsType(source, R.id.ll_fib, "field 'llFib'", LinearLayout.class);
    target.llMcq = Utils.findRequiredViewAsType(source, R.id.ll_mcq, "field 'llMcq'", LinearLayout.class);
    target.llTf = Utils.findRequiredViewAsType(source, R.id.ll_tf, "field 'llTf'", LinearLayout.class);
    target.llITQ = Utils.findRequiredViewAsType(source, R.id.ll_itq, "field 'llITQ'", LinearLayout.class);
    target.etItq = Utils.findRequiredViewAsType(source, R.id.et_itq, "field 'etItq'", EditText.class);
    target.layoutFibans = Utils.findRequiredViewAsType(source, R.id.layout_fibans, "field 'layoutFibans'", LinearLayout.class);
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.llQue = Utils.findRequiredViewAsType(source, R.id.ll_que, "field 'llQue'", LinearLayout.class);
    // These four controls get click routing only; the target holds no reference to them, and only
    // the private fields below keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.img_test_qlist, "method 'onViewClicked'");
    imgTestQlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_review_next, "method 'onViewClicked'");
    btnReviewNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_next, "method 'onViewClicked'");
    btnSaveNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls the final constructor parameter, so it stays live after this.target
        // is nulled until unbind detaches it.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before anything else, so a second call reaches the check with null and
    // throws.
    StudentOnlineTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both field-and-click views, btnTestFinish and imgClose, are nulled here along with the plain
    // fields. Their listeners are removed separately below through the private view fields.
    target.testTitle = null;
    target.progressBarCircle = null;
    target.tvTestTimer = null;
    target.spinner = null;
    target.tvTestCount = null;
    target.btnTestFinish = null;
    target.tvQueNo = null;
    target.wvTest = null;
    target.imgClose = null;
    target.quelist = null;
    target.rvQuelist = null;
    target.hiddenPanel = null;
    target.llMfq = null;
    target.tlAnswer = null;
    target.llFib = null;
    target.llMcq = null;
    target.llTf = null;
    target.llITQ = null;
    target.etItq = null;
    target.layoutFibans = null;
    target.llOption = null;
    target.llQue = null;

    // Each listener holds the activity, so it is cleared before the view reference is dropped.
    // That way a view that lives longer cannot keep the activity reachable.
    btnTestFinishView.setOnClickListener(null);
    btnTestFinishView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgTestQlistView.setOnClickListener(null);
    imgTestQlistView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnReviewNextView.setOnClickListener(null);
    btnReviewNextView = null;
    btnSaveNextView.setOnClickListener(null);
    btnSaveNextView = null;
  }
}
