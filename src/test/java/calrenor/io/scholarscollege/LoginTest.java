/*
 * Drives the login and parent-login screens through their own buttons under Robolectric and checks
 * where each one leads. The login helper fills both fields and clicks, so every case goes through
 * the activity's own click handling. The tests then check the next started intent, the toast
 * shown, and the "studentObj" entry in the "calrenorPlus" preferences.
 */
package calrenor.io.scholarscollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTest {
    /**
     * Same preferences file and mode the app writes the logged-in student into; it is read after
     * the click, so it reflects what the activity stored.
     */
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("calrenorPlus", Context.MODE_PRIVATE);

    LoginActivity login(String id, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_student_id)).setText(id);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void rightPasswordSavesTheStudentAndOpensParentLogin() {
        // Student 101 with "asha101" matches a row on the loginStudent endpoint, which answers
        // with a copy of the student that has no password field.
        LoginActivity activity = login("101", "asha101");
        await(() -> activity.isFinishing());
        assertEquals(ParentLogin.class.getName(), nextStarted().getComponent().getClassName());
        String saved = prefs.getString("studentObj", "");
        assertTrue(saved, saved.contains("\"studentName\":\"Asha Rao\"") && saved.contains("\"classCourseSectionId\":51"));
        // The stored JSON must not hold the password, because the server's copy has already
        // dropped it.
        assertFalse(saved.contains("asha101"));
    }

    @Test
    public void wrongPasswordAndEmptyFieldAreTold() {
        LoginActivity activity = login("101", "wrong");
        await(() -> "Invalid student id or password".equals(toast()));
        // No wait comes before the next assertion, so the empty-field toast is expected to appear
        // at once, without a server round trip.
        login("", "asha101");
        assertEquals("Enter student id and password", toast());
        assertFalse(activity.isFinishing());
        // A refused login must leave no student stored.
        assertFalse(prefs.contains("studentObj"));
    }

    @Test
    public void parentLoginOpensParentHomeAsNewTask() {
        ParentLogin activity = Robolectric.setupActivity(ParentLogin.class);
        activity.findViewById(R.id.btn_login).performClick();
        Intent next = nextStarted();
        assertEquals(ParentHome.class.getName(), next.getComponent().getClassName());
        // The flags are compared exactly, so ParentHome must start with both NEW_TASK and
        // CLEAR_TASK set and with no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(activity.isFinishing());
    }
}
