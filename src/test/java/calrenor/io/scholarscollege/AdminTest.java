/*
 * Robolectric tests of admin screens against the stub SchoolServer inherited from AppTest. They
 * cover the test-creation wizard's steps and the test row it saves, the assignment screen
 * generating a paper and publishing it to checked sections, and the messages screen's two tabs.
 * Each test clicks views, then idles the main looper or awaits a condition so that network replies
 * are delivered before it asserts on views, toasts or rows read back from the server.
 */
package calrenor.io.scholarscollege;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class AdminTest extends AppTest {
    /**
     * Waits until the step's spinner has a selected item, meaning its rows have arrived, then
     * clicks that step's next button and runs the work it posts.
     */
    static void next(AdminNewTestCreation wizard, Spinner loaded, int button) {
        await(() -> loaded.getSelectedItem() != null);
        wizard.findViewById(button).performClick();
        idle();
    }

    @Test
    public void wizardCreatesTheTestAndOpensItsAssignment() {
        AdminNewTestCreation wizard = Robolectric.setupActivity(AdminNewTestCreation.class);
        // The wizard opens with tvCourseYet visible.
        assertEquals(View.VISIBLE, wizard.tvCourseYet.getVisibility());
        // Clicking next with an empty test name must toast and keep the test-details step open.
        wizard.findViewById(R.id.btn_TD_next).performClick();
        idle();
        assertEquals("Enter the test name", toast());
        assertEquals(View.VISIBLE, wizard.layoutTDActive.getVisibility());
        wizard.etTDTestname.setText("Science weekly");
        wizard.findViewById(R.id.btn_TD_next).performClick();
        idle();
        // Passes the four spinner steps in order, each waiting for its own data before moving on.
        next(wizard, wizard.spInstType, R.id.btn_instType_next);
        next(wizard, wizard.spCourse, R.id.btn_course_next);
        next(wizard, wizard.spContent, R.id.btn_content_next);
        next(wizard, wizard.spQB, R.id.btn_QB_next);
        // Once the bank step closes, the chosen bank's name shows on its card.
        assertEquals("School question bank", wizard.tvQBSelname.getText().toString());
        // Reopening the course card returns to that step and leaves the test-options card
        // untouched. Clicking the test-options card meanwhile keeps the course step active.
        wizard.findViewById(R.id.cv_Course).performClick();
        idle();
        assertEquals(View.VISIBLE, wizard.layoutCourseActive.getVisibility());
        assertEquals(View.VISIBLE, wizard.tvTestOptUntouched.getVisibility());
        wizard.findViewById(R.id.cv_testOpt).performClick();
        idle();
        assertEquals(View.VISIBLE, wizard.layoutCourseActive.getVisibility());
        // The course, content and bank steps are passed again after the jump back.
        next(wizard, wizard.spCourse, R.id.btn_course_next);
        next(wizard, wizard.spContent, R.id.btn_content_next);
        next(wizard, wizard.spQB, R.id.btn_QB_next);
        // Waits until the topics spinner has loaded and selected its first stub topic.
        await(() -> "Multiplication".equals(wizard.spTestOptTopics.getSelectedItem()));
        assertEquals(View.GONE, wizard.layoutTestOptSelectJeeTemplate.getVisibility());
        // The 6 matches the saved row below: totalQue 3 times cMarks 2.
        assertEquals("Total marks: 6", wizard.tvTestOptTotMarks.getText().toString());
        wizard.findViewById(R.id.btn_testOpt_next).performClick();
        idle();
        assertEquals("Numbers", wizard.tvTestOptChapterName.getText().toString());
        // Generating saves the test and starts the assignment screen. The wait only peeks, leaving
        // the intent for nextStarted to take.
        wizard.findViewById(R.id.btn_genQuepaper).performClick();
        await(() -> shadowNext() != null);
        Intent created = nextStarted();
        assertEquals(AdminNewTestCreation2.class.getName(), created.getComponent().getClassName());
        // The whole saved row is compared as JSON. testId is taken from the started intent, since
        // the test does not fix it in advance, and questionIds is still empty because no paper has
        // been generated.
        assertEquals(JsonParser.parseString("{\"testName\":\"Science weekly\",\"instTypeId\":\"1\",\"courseId\":\"1\",\"contentOwnerId\":\"1\",\"qbId\":\"1\","
                        + "\"categoryId\":\"1\",\"duration\":\"30\",\"totalQue\":\"3\",\"cMarks\":\"2\",\"wMarks\":\"0\",\"classId\":\"5\",\"subject\":\"Maths\","
                        + "\"chapterId\":\"21\",\"topicId\":\"31\",\"testId\":" + created.getStringExtra("testId") + ",\"questionIds\":[]}"),
                SERVER.rows("tests", Map.of("testId", created.getStringExtra("testId"))).get(0));
    }

    /**
     * Peeks at the next started activity without consuming it, unlike nextStarted in AppTest,
     * which takes the intent.
     */
    static Intent shadowNext() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void assignmentGeneratesThePaperAndPublishesToTheCheckedSections() {
        // Opens the assignment screen with a test id and a test name in the intent, as the
        // wizard's start does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminNewTestCreation2.class).putExtra("testId", "504").putExtra("testName", "Maths weekly");
        AdminNewTestCreation2 assign = Robolectric.buildActivity(AdminNewTestCreation2.class, intent).setup().get();
        assertEquals("Maths weekly", assign.tvTDTestname.getText().toString());
        // Waits for the three section rows to arrive from the stub server.
        await(() -> assign.rvSecList.getChildCount() == 3);
        // Publishing with no section checked is refused with a toast.
        assign.findViewById(R.id.btn_gen_test).performClick();
        idle();
        assertEquals("Select at least one section", toast());
        // Checking the first and third rows selects two sections, and the flex list's second entry
        // reads "5 C".
        assign.rvSecList.getChildAt(0).performClick();
        assign.rvSecList.getChildAt(2).performClick();
        assertEquals("2 sections selected", assign.tvSecSel.getText().toString());
        assertEquals("5 C", ((TextView) assign.flexSections.getChildAt(1)).getText().toString());
        assign.findViewById(R.id.btn_genQuepaper).performClick();
        // Generating the paper stores three question ids, [3,4,5], on the test row.
        await(() -> "Question paper generated: 3 questions".equals(toast()));
        assertEquals("[3,4,5]", SERVER.rows("tests", Map.of("testId", "504")).get(0).getAsJsonObject().get("questionIds").toString());
        assign.findViewById(R.id.btn_gen_test).performClick();
        await(() -> "Test published to 2 sections".equals(toast()));
        // Publishing writes one assignment row for each checked section, 51 and 53, and no other
        // rows for this test.
        assertEquals(1, SERVER.rows("testAssignments", Map.of("testId", "504", "sectionId", "51")).size());
        assertEquals(1, SERVER.rows("testAssignments", Map.of("testId", "504", "sectionId", "53")).size());
        assertEquals(2, SERVER.rows("testAssignments", Map.of("testId", "504")).size());
    }

    @Test
    public void messagesShowReceivedAndSentTabs() {
        // The received tab's list is lists[0] and the sent tab's list is lists[1].
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminMessages.class).putExtra("userId", "9001");
        AdminMessages messages = Robolectric.buildActivity(AdminMessages.class, intent).setup().get();
        assertEquals("Sent", messages.messagesTabLayout.getTabAt(1).getText().toString());
        // Waits on the sent list's adapter before reading either list.
        await(() -> messages.lists[1].getAdapter() != null);
        assertEquals(2, messages.lists[0].getAdapter().getCount());
        // Each row reads as name, subject, date and text joined by " · ".
        assertEquals("Vikram Rao · Sports day · 2026-12-09 · Can I join the relay team?", messages.lists[0].getAdapter().getItem(0));
        assertEquals("Meera Nair · Fees · 2026-12-06 · Term fee due on 15 December", messages.lists[1].getAdapter().getItem(0));
        assertEquals("Asha Rao · PTM · 2026-12-05 · Parent-teacher meeting on Saturday", messages.lists[1].getAdapter().getItem(1));
    }
}
