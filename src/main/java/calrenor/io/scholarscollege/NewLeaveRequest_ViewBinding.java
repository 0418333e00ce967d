/*
 * Wires a leave-request screen's views to its NewLeaveRequest object. The constructor looks up the
 * two date fields, the spinner and the comment box by id and stores them in the target's fields.
 * It routes clicks on the submit view to target.onViewClicked. unbind reverses this and may run
 * only once per binding.
 */
package calrenor.io.scholarscollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewLeaveRequest_ViewBinding implements Unbinder {
  private NewLeaveRequest target;

  private View tvSubmit;

  @UiThread
  public NewLeaveRequest_ViewBinding(NewLeaveRequest target) {
    // Searches the whole window through its decor view, so setContentView must already have run or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLeaveRequest_ViewBinding(final NewLeaveRequest target, View source) {
    this.target = target;

    View view;
    target.fromdate = Utils.findRequiredViewAsType(source, R.id.et_fromdate, "field 'fromdate'", EditText.class);
    target.todate = Utils.findRequiredViewAsType(source, R.id.et_todate, "field 'todate'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // The submit view is kept in a field only so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmit = view;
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
    NewLeaveRequest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromdate = null;
    target.todate = null;
    target.spinner = null;
    target.etComment = null;

    tvSubmit.setOnClickListener(null);
    tvSubmit = null;
  }
}
