package calrenor.io.scholarscollege;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.SchoolServer;

/** Runs the app against the stub server, logged in as a student of the stub data where asked. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final SchoolServer SERVER = SchoolServer.start();

    @After
    public void idleAfter() {
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper, where network replies are delivered, and moves the clock until the check holds. */
    static void await(BooleanSupplier check) {
        for (int i = 0; i < 1000 && !check.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(check.getAsBoolean());
    }

    /** Saves the student as a successful login does. */
    static void loginAs(int studentId) {
        String json = SERVER.rows("students", java.util.Map.of("studentId", "" + studentId)).get(0).toString();
        RuntimeEnvironment.getApplication().getSharedPreferences("calrenorPlus", Context.MODE_PRIVATE)
                .edit().putString("studentObj", json).commit();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
