/*
 * Wires an AdminNewTestCreation2 screen to its layout. The constructor looks up each required view
 * by id and stores it in the target's field, then attaches a debouncing click listener to seven
 * views, all of which call the target's single onViewClicked. Views that carry a listener are also
 * kept in this object's own fields, so unbind can detach the listener later. Binding must happen
 * after the layout is in place, and unbind clears every field and listener once, after which the
 * object is spent.
 */
package calrenor.io.scholarscollege;

import android.support.v7.widget.CardView;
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

import com.google.android.flexbox.FlexboxLayout;

public class AdminNewTestCreation2_ViewBinding implements Unbinder {
    private AdminNewTestCreation2 target;

    /**
     * Clickable views are held here, apart from the target, because unbind needs them after the
     * target's fields are cleared. Three of them, the ones bound only for their listener, have no
     * target field at all.
     */
    private View btnGenQuepaperView;

    private View cvTDView;

    private View btnAssignNextView;

    private View cvTestAssignView;

    private View btnGenQuePaperView;

    private View btnTDNextView;

    private View btnGenTestView;

    public AdminNewTestCreation2_ViewBinding(AdminNewTestCreation2 target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it, so the listeners keep the
     * target reachable until unbind removes them.
     */
    public AdminNewTestCreation2_ViewBinding(final AdminNewTestCreation2 target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent from source, and the quoted text names
        // the field in that error. A missing or mistyped id in the layout therefore stops the
        // constructor at the first failing lookup.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewTestAssign = Utils.findRequiredView(source, R.id.view_testAssign, "field 'viewTestAssign'");
        target.spBranch = Utils.findRequiredViewAsType(source, R.id.sp_branch, "field 'spBranch'", Spinner.class);
        target.layoutAssignBranch = Utils.findRequiredViewAsType(source, R.id.layout_assign_branch, "field 'layoutAssignBranch'", LinearLayout.class);
        target.spCourse = Utils.findRequiredViewAsType(source, R.id.sp_course, "field 'spCourse'", Spinner.class);
        target.layoutAssignCourse = Utils.findRequiredViewAsType(source, R.id.layout_assign_course, "field 'layoutAssignCourse'", LinearLayout.class);
        target.spClass = Utils.findRequiredViewAsType(source, R.id.sp_class, "field 'spClass'", Spinner.class);
        target.layoutAssignClass = Utils.findRequiredViewAsType(source, R.id.layout_assign_class, "field 'layoutAssignClass'", LinearLayout.class);
        target.rvSecList = Utils.findRequiredViewAsType(source, R.id.rv_secList, "field 'rvSecList'", RecyclerView.class);
        target.layoutAssignSection = Utils.findRequiredViewAsType(source, R.id.layout_assign_section, "field 'layoutAssignSection'", LinearLayout.class);
        target.layoutAssignActive = Utils.findRequiredViewAsType(source, R.id.layout_assign_active, "field 'layoutAssignActive'", LinearLayout.class);
        target.layoutAssignInactive = Utils.findRequiredViewAsType(source, R.id.layout_assign_inactive, "field 'layoutAssignInactive'", LinearLayout.class);
        target.layoutAssign = Utils.findRequiredViewAsType(source, R.id.layout_assign, "field 'layoutAssign'", LinearLayout.class);
        target.tvSecSel = Utils.findRequiredViewAsType(source, R.id.tv_secSel, "field 'tvSecSel'", TextView.class);
        // The view is fetched untyped first so one reference serves three purposes: castView
        // checks it and narrows it to Button for the field, the private field keeps it for unbind,
        // and the listener is set on it.
        view = Utils.findRequiredView(source, R.id.btn_genQuepaper, "field 'btnGenQuepaper' and method 'onViewClicked'");
        target.btnGenQuepaper = Utils.castView(view, R.id.btn_genQuepaper, "field 'btnGenQuepaper'", Button.class);
        btnGenQuepaperView = view;
        // The debouncing listener drops a click that arrives before the previously accepted click
        // has finished its frame, so a quick double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener hands over the clicked view, and all seven share this one
                // handler, so onViewClicked must tell them apart by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.viewTD = Utils.findRequiredView(source, R.id.view_TD, "field 'viewTD'");
        target.etTDTestname = Utils.findRequiredViewAsType(source, R.id.et_TD_testname, "field 'etTDTestname'", EditText.class);
        target.layoutTDActive = Utils.findRequiredViewAsType(source, R.id.layout_TD_active, "field 'layoutTDActive'", LinearLayout.class);
        target.tvTDTestname = Utils.findRequiredViewAsType(source, R.id.tv_TD_testname, "field 'tvTDTestname'", TextView.class);
        target.layoutTDInactive = Utils.findRequiredViewAsType(source, R.id.layout_TD_inactive, "field 'layoutTDInactive'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cv_TD, "field 'cvTD' and method 'onViewClicked'");
        target.cvTD = Utils.castView(view, R.id.cv_TD, "field 'cvTD'", CardView.class);
        cvTDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_assign_next, "field 'btnAssignNext' and method 'onViewClicked'");
        target.btnAssignNext = Utils.castView(view, R.id.btn_assign_next, "field 'btnAssignNext'", Button.class);
        btnAssignNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_testAssign, "field 'cvTestAssign' and method 'onViewClicked'");
        target.cvTestAssign = Utils.castView(view, R.id.cv_testAssign, "field 'cvTestAssign'", CardView.class);
        cvTestAssignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvBranches = Utils.findRequiredViewAsType(source, R.id.rv_branches, "field 'rvBranches'", RecyclerView.class);
        target.flexSections = Utils.findRequiredViewAsType(source, R.id.flex_sections, "field 'flexSections'", FlexboxLayout.class);
        // This id differs from btn_genQuepaper above. Only its click is bound, so the target keeps
        // no field for it and the reference lives only in btnGenQuePaperView.
        view = Utils.findRequiredView(source, R.id.btn_gen_que_paper, "method 'onViewClicked'");
        btnGenQuePaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_TD_next, "method 'onViewClicked'");
        btnTDNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_gen_test, "method 'onViewClicked'");
        btnGenTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AdminNewTestCreation2 target = this.target;
        // The target is read into a local and the field is nulled before clearing, so a second
        // unbind throws rather than clearing an already released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the target's view fields so the screen no longer holds these views after unbind.
        target.toolbar = null;
        target.viewTestAssign = null;
        target.spBranch = null;
        target.layoutAssignBranch = null;
        target.spCourse = null;
        target.layoutAssignCourse = null;
        target.spClass = null;
        target.layoutAssignClass = null;
        target.rvSecList = null;
        target.layoutAssignSection = null;
        target.layoutAssignActive = null;
        target.layoutAssignInactive = null;
        target.layoutAssign = null;
        target.tvSecSel = null;
        target.btnGenQuepaper = null;
        target.viewTD = null;
        target.etTDTestname = null;
        target.layoutTDActive = null;
        target.tvTDTestname = null;
        target.layoutTDInactive = null;
        target.cvTD = null;
        target.btnAssignNext = null;
        target.cvTestAssign = null;
        target.rvBranches = null;
        target.flexSections = null;

        // Detaching each listener breaks the path from the views back to the target through the
        // captured reference. The listener-holding fields are then nulled, so this object keeps no
        // views either.
        btnGenQuepaperView.setOnClickListener(null);
        btnGenQuepaperView = null;
        cvTDView.setOnClickListener(null);
        cvTDView = null;
        btnAssignNextView.setOnClickListener(null);
        btnAssignNextView = null;
        cvTestAssignView.setOnClickListener(null);
        cvTestAssignView = null;
        btnGenQuePaperView.setOnClickListener(null);
        btnGenQuePaperView = null;
        btnTDNextView.setOnClickListener(null);
        btnTDNextView = null;
        btnGenTestView.setOnClickListener(null);
        btnGenTestView = null;
    }
}
