/*
 * Connects the featured parent fragment to its layout. The username text view goes into
 * target.usernameFeatured. Four views (leave request, school message, calendar, analytics card)
 * each get a click listener that forwards to the single target.onViewClicked(View), which must
 * tell them apart by the clicked view's id. The caller supplies the fragment's inflated root as
 * the search source, and unbind clears the target field and detaches all four listeners.
 */
package calrenor.io.scholarscollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ParentBottomFragFeatured_ViewBinding implements Unbinder {
  private ParentBottomFragFeatured target;

  private View tvRequestLeave;

  private View tvSchoolMsg;

  private View tvCal;

  private View cvAnalytics;

  @UiThread
  public ParentBottomFragFeatured_ViewBinding(final ParentBottomFragFeatured target, View source) {
    this.target = target;

    View view;
    target.usernameFeatured = Utils.findRequiredViewAsType(source, R.id.username_featured, "field 'usernameFeatured'", TextView.class);
    // The same local is reused for each clickable view; the matching field keeps each one so
    // unbind can detach its listener after the local has moved on.
    view = Utils.findRequiredView(source, R.id.tv_requestleave, "method 'onViewClicked'");
    tvRequestLeave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_schoolmsg, "method 'onViewClicked'");
    tvSchoolMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cal, "method 'onViewClicked'");
    tvCal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_analytics, "method 'onViewClicked'");
    cvAnalytics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentBottomFragFeatured target = this.target;
    // A second unbind call fails here instead of touching fields the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameFeatured = null;

    tvRequestLeave.setOnClickListener(null);
    tvRequestLeave = null;
    tvSchoolMsg.setOnClickListener(null);
    tvSchoolMsg = null;
    tvCal.setOnClickListener(null);
    tvCal = null;
    cvAnalytics.setOnClickListener(null);
    cvAnalytics = null;
  }
}
