/*
 * Opens each My School screen as a parent would: it logs in as student 101, switches ParentHome to
 * the My School tab and clicks a tile, then checks the text or list the screen builds from the
 * server's reply. open() turns the intent the tile started into a running activity, because
 * Robolectric records started intents without launching them. text() and items() wait until the
 * screen has filled its view before reading it. Expected values follow from the server's handling;
 * for example, attendance and report-card totals are computed there.
 */
package calrenor.io.scholarscollege;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Each My School screen opened as its tile opens it, for student 101 of the stub data. */
public class MySchoolTest extends AppTest {
    ParentHome home;

    @Before
    public void openMySchool() {
        loginAs(101);
        home = Robolectric.setupActivity(ParentHome.class);
        // idle() runs after the tab switch so the tab's fragment, and with it the tiles, is in
        // place before any test clicks one.
        home.navBview.setSelectedItemId(R.id.navigation_myschool);
        idle();
    }

    Activity open(int tile) {
        home.findViewById(tile).performClick();
        idle();
        android.content.Intent started = nextStarted();
        try {
            // Builds the activity named in the started intent from that same intent, so its extras
            // reach it, and setup() takes it through create, start and resume. A class that cannot
            // be found becomes an AssertionError and fails the test.
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        // Screens fill their views only after a server reply, so reading earlier would give an
        // empty string.
        await(() -> view.getText().length() > 0);
        return view.getText().toString();
    }

    static List<String> items(Activity screen, int id) {
        ListView list = screen.findViewById(id);
        // A null adapter means the reply has not arrived yet. Items are compared by their toString
        // form.
        await(() -> list.getAdapter() != null);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(list.getAdapter().getItem(i).toString());
        return items;
    }

    @Test
    public void attendanceIsCountedFromTheStudentsRecords() {
        // The server counts the student's attendance rows and those with status P: 8 of 10 gives
        // percent(8, 10) = round(8000 / 10) / 10 = 80.0.
        assertEquals("Working days: 10\nPresent: 8\nAbsent: 2\nPercentage: 80.0", text(open(R.id.ll_attendance), R.id.tv_attendance));
    }

    @Test
    public void transportShowsTheStudentsBus() {
        assertEquals("Bus: KA-01-1234\nRoute: Route 3\nStop: MG Road\nPick-up: 07:30\nDrop: 15:45", text(open(R.id.ll_transport), R.id.tv_transport));
    }

    @Test
    public void timetableIsTheStudentsSections() {
        assertEquals(Arrays.asList("Monday · 1 · Maths · Mrs. Iyer", "Monday · 2 · Science · Mr. Das"), items(open(R.id.ll_timetable), R.id.lv_timetable));
    }

    @Test
    public void reportCardTotalsTheStudentsMarks() {
        Activity card = open(R.id.ll_reportcard);
        // 45 + 40 + 35 = 120 out of 3 × 50 = 150, so percent(120, 150) = round(800.0) / 10 = 80.0.
        assertEquals("Total: 120 / 150 · 80.0%", text(card, R.id.tv_total));
        assertEquals(Arrays.asList("Maths · 45 · 50", "Science · 40 · 50", "English · 35 · 50"), items(card, R.id.lv_marks));
    }

    @Test
    public void messagesAreTheOnesSentToTheStudent() {
        assertEquals(Arrays.asList("Principal · PTM · 2026-12-05 · Parent-teacher meeting on Saturday"), items(open(R.id.ll_messg), R.id.lv_messages));
    }

    @Test
    public void diaryListsTheSectionsHomeworkNewestFirst() {
        // newestFirst sorts by the "date" string in descending order, so 2026-12-15 comes before
        // 2026-12-14.
        assertEquals(Arrays.asList("2026-12-15 · English · Write a letter to a friend", "2026-12-14 · Maths · Exercise 4.2"),
                items(open(R.id.ll_diary), R.id.lv_diary));
    }

    @Test
    public void circularsAreTheSectionsNewestFirst() {
        assertEquals(Arrays.asList("Exam timetable · 2026-12-08 · Half-yearly exams begin on 2 January",
                "Winter uniform · 2026-12-01 · Wear the winter uniform from Monday"), items(open(R.id.ll_circular), R.id.lv_circulars));
    }

    @Test
    public void galleryGridSpanFollowsTheWidth() {
        RecyclerView grid = open(R.id.ll_gallery).findViewById(R.id.rv_gallery);
        // Three children means the gallery rows are bound. A second screen is opened after
        // setQualifiers so it is built under the wider configuration and can report its own span.
        await(() -> grid.getChildCount() == 3);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        RuntimeEnvironment.setQualifiers("w720dp");
        RecyclerView wide = open(R.id.ll_gallery).findViewById(R.id.rv_gallery);
        assertEquals(6, ((GridLayoutManager) wide.getLayoutManager()).getSpanCount());
    }

    @Test
    public void calendarStepsBetweenAMonthWithEventsAndOneWithout() {
        CalendarAndEvents calendar = (CalendarAndEvents) open(R.id.ll_calendar);
        // The first month shown is today's, in English "MMMM yyyy" form, so the expected value is
        // computed rather than fixed.
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new Date()), text(calendar, R.id.tv_month));
        // The Calendar month is 0-based, so 10 is November. Clicking next then lands on December
        // 2026, whose events the server picks by a date prefix of the month; next again gives
        // January 2027, which has none.
        calendar.month.set(2026, 10, 1);
        calendar.findViewById(R.id.btn_next).performClick();
        assertEquals("December 2026", text(calendar, R.id.tv_month));
        assertEquals(Arrays.asList("2026-12-05 · Event · Science fair", "2026-12-20 · Event · Annual day", "2026-12-25 · Holiday · Christmas"),
                items(calendar, R.id.lv_events));
        calendar.findViewById(R.id.btn_next).performClick();
        assertEquals("January 2027", text(calendar, R.id.tv_month));
        assertEquals(0, items(calendar, R.id.lv_events).size());
    }
}
