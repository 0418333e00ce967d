/*
 * Binds the views of a practice-test screen to fields of a StudentPracticeTestNew and sends clicks
 * on five of those views to its onViewClicked method. The constructor looks up each view by
 * resource id under one root view and casts it to its field's type. It keeps its own references to
 * the five clickable views, and unbind later uses them to remove the listeners. Call unbind once
 * after the constructor. A second call throws.
 */
package calrenor.io.scholarscollege;

import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StudentPracticeTestNew_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value here means the bindings are
   * already cleared.
   */
  private StudentPracticeTestNew target;

  /**
   * Held only so unbind can detach listeners. btnPauseView and tvWrongSkipView have no matching
   * field on the activity, so these are the only references to those two views.
   */
  private View btnCheckansView;
  private View tvWrongExplainView;
  private View tvCorrectExplainView;
  private View btnPauseView;
  private View tvWrongSkipView;

  public StudentPracticeTestNew_ViewBinding(StudentPracticeTestNew activity) {
    // The window's decor view is the root of the whole view tree, so every id in the activity's
    // layout can be found from it.
    this(activity, activity.getWindow().getDecorView());
  }

  public StudentPracticeTestNew_ViewBinding(final StudentPracticeTestNew target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is of a different type, this fails with an exception whose
    // message includes the quoted field description.
    target.tlAnswer = Utils.findRequiredViewAsType(source, R.id.tl_answer, "field 'tlAnswer'", TableLayout.class);
    target.testTitle = Utils.findRequiredViewAsType(source, R.id.test_title, "field 'testTitle'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.tvQueNo = Utils.findRequiredViewAsType(source, R.id.que_no, "field 'tvQueNo'", TextView.class);
    target.wvTest = Utils.findRequiredViewAsType(source, R.id.wv_test, "field 'wvTest'", WebView.class);
    target.llMfq = Utils.findRequiredViewAsType(source, R.id.ll_mfq, "field 'llMfq'", ScrollView.class);
    target.llFib = Utils.findRequiredViewAsType(source, R.id.ll_fib, "field 'llFib'", LinearLayout.class);
    target.llMcq = Utils.findRequiredViewAsType(source, R.id.ll_mcq, "field 'llMcq'", LinearLayout.class);
    target.llTf = Utils.findRequiredViewAsType(source, R.id.ll_tf, "field 'llTf'", LinearLayout.class);
    target.imgHrglass = Utils.findRequiredViewAsType(source, R.id.img_hrglass, "field 'imgHrglass'", ImageView.class);
    target.tvQuetimetaken = Utils.findRequiredViewAsType(source, R.id.tv_quetimetaken, "field 'tvQuetimetaken'", TextView.class);
    target.llQueTimer = Utils.findRequiredViewAsType(source, R.id.ll_que_timer, "field 'llQueTimer'", LinearLayout.class);
    // The view is found and cast in two separate steps because it is needed both as a field and as
    // the view that gets a listener. The description names both uses so a failure message mentions
    // each.
    view = Utils.findRequiredView(source, R.id.btn_checkans, "field 'btnCheckans' and method 'onViewClicked'");
    target.btnCheckans = Utils.castView(view, R.id.btn_checkans, "field 'btnCheckans'", Button.class);
    btnCheckansView = view;
    // The debouncing listener ignores a click that arrives before its shared reset has run on the
    // main thread. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call this same handler, and the clicked view is its only argument.
        target.onViewClicked(clicked);
      }
    });
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wrong_explain, "field 'tvWrongExplain' and method 'onViewClicked'");
    target.tvWrongExplain = Utils.castView(view, R.id.tv_wrong_explain, "field 'tvWrongExplain'", TextView.class);
    tvWrongExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCans = Utils.findRequiredViewAsType(source, R.id.tv_cans, "field 'tvCans'", TextView.class);
    target.cvWrong = Utils.findRequiredViewAsType(source, R.id.cv_wrong, "field 'cvWrong'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_correct_explain, "field 'tvCorrectExplain' and method 'onViewClicked'");
    target.tvCorrectExplain = Utils.castView(view, R.id.tv_correct_explain, "field 'tvCorrectExplain'", TextView.class);
    tvCorrectExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvCorrect = Utils.findRequiredViewAsType(source, R.id.cv_correct, "field 'cvCorrect'", CardView.class);
    target.verifypanel = Utils.findRequiredViewAsType(source, R.id.verification_panel, "field 'verifypanel'", RelativeLayout.class);
    target.imgExpclose = Utils.findRequiredViewAsType(source, R.id.img_expclose, "field 'imgExpclose'", ImageView.class);
    target.exp_wvQuestion = Utils.findRequiredViewAsType(source, R.id.wv_que, "field 'exp_wvQuestion'", WebView.class);
    target.exp_wvOption = Utils.findRequiredViewAsType(source, R.id.wv_option, "field 'exp_wvOption'", WebView.class);
    target.exp_wvexplanation = Utils.findRequiredViewAsType(source, R.id.wv_explanation, "field 'exp_wvexplanation'", WebView.class);
    target.explanationPanel = Utils.findRequiredViewAsType(source, R.id.explanation_panel, "field 'explanationPanel'", RelativeLayout.class);
    target.llFibans = Utils.findRequiredViewAsType(source, R.id.layout_fibans, "field 'llFibans'", LinearLayout.class);
    target.llQue = Utils.findRequiredViewAsType(source, R.id.ll_que, "field 'llQue'", LinearLayout.class);
    // The pause button is looked up only to attach its click listener. No field on the activity
    // receives it.
    view = Utils.findRequiredView(source, R.id.btn_pause, "method 'onViewClicked'");
    btnPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wrong_skip, "method 'onViewClicked'");
    tvWrongSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local and nulled before the views are cleared. A second call then
    // finds null at the check and throws, instead of running the clearing again.
    StudentPracticeTestNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, so the activity no longer holds references
    // to its views.
    target.tlAnswer = null;
    target.testTitle = null;
    target.chronometer = null;
    target.tvQueNo = null;
    target.wvTest = null;
    target.llMfq = null;
    target.llFib = null;
    target.llMcq = null;
    target.llTf = null;
    target.imgHrglass = null;
    target.tvQuetimetaken = null;
    target.llQueTimer = null;
    target.btnCheckans = null;
    target.llNext = null;
    target.tvWrongExplain = null;
    target.tvCans = null;
    target.cvWrong = null;
    target.tvCorrectExplain = null;
    target.cvCorrect = null;
    target.verifypanel = null;
    target.imgExpclose = null;
    target.exp_wvQuestion = null;
    target.exp_wvOption = null;
    target.exp_wvexplanation = null;
    target.explanationPanel = null;
    target.llFibans = null;
    target.llQue = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners stops
    // these views from keeping the activity reachable. The view references are dropped afterwards
    // because a later unbind never reaches this point.
    btnCheckansView.setOnClickListener(null);
    btnCheckansView = null;
    tvWrongExplainView.setOnClickListener(null);
    tvWrongExplainView = null;
    tvCorrectExplainView.setOnClickListener(null);
    tvCorrectExplainView = null;
    btnPauseView.setOnClickListener(null);
    btnPauseView = null;
    tvWrongSkipView.setOnClickListener(null);
    tvWrongSkipView = null;
  }
}
