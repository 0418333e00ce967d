/*
 * Connects the AdminNewTestCreation screen to its layout. The constructor looks up each view by
 * resource id under one root view, stores it in the matching field of the target, and attaches
 * click listeners that forward to target.onViewClicked. Views that carry a listener are also kept
 * in this object's own fields, because unbind still needs them after it has cleared the target's
 * fields. Construction must happen after the layout is inflated under that root, and unbind may
 * run once; after it, the target's view fields are null and clicks no longer reach it.
 */
package calrenor.io.scholarscollege;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdminNewTestCreation_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here is what makes a second
   * unbind call throw instead of walking the views again.
   */
  private AdminNewTestCreation target;

  /**
   * Kept only so unbind can remove this button's listener; the target gets the same view, cast to
   * Button, as btnTDNext.
   */
  private View btnTDNextView;

  private View btnInstTypeNextView;

  private View btnCourseNextView;

  private View btnGenQuepaperView;

  /**
   * The cv views get no field on the target at all, so these references are the only way unbind
   * can reach them to detach their listeners.
   */
  private View cvTDView;

  private View cvInstTypeView;

  private View cvCourseView;

  /**
   * btnContentNext, btnQBNext and btnTestOptNext are wired for clicks but, unlike the TD, instType
   * and course next buttons, are never stored on the target, so the target can only recognise them
   * by id inside onViewClicked.
   */
  private View btnContentNextView;

  private View cvContentView;

  private View btnQBNextView;

  private View cvQBView;

  private View btnTestOptNextView;

  private View cvTestOptView;

  /**
   * Uses the target's window decor view as the search root, so the content view must already be
   * set. Otherwise the first required lookup, the toolbar, fails and the constructor throws.
   */
  public AdminNewTestCreation_ViewBinding(AdminNewTestCreation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, not just the window. Lookups run top to bottom and each one throws if
   * its id is absent or the view has the wrong type. A failure part way leaves the earlier target
   * fields assigned and yields no instance, so there is no unbind to clear them.
   */
  public AdminNewTestCreation_ViewBinding(final AdminNewTestCreation target, View source) {
    this.target = target;

    // Reused for every view that needs a listener; it always holds the latest such lookup until
    // the next reassignment.
    View view;
    // The string arguments only feed the exception message, naming the field or method that needed
    // the view so that a missing or mistyped id can be traced.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View with no cast, so any widget type under view_TD is accepted.
    target.viewTD = Utils.findRequiredView(source, R.id.view_TD, "field 'viewTD'");
    target.etTDTestname = Utils.findRequiredViewAsType(source, R.id.et_TD_testname, "field 'etTDTestname'", EditText.class);
    target.layoutTDActive = Utils.findRequiredViewAsType(source, R.id.layout_TD_active, "field 'layoutTDActive'", LinearLayout.class);
    target.tvTDTestname = Utils.findRequiredViewAsType(source, R.id.tv_TD_testname, "field 'tvTDTestname'", TextView.class);
    target.layoutTDInactive = Utils.findRequiredViewAsType(source, R.id.layout_TD_inactive, "field 'layoutTDInactive'", LinearLayout.class);
    // Found once and then cast separately, so one instance serves both as the Button field and as
    // the view whose listener unbind later removes.
    view = Utils.findRequiredView(source, R.id.btn_TD_next, "field 'btnTDNext' and method 'onViewClicked'");
    // Throws with the field name in the message if the view under btn_TD_next is not a Button.
    target.btnTDNext = Utils.castView(view, R.id.btn_TD_next, "field 'btnTDNext'", Button.class);
    btnTDNextView = view;
    // DebouncingOnClickListener shares one enabled flag across all of its instances and re-enables
    // it on a later main-thread post. Two taps in the same frame, even on different views bound
    // here, therefore deliver only the first to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views route to one method. onViewClicked has to tell them apart by v's
        // id, so any new view wired here needs a matching case there.
        target.onViewClicked(v);
      }
    });
    // Each form step repeats the same shape of lookups: a container view, a spinner, an active and
    // an inactive layout, and text views for the chosen name and an alternate text. Only the ids
    // differ between steps.
    target.viewInstType = Utils.findRequiredView(source, R.id.view_InstType, "field 'viewInstType'");
    target.spInstType = Utils.findRequiredViewAsType(source, R.id.sp_instType, "field 'spInstType'", Spinner.class);
    target.layoutInstTypeActive = Utils.findRequiredViewAsType(source, R.id.layout_instType_active, "field 'layoutInstTypeActive'", LinearLayout.class);
    target.tvInstTypeSelname = Utils.findRequiredViewAsType(source, R.id.tv_instType_selname, "field 'tvInstTypeSelname'", TextView.class);
    target.layoutInstTypeInactive = Utils.findRequiredViewAsType(source, R.id.layout_instType_inactive, "field 'layoutInstTypeInactive'", LinearLayout.class);
    target.tvInstTypeYet = Utils.findRequiredViewAsType(source, R.id.tv_instType_yet, "field 'tvInstTypeYet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_instType_next, "field 'btnInstTypeNext' and method 'onViewClicked'");
    target.btnInstTypeNext = Utils.castView(view, R.id.btn_instType_next, "field 'btnInstTypeNext'", Button.class);
    btnInstTypeNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Course step, the same shape as the instType step, including a next button stored on the
    // target.
    target.viewCourse = Utils.findRequiredView(source, R.id.view_course, "field 'viewCourse'");
    target.spCourse = Utils.findRequiredViewAsType(source, R.id.sp_course, "field 'spCourse'", Spinner.class);
    target.layoutCourseActive = Utils.findRequiredViewAsType(source, R.id.layout_course_active, "field 'layoutCourseActive'", LinearLayout.class);
    target.tvCourseSelname = Utils.findRequiredViewAsType(source, R.id.tv_course_selname, "field 'tvCourseSelname'", TextView.class);
    target.layoutCourseInactive = Utils.findRequiredViewAsType(source, R.id.layout_course_inactive, "field 'layoutCourseInactive'", LinearLayout.class);
    target.tvCourseYet = Utils.findRequiredViewAsType(source, R.id.tv_course_yet, "field 'tvCourseYet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_course_next, "field 'btnCourseNext' and method 'onViewClicked'");
    target.btnCourseNext = Utils.castView(view, R.id.btn_course_next, "field 'btnCourseNext'", Button.class);
    btnCourseNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Content and QB steps bind no button in this block; their next buttons and cards get
    // listeners further down without target fields.
    target.viewContent = Utils.findRequiredView(source, R.id.view_content, "field 'viewContent'");
    target.spContent = Utils.findRequiredViewAsType(source, R.id.sp_content, "field 'spContent'", Spinner.class);
    target.layoutContentActive = Utils.findRequiredViewAsType(source, R.id.layout_content_active, "field 'layoutContentActive'", LinearLayout.class);
    target.tvContentSelname = Utils.findRequiredViewAsType(source, R.id.tv_content_selname, "field 'tvContentSelname'", TextView.class);
    target.layoutContentInactive = Utils.findRequiredViewAsType(source, R.id.layout_content_inactive, "field 'layoutContentInactive'", LinearLayout.class);
    target.tvContentYet = Utils.findRequiredViewAsType(source, R.id.tv_content_yet, "field 'tvContentYet'", TextView.class);
    target.viewQB = Utils.findRequiredView(source, R.id.view_QB, "field 'viewQB'");
    target.spQB = Utils.findRequiredViewAsType(source, R.id.sp_QB, "field 'spQB'", Spinner.class);
    target.layoutQBActive = Utils.findRequiredViewAsType(source, R.id.layout_QB_active, "field 'layoutQBActive'", LinearLayout.class);
    target.tvQBSelname = Utils.findRequiredViewAsType(source, R.id.tv_QB_selname, "field 'tvQBSelname'", TextView.class);
    target.layoutQBInactive = Utils.findRequiredViewAsType(source, R.id.layout_QB_inactive, "field 'layoutQBInactive'", LinearLayout.class);
    target.tvQBYet = Utils.findRequiredViewAsType(source, R.id.tv_QB_yet, "field 'tvQBYet'", TextView.class);
    // Test-option lookups attach no listeners. Spinner selections and the visibility of the select
    // and result layouts are left entirely to the target.
    target.viewTestOpt = Utils.findRequiredView(source, R.id.view_testOpt, "field 'viewTestOpt'");
    target.tvTestOptUntouched = Utils.findRequiredViewAsType(source, R.id.tv_testOpt_untouched, "field 'tvTestOptUntouched'", TextView.class);
    target.spTestOptCategories = Utils.findRequiredViewAsType(source, R.id.sp_testOpt_categories, "field 'spTestOptCategories'", Spinner.class);
    target.llTestOptCategoryOpt = Utils.findRequiredViewAsType(source, R.id.ll_testOpt_categoryOpt, "field 'llTestOptCategoryOpt'", LinearLayout.class);
    target.spTestOptClass = Utils.findRequiredViewAsType(source, R.id.sp_testOpt_class, "field 'spTestOptClass'", Spinner.class);
    target.layoutTestOptSelectClass = Utils.findRequiredViewAsType(source, R.id.layout_testOpt_select_class, "field 'layoutTestOptSelectClass'", LinearLayout.class);
    target.spTestOptSubjects = Utils.findRequiredViewAsType(source, R.id.sp_testOpt_subjects, "field 'spTestOptSubjects'", Spinner.class);
    target.layoutTestOptSelectSubject = Utils.findRequiredViewAsType(source, R.id.layout_testOpt_select_subject, "field 'layoutTestOptSelectSubject'", LinearLayout.class);
    target.spTestOptChapters = Utils.findRequiredViewAsType(source, R.id.sp_testOpt_chapters, "field 'spTestOptChapters'", Spinner.class);
    target.layoutTestOptSelectChapters = Utils.findRequiredViewAsType(source, R.id.layout_testOpt_select_chapters, "field 'layoutTestOptSelectChapters'", LinearLayout.class);
    target.spTestOptTopics = Utils.findRequiredViewAsType(source, R.id.sp_testOpt_topics, "field 'spTestOptTopics'", Spinner.class);
    target.layoutTestOptSelectTopics = Utils.findRequiredViewAsType(source, R.id.layout_testOpt_select_topics, "field 'layoutTestOptSelectTopics'", LinearLayout.class);
    target.layoutTestOptActive = Utils.findRequiredViewAsType(source, R.id.layout_testOpt_active, "field 'layoutTestOptActive'", LinearLayout.class);
    target.tvTestOptCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_testOpt_category_name, "field 'tvTestOptCategoryName'", TextView.class);
    target.layoutTestOptCategoryResult = Utils.findRequiredViewAsType(source, R.id.layout_testOpt_category_result, "field 'layoutTestOptCategoryResult'", LinearLayout.class);
    target.tvTestOptClassName = Utils.findRequiredViewAsType(source, R.id.tv_testOpt_class_name, "field 'tvTestOptClassName'", TextView.class);
    target.layoutTestOptClassResult = Utils.findRequiredViewAsType(source, R.id.layout_testOpt_class_result, "field 'layoutTestOptClassResult'", LinearLayout.class);
    target.tvTestOptSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_testOpt_subject_name, "field 'tvTestOptSubjectName'", TextView.class);
    target.layoutTestOptSubjectResult = Utils.findRequiredViewAsType(source, R.id.layout_testOpt_subject_result, "field 'layoutTestOptSubjectResult'", LinearLayout.class);
    target.tvTestOptChapterName = Utils.findRequiredViewAsType(source, R.id.tv_testOpt_chapter_name, "field 'tvTestOptChapterName'", TextView.class);
    target.layoutTestOptChapterResult = Utils.findRequiredViewAsType(source, R.id.layout_testOpt_chapter_result, "field 'layoutTestOptChapterResult'", LinearLayout.class);
    target.tvTestOptTopicName = Utils.findRequiredViewAsType(source, R.id.tv_testOpt_topic_name, "field 'tvTestOptTopicName'", TextView.class);
    target.layoutTestOptTopicResult = Utils.findRequiredViewAsType(source, R.id.layout_testOpt_topic_result, "field 'layoutTestOptTopicResult'", LinearLayout.class);
    target.layoutTestOptInactive = Utils.findRequiredViewAsType(source, R.id.layout_testOpt_inactive, "field 'layoutTestOptInactive'", LinearLayout.class);
    // Summary text views for duration, question count and marks; this binding only finds them and
    // never writes their text.
    target.tvTestOptTestDuration = Utils.findRequiredViewAsType(source, R.id.tv_testOpt_testDuration, "field 'tvTestOptTestDuration'", TextView.class);
    target.tvTestOptTotalQue = Utils.findRequiredViewAsType(source, R.id.tv_testOpt_totalQue, "field 'tvTestOptTotalQue'", TextView.class);
    target.tvTestOptCMarks = Utils.findRequiredViewAsType(source, R.id.tv_testOpt_cMarks, "field 'tvTestOptCMarks'", TextView.class);
    target.tvTestOptWMarks = Utils.findRequiredViewAsType(source, R.id.tv_testOpt_wMarks, "field 'tvTestOptWMarks'", TextView.class);
    target.tvTestOptTotMarks = Utils.findRequiredViewAsType(source, R.id.tv_testOpt_totMarks, "field 'tvTestOptTotMarks'", TextView.class);
    // The only listener in the test-options group that is also exposed to the target as a Button
    // field.
    view = Utils.findRequiredView(source, R.id.btn_genQuepaper, "field 'btnGenQuepaper' and method 'onViewClicked'");
    target.btnGenQuepaper = Utils.castView(view, R.id.btn_genQuepaper, "field 'btnGenQuepaper'", Button.class);
    btnGenQuepaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound after the generate button, although they belong to the test-options area. Order only
    // matters on failure: a missing earlier id stops these from being assigned.
    target.spTestOptJeeTemplate = Utils.findRequiredViewAsType(source, R.id.sp_testOpt_jee_template, "field 'spTestOptJeeTemplate'", Spinner.class);
    target.layoutTestOptSelectJeeTemplate = Utils.findRequiredViewAsType(source, R.id.layout_testOpt_select_jee_template, "field 'layoutTestOptSelectJeeTemplate'", LinearLayout.class);
    // Bound as a RecyclerView only; no adapter or layout manager is set here.
    target.rvJeeSections = Utils.findRequiredViewAsType(source, R.id.rv_jee_sections, "field 'rvJeeSections'", RecyclerView.class);
    // From here on only listeners are attached. The description names just the method, since no
    // target field receives these views.
    view = Utils.findRequiredView(source, R.id.cv_TD, "method 'onViewClicked'");
    cvTDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_InstType, "method 'onViewClicked'");
    cvInstTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_Course, "method 'onViewClicked'");
    cvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next button is wired before its card, unlike the first three steps. Attach order is
    // irrelevant because each view gets its own listener instance.
    view = Utils.findRequiredView(source, R.id.btn_content_next, "method 'onViewClicked'");
    btnContentNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_Content, "method 'onViewClicked'");
    cvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_QB_next, "method 'onViewClicked'");
    btnQBNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_QB, "method 'onViewClicked'");
    cvQBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_testOpt_next, "method 'onViewClicked'");
    btnTestOptNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click wiring. Adding a view here also needs a holder field above and a matching
    // detach-and-null pair at the end of unbind.
    view = Utils.findRequiredView(source, R.id.cv_testOpt, "method 'onViewClicked'");
    cvTestOptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run at most once per instance. Copying the field to a local lets it be cleared before the
   * views are touched, so a repeat call stops at the null check.
   */
  @Override
  public void unbind() {
    AdminNewTestCreation target = this.target;
    // A second call lands here rather than failing on the already-null listener holders below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every target field drops the target's references to the view tree. Code in the
    // target that reads these fields afterwards sees null, not stale views.
    target.toolbar = null;
    target.viewTD = null;
    target.etTDTestname = null;
    target.layoutTDActive = null;
    target.tvTDTestname = null;
    target.layoutTDInactive = null;
    target.btnTDNext = null;
    target.viewInstType = null;
    target.spInstType = null;
    target.layoutInstTypeActive = null;
    target.tvInstTypeSelname = null;
    target.layoutInstTypeInactive = null;
    target.tvInstTypeYet = null;
    target.btnInstTypeNext = null;
    target.viewCourse = null;
    target.spCourse = null;
    target.layoutCourseActive = null;
    target.tvCourseSelname = null;
    target.layoutCourseInactive = null;
    target.tvCourseYet = null;
    target.btnCourseNext = null;
    target.viewContent = null;
    target.spContent = null;
    target.layoutContentActive = null;
    target.tvContentSelname = null;
    target.layoutContentInactive = null;
    target.tvContentYet = null;
    target.viewQB = null;
    target.spQB = null;
    target.layoutQBActive = null;
    target.tvQBSelname = null;
    target.layoutQBInactive = null;
    target.tvQBYet = null;
    target.viewTestOpt = null;
    target.tvTestOptUntouched = null;
    target.spTestOptCategories = null;
    target.llTestOptCategoryOpt = null;
    target.spTestOptClass = null;
    target.layoutTestOptSelectClass = null;
    target.spTestOptSubjects = null;
    target.layoutTestOptSelectSubject = null;
    target.spTestOptChapters = null;
    target.layoutTestOptSelectChapters = null;
    target.spTestOptTopics = null;
    target.layoutTestOptSelectTopics = null;
    target.layoutTestOptActive = null;
    target.tvTestOptCategoryName = null;
    target.layoutTestOptCategoryResult = null;
    target.tvTestOptClassName = null;
    target.layoutTestOptClassResult = null;
    target.tvTestOptSubjectName = null;
    target.layoutTestOptSubjectResult = null;
    target.tvTestOptChapterName = null;
    target.layoutTestOptChapterResult = null;
    target.tvTestOptTopicName = null;
    target.layoutTestOptTopicResult = null;
    target.layoutTestOptInactive = null;
    target.tvTestOptTestDuration = null;
    target.tvTestOptTotalQue = null;
    target.tvTestOptCMarks = null;
    target.tvTestOptWMarks = null;
    target.tvTestOptTotMarks = null;
    target.btnGenQuepaper = null;
    target.spTestOptJeeTemplate = null;
    target.layoutTestOptSelectJeeTemplate = null;
    target.rvJeeSections = null;

    // Listeners are removed before the references are dropped. Each anonymous listener holds the
    // target, so a view that outlives this call would otherwise keep the target reachable and keep
    // forwarding clicks to it.
    btnTDNextView.setOnClickListener(null);
    btnTDNextView = null;
    btnInstTypeNextView.setOnClickListener(null);
    btnInstTypeNextView = null;
    btnCourseNextView.setOnClickListener(null);
    btnCourseNextView = null;
    btnGenQuepaperView.setOnClickListener(null);
    btnGenQuepaperView = null;
    cvTDView.setOnClickListener(null);
    cvTDView = null;
    cvInstTypeView.setOnClickListener(null);
    cvInstTypeView = null;
    cvCourseView.setOnClickListener(null);
    cvCourseView = null;
    btnContentNextView.setOnClickListener(null);
    btnContentNextView = null;
    cvContentView.setOnClickListener(null);
    cvContentView = null;
    btnQBNextView.setOnClickListener(null);
    btnQBNextView = null;
    cvQBView.setOnClickListener(null);
    cvQBView = null;
    btnTestOptNextView.setOnClickListener(null);
    btnTestOptNextView = null;
    // The holder fields are nulled alongside their listeners, so nothing in this object points at
    // the view tree once unbind returns.
    cvTestOptView.setOnClickListener(null);
    cvTestOptView = null;
  }
}
