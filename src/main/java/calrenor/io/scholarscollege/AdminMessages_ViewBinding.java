/*
 * Connects an AdminMessages screen to its tab strip and its page view. The constructor looks both
 * up by id and stores them in the target's fields; unbind nulls them and drops the target, so the
 * binding cannot be reused.
 */
package calrenor.io.scholarscollege;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdminMessages_ViewBinding implements Unbinder {
    private AdminMessages target;

    public AdminMessages_ViewBinding(AdminMessages target) {
        this(target, target.getWindow().getDecorView());
    }

    public AdminMessages_ViewBinding(AdminMessages target, View source) {
        this.target = target;

        target.messagesTabLayout = Utils.findRequiredViewAsType(source, R.id.messages_tablayout, "field 'messagesTabLayout'", TabLayout.class);
        target.messagesViewPager = Utils.findRequiredViewAsType(source, R.id.messages_viewPager, "field 'messagesViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AdminMessages target = this.target;
        // A second unbind call finds the target already null and throws, rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messagesTabLayout = null;
        target.messagesViewPager = null;
    }
}
