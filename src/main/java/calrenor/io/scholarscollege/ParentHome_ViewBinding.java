/*
 * Binds ParentHome's drawer image, navigation drawer and bottom bar into its fields, and makes a
 * click on the drawer image call target.onViewClicked(). The one-argument constructor searches the
 * activity's window, so it must run after setContentView.
 */
package calrenor.io.scholarscollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParentHome_ViewBinding implements Unbinder {
  private ParentHome target;

  private View navImgView;

  @UiThread
  public ParentHome_ViewBinding(ParentHome target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentHome_ViewBinding(final ParentHome target, View source) {
    this.target = target;

    View view;
    // nav_img is both a field and a click source, so it is looked up once, cast to CircleImageView
    // for the field, and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.nav_img, "field 'navImg' and method 'onViewClicked'");
    target.navImg = Utils.castView(view, R.id.nav_img, "field 'navImg'", CircleImageView.class);
    navImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.navBview = Utils.findRequiredViewAsType(source, R.id.nav_bview, "field 'navBview'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentHome target = this.target;
    // Fails on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navImg = null;
    target.navView = null;
    target.navBview = null;

    navImgView.setOnClickListener(null);
    navImgView = null;
  }
}
