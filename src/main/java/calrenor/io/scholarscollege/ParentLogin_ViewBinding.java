/*
 * Connects ParentLogin's login button to its onViewClicked() for the lifetime of the binding;
 * unbind removes the listener and may be called only once.
 */
package calrenor.io.scholarscollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ParentLogin_ViewBinding implements Unbinder {
  private ParentLogin target;

  private View btnLogin;

  @UiThread
  public ParentLogin_ViewBinding(ParentLogin target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentLogin_ViewBinding(final ParentLogin target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLogin = view;
    // The listener ignores the clicked view because the target method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnLogin.setOnClickListener(null);
    btnLogin = null;
  }
}
