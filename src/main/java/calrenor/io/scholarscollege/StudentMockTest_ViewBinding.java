/*
 * Binds the mock-test screen's widgets into fields of a StudentMockTest and sends taps on six
 * controls to its matching handler methods, then undoes both in unbind. The two-argument
 * constructor looks up each required view by id under a root view, casts it and stores it on the
 * target. For each clickable control it also keeps the view in a private field so unbind can later
 * detach the listener. The one-argument constructor uses the activity window's decor view as that
 * root. unbind may run only once; a second call throws.
 */
package calrenor.io.scholarscollege;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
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

public class StudentMockTest_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released and makes a second unbind
   * throw.
   */
  private StudentMockTest target;

  /**
   * The click-only controls are held here because the target has no field for them, and unbind
   * needs them to remove their listeners.
   */
  private View btnClearView;

  private View btnReviewNextView;

  private View btnSaveNextView;

  private View imgTestQlistView;

  private View btnTestFinishView;

  private View imgCloseView;

  public StudentMockTest_ViewBinding(StudentMockTest target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full screen; the content view must already be set, or the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public StudentMockTest_ViewBinding(final StudentMockTest target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the given field description, when the id
    // is missing under source or the found view is not of the stated class. A layout that drops or
    // retypes one of these ids therefore fails here at bind time, not later as a
    // NullPointerException in the activity.
    target.subSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'subSpinner'", Spinner.class);
    target.etItq = Utils.findRequiredViewAsType(source, R.id.et_itq, "field 'etItq'", EditText.class);
    target.queNo = Utils.findRequiredViewAsType(source, R.id.que_no, "field 'queNo'", TextView.class);
    target.webViewTest = Utils.findRequiredViewAsType(source, R.id.wv_test, "field 'webViewTest'", WebView.class);
    target.tvTestCount = Utils.findRequiredViewAsType(source, R.id.tv_test_count, "field 'tvTestCount'", TextView.class);
    target.progressBarCircle = Utils.findRequiredViewAsType(source, R.id.progressBarCircle, "field 'progressBarCircle'", MyCustomProgressBar.class);
    target.tvTestTimer = Utils.findRequiredViewAsType(source, R.id.tv_test_timer, "field 'tvTestTimer'", TextView.class);
    target.testTitle = Utils.findRequiredViewAsType(source, R.id.test_title, "field 'testTitle'", TextView.class);
    target.llMfq = Utils.findRequiredViewAsType(source, R.id.ll_mfq, "field 'llMfq'", ScrollView.class);
    target.llFib = Utils.findRequiredViewAsType(source, R.id.ll_fib, "field 'llFib'", LinearLayout.class);
    target.llMcq = Utils.findRequiredViewAsType(source, R.id.ll_mcq, "field 'llMcq'", LinearLayout.class);
    target.llTf = Utils.findRequiredViewAsType(source, R.id.ll_tf, "field 'llTf'", LinearLayout.class);
    target.llITQ = Utils.findRequiredViewAsType(source, R.id.ll_itq, "field 'llITQ'", LinearLayout.class);
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    target.rvQuelist = Utils.findRequiredViewAsType(source, R.id.rv_quelist, "field 'rvQuelist'", RecyclerView.class);
    target.hiddenPanel = Utils.findRequiredViewAsType(source, R.id.hidden_panel, "field 'hiddenPanel'", RelativeLayout.class);
    target.quelist = Utils.findRequiredViewAsType(source, R.id.quelist, "field 'quelist'", TextView.class);
    target.llQue = Utils.findRequiredViewAsType(source, R.id.ll_que, "field 'llQue'", LinearLayout.class);
    target.tlAnswer = Utils.findRequiredViewAsType(source, R.id.tl_answer, "field 'tlAnswer'", TableLayout.class);
    target.layoutFibans = Utils.findRequiredViewAsType(source, R.id.layout_fibans, "field 'layoutFibans'", LinearLayout.class);
    // From here on the controls are bound for clicks only, each to its own handler.
    // DebouncingOnClickListener ignores a tap that comes before the previous tap's reset has run
    // on the main thread, so a fast double tap on save-next, for example, calls the handler once.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onBtnClearClicked'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls the final constructor parameter, not this.target, so the handler still fires
        // after unbind has nulled the field, until the listener itself is removed below.
        target.onBtnClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_review_next, "method 'onBtnReviewNextClicked'");
    btnReviewNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnReviewNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_next, "method 'onBtnSaveNextClicked'");
    btnSaveNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSaveNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_test_qlist, "method 'onImgTestQlistClicked'");
    imgTestQlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgTestQlistClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_finish, "method 'onBtnTestFinishClicked'");
    btnTestFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnTestFinishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onImgCloseClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before any clearing, so a repeated call sees null
    // and throws instead of touching views that are already released.
    StudentMockTest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any code that reads them later, such as
    // a timer callback, must allow for that.
    target.subSpinner = null;
    target.etItq = null;
    target.queNo = null;
    target.webViewTest = null;
    target.tvTestCount = null;
    target.progressBarCircle = null;
    target.tvTestTimer = null;
    target.testTitle = null;
    target.llMfq = null;
    target.llFib = null;
    target.llMcq = null;
    target.llTf = null;
    target.llITQ = null;
    target.llOption = null;
    target.llNext = null;
    target.rvQuelist = null;
    target.hiddenPanel = null;
    target.quelist = null;
    target.llQue = null;
    target.tlAnswer = null;
    target.layoutFibans = null;

    // Each listener holds a reference to the activity through its captured target, so it is
    // detached before the view reference is dropped.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnReviewNextView.setOnClickListener(null);
    btnReviewNextView = null;
    btnSaveNextView.setOnClickListener(null);
    btnSaveNextView = null;
    imgTestQlistView.setOnClickListener(null);
    imgTestQlistView = null;
    btnTestFinishView.setOnClickListener(null);
    btnTestFinishView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
