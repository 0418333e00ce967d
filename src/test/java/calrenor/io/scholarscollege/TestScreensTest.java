/*
 * Runs a whole online test, mock test and practice test through their screens, giving answers
 * through the same widgets a student uses, and checks what the server scores and stores. open()
 * starts a screen with a testId extra and waits for Q.1. choose, blanks and match reach into the
 * views each screen builds for a question type, so they depend on that layout. result() reads the
 * message of the latest AlertDialog. The server's score() counts an empty answer as not answered
 * and compares answers after trimming, lower-casing and removing spaces around "|".
 */
package calrenor.io.scholarscollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

public class TestScreensTest extends AppTest {
    static <T extends Activity> T open(Class<T> screen, String testId) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("testId", testId)).setup().get();
        await(() -> "Q.1".equals(((TextView) activity.findViewById(R.id.que_no)).getText().toString()));
        return activity;
    }

    /**
     * Treats the container's first child as a RadioGroup and clicks the option at index within it.
     */
    static void choose(Activity a, int container, int index) {
        ((RadioGroup) ((ViewGroup) a.findViewById(container)).getChildAt(0)).getChildAt(index).performClick();
    }

    static void blanks(Activity a, String... words) {
        ViewGroup blanks = a.findViewById(R.id.layout_fibans);
        // Fills the blanks in order; more words than EditTexts would fail on a missing child.
        for (int i = 0; i < words.length; i++) ((EditText) blanks.getChildAt(i)).setText(words[i]);
    }

    static void match(Activity a, int... rights) {
        ViewGroup pairs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.ll_mfq)).getChildAt(0);
        // Each pair row's second child is its spinner, and it is set to rights[i] + 1, one past
        // the right-hand index.
        for (int i = 0; i < rights.length; i++) ((Spinner) ((ViewGroup) pairs.getChildAt(i)).getChildAt(1)).setSelection(rights[i] + 1);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String result() {
        // Waits until the latest dialog is an AlertDialog, since the result arrives after a server
        // reply.
        await(() -> AlertDialog.class.isInstance(org.robolectric.shadows.ShadowDialog.getLatestDialog()));
        return ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static int colour(RecyclerView list, int position) {
        return ((ColorDrawable) list.getChildAt(position).getBackground()).getColor();
    }

    @Test
    public void wholeOnlineTestIsScoredByTheServer() {
        loginAs(101);
        StudentOnlineTestActivity test = open(StudentOnlineTestActivity.class, "501");
        // Two sections are expected, because getJeeTestSections makes one section for each
        // distinct subject of the test's questions.
        await(() -> test.spinner.getAdapter() != null && test.spinner.getAdapter().getCount() == 2);
        idle();
        assertEquals("Unit test 1", text(test, R.id.test_title));
        // Saving with nothing chosen must be refused with a toast.
        click(test, R.id.btn_save_next);
        assertEquals("Please answer the question", toast());
        choose(test, R.id.ll_option, 1);
        click(test, R.id.btn_save_next);
        choose(test, R.id.ll_tf, 0);
        click(test, R.id.btn_review_next);
        // " 3 " still matches on the server, because answers are trimmed before they are compared.
        blanks(test, "3", " 3 ");
        click(test, R.id.btn_save_next);
        test.etItq.setText("144");
        click(test, R.id.btn_save_next);
        assertEquals("MFQ", test.panel.type());
        match(test, 2, 0, 1);
        // Clearing Q5's match after filling it leaves four of the five questions answered.
        click(test, R.id.btn_clear);
        assertEquals("Answered 4 of 5", text(test, R.id.tv_test_count));
        click(test, R.id.img_test_qlist);
        assertEquals(View.VISIBLE, test.hiddenPanel.getVisibility());
        // List colours follow each question's state: green for Q1 (saved), orange for Q2 (sent
        // with review-next) and light grey for Q5 (cleared).
        assertEquals(Color.rgb(76, 175, 80), colour(test.rvQuelist, 0));
        assertEquals(Color.rgb(255, 152, 0), colour(test.rvQuelist, 1));
        assertEquals(Color.LTGRAY, colour(test.rvQuelist, 4));
        test.rvQuelist.getChildAt(1).performClick();
        assertEquals("Q.2", text(test, R.id.que_no));
        assertEquals(View.GONE, test.hiddenPanel.getVisibility());
        // The spinner's second section starts at Q.3.
        test.spinner.setSelection(1);
        idle();
        assertEquals("Q.3", text(test, R.id.que_no));
        // Advances the main looper by 61 seconds so both the countdown text and the circle's
        // progress must have moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(text(test, R.id.tv_test_timer).startsWith("08:5") && test.progressBarCircle.getProgress() < 540);
        // Five rows, one per question, because updateStudentTestQuestion drops any earlier row for
        // the same student, test and question before it adds the new one.
        await(() -> SERVER.rows("studentAnswers", Map.of("studentId", "101", "testId", "501")).size() == 5);
        click(test, R.id.btn_test_finish);
        assertEquals("Score: 3 / 5\nCorrect: 3 · Wrong: 1 · Not answered: 1", result());
    }

    @Test
    public void wholeMockTestIsScoredAndStoredByTheServer() {
        loginAs(201);
        StudentMockTest test = open(StudentMockTest.class, "601");
        choose(test, R.id.ll_option, 0);
        click(test, R.id.btn_save_next);
        choose(test, R.id.ll_tf, 1);
        click(test, R.id.btn_save_next);
        blanks(test, "3", "4");
        click(test, R.id.btn_save_next);
        test.etItq.setText("144");
        click(test, R.id.btn_review_next);
        match(test, 2, 0, 1);
        click(test, R.id.btn_save_next);
        test.subSpinner.setSelection(1);
        idle();
        assertEquals("Q.3", text(test, R.id.que_no));
        click(test, R.id.img_test_qlist);
        test.rvQuelist.getChildAt(0).performClick();
        assertEquals("Newton", ((TextView) ((ViewGroup) ((ViewGroup) test.llOption.getChildAt(0))).getChildAt(1)).getText().toString());
        click(test, R.id.btn_clear);
        click(test, R.id.btn_test_finish);
        assertEquals("Score: 3 / 5\nCorrect: 3 · Wrong: 1 · Not answered: 1", result());
        // score() appends one testResults row each time it runs, so exactly one row with score 3
        // shows a single scoring.
        assertEquals(1, SERVER.rows("testResults", Map.of("studentId", "201", "testId", "601", "score", "3")).size());
    }

    @Test
    public void practiceChecksARightAndAWrongAnswerAndExplains() {
        loginAs(102);
        StudentPracticeTestNew test = open(StudentPracticeTestNew.class, "701");
        choose(test, R.id.ll_option, 1);
        click(test, R.id.btn_checkans);
        // The check result comes from the server, so the verify panel is awaited rather than
        // asserted at once.
        await(() -> test.verifypanel.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, test.cvCorrect.getVisibility());
        click(test, R.id.ll_next);
        assertEquals("Q.2", text(test, R.id.que_no));
        choose(test, R.id.ll_tf, 0);
        click(test, R.id.btn_checkans);
        await(() -> test.cvWrong.getVisibility() == View.VISIBLE);
        // shown() renders a TF answer other than "0" as False.
        assertEquals("Correct answer: False", text(test, R.id.tv_cans));
        click(test, R.id.tv_wrong_explain);
        assertEquals(View.VISIBLE, test.explanationPanel.getVisibility());
        assertEquals("<p>Light is about a million times faster than sound.</p>", loaded(test.exp_wvexplanation));
        assertEquals("<ol><li>True</li><li>False</li></ol>", loaded(test.exp_wvOption));
        click(test, R.id.img_expclose);
        assertEquals(View.GONE, test.explanationPanel.getVisibility());
        click(test, R.id.btn_pause);
        assertEquals("Resume", text(test, R.id.btn_pause));
        // Each check posts to updatePracticeStudentTestStatus, which adds one practiceAttempts
        // row, so two checks give two rows.
        assertEquals(2, SERVER.rows("practiceAttempts", Map.of("studentId", "102")).size());
    }

    static String loaded(WebView view) {
        // Reads the HTML last passed to loadDataWithBaseURL on that WebView.
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }
}
