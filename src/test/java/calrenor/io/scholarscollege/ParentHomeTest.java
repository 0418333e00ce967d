/*
 * Checks ParentHome after logging in as student 101: the drawer header and picture, the drawer's
 * links and logout, the bottom-tab fragments with their back-button rules, the Featured links, and
 * the fee screen reached from My School. Each test starts from a fresh activity built in open().
 * After each click, nextStarted() shows which screen the app asked for, and fragment() reads
 * whatever fragment sits in fragment_container after a tab change.
 */
package calrenor.io.scholarscollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.GravityCompat;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ParentHomeTest extends AppTest {
    ParentHome home;

    @Before
    public void open() {
        loginAs(101);
        home = Robolectric.setupActivity(ParentHome.class);
    }

    @Test
    public void headerShowsTheStudentAndItsPictureFromTheServer() {
        ImageView picture = home.headerView.findViewById(R.id.img_profile);
        assertEquals("Asha Rao", ((TextView) home.headerView.findViewById(R.id.tv_stud_name)).getText().toString());
        // Before the server's picture arrives the header shows default_student; the await then
        // requires both the header and the nav image to have been replaced.
        assertEquals(R.drawable.default_student, shadowOf(picture.getDrawable()).getCreatedFromResId());
        await(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.default_student
                && shadowOf(home.navImg.getDrawable()).getCreatedFromResId() != R.drawable.default_student);
        home.navImg.performClick();
        await(() -> {
            home.drawer.computeScroll(); // the slide runs as the drawer is drawn
            return home.drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    @Test
    public void drawerOpensProfileAndStudentListAndLogsOut() {
        home.headerView.findViewById(R.id.ll_profile).performClick();
        Intent profile = nextStarted();
        assertEquals(StudentProfileInDetail.class.getName(), profile.getComponent().getClassName());
        // The profile opens for the logged-in student 101 with the lookinto flag set.
        assertEquals(101, profile.getIntExtra("studentId", 0));
        assertTrue(profile.getBooleanExtra("lookinto", false));
        home.navView.findViewById(R.id.tv_parent).performClick();
        assertEquals(ParentStudentList.class.getName(), nextStarted().getComponent().getClassName());
        // performIdentifierAction fires the menu item as a tap would; school info answers only
        // with a disabled-feature toast.
        home.navView.getMenu().performIdentifierAction(R.id.nav_schinfo, 0);
        assertEquals("Features is Disabled", toast());
        home.navView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logout must empty the whole preferences file, not just remove the student entry.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("calrenorPlus", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void bottomTabsSwitchAndBackReturnsToFeatured() {
        BottomNavigationView tabs = home.navBview;
        tabs.setSelectedItemId(R.id.navigation_myschool);
        idle();
        assertTrue(fragment() instanceof ParentBottomFragMySchool);
        tabs.setSelectedItemId(R.id.navigation_notifications);
        idle();
        assertTrue(fragment() instanceof StudentBottomFragNotifications);
        // Back from another tab returns to Featured and checks that tab's item instead of leaving.
        // Only from Featured does back ask for a second press, and that second press finishes the
        // activity.
        home.onBackPressed();
        idle();
        assertTrue(fragment() instanceof ParentBottomFragFeatured);
        assertTrue(tabs.getMenu().findItem(R.id.navigation_featured).isChecked());
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", toast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void featuredLinksOpenTheirScreens() {
        assertEquals("Asha Rao", ((TextView) home.findViewById(R.id.username_featured)).getText().toString());
        // links and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] links = {R.id.tv_requestleave, R.id.tv_schoolmsg, R.id.tv_cal, R.id.cv_analytics};
        Class<?>[] screens = {NewLeaveRequest.class, UserMessages.class, CalendarAndEvents.class, StudentReportCard.class};
        for (int i = 0; i < links.length; i++) {
            home.findViewById(links[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        // Analytics is clicked a second time so its extras can be read; section 51 and class 5
        // arrive as strings, not ints.
        home.findViewById(R.id.cv_analytics).performClick();
        Intent report = nextStarted();
        assertEquals("51", report.getStringExtra("sectionId"));
        assertEquals("5", report.getStringExtra("classId"));
    }

    @Test
    public void feeAndPaymentsShowsTheStudentSpinnerAndList() {
        home.navBview.setSelectedItemId(R.id.navigation_myschool);
        idle();
        home.findViewById(R.id.ll_fee).performClick();
        ParentFeeAndpayments fees = Robolectric.buildActivity(ParentFeeAndpayments.class, nextStarted()).setup().get();
        assertEquals("Asha Rao", fees.getTitle().toString());
        assertEquals("Created Time & Fee Name", fees.spFees.getSelectedItem());
        // The adapter holds 6 fee rows, and a non-zero child count shows that rows were actually
        // laid out, not just counted.
        assertEquals(6, fees.rvFees.getAdapter().getItemCount());
        assertNotEquals(0, fees.rvFees.getChildCount());
    }

    /**
     * Tab tests call idle() before this, so any pending fragment replacement is already done when
     * it is read.
     */
    android.support.v4.app.Fragment fragment() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
