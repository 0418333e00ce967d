/*
 * Covers the student profile, switching to a sibling from ParentStudentList, the notifications tab
 * and sending a leave request. The profile and list screens are built straight from intents and
 * read server data once it arrives. The leave test fills its form through the real date pickers
 * and spinner, then reads the stored row back from SERVER to see what reached the server.
 */
package calrenor.io.scholarscollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDatePickerDialog;

import java.util.Map;

public class ProfileAndLeaveTest extends AppTest {
    /**
     * Reads a list row as its toString, the form the tests compare against.
     */
    static String item(ListView list, int position) {
        return list.getAdapter().getItem(position).toString();
    }

    @Test
    public void profileShowsTheStudentsDetails() {
        // The profile of student 102 is shown without any login; the intent alone carries the
        // student id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentProfileInDetail.class).putExtra("studentId", 102).putExtra("lookinto", true);
        TextView details = Robolectric.buildActivity(StudentProfileInDetail.class, intent).setup().get().findViewById(R.id.tv_details);
        await(() -> details.getText().length() > 0);
        assertEquals("Name: Vikram Rao\nClass: Class 8\nSection: B\nRoll no: 8B-12\nFather: Ravi Rao\nMobile: 9800000001", details.getText().toString());
    }

    @Test
    public void choosingASiblingSwitchesTheStudentShownInParentHome() {
        loginAs(101);
        ActivityController<ParentHome> home = Robolectric.buildActivity(ParentHome.class).setup();
        ParentStudentList list = Robolectric.setupActivity(ParentStudentList.class);
        ListView students = list.findViewById(R.id.lv_students);
        await(() -> students.getAdapter() != null);
        // getParentStudents returns every student that shares the logged-in student's parentId, in
        // table order, so there are two here.
        assertEquals(2, students.getAdapter().getCount());
        assertEquals("Vikram Rao · Class 8 · B", item(students, 1));
        // Tapping row 1 picks the sibling and closes the list. Home is then paused and resumed so
        // it picks up the chosen student, which both the header and Featured must show.
        students.performItemClick(null, 1, 1);
        assertTrue(list.isFinishing());
        home.pause().resume();
        idle();
        assertEquals("Vikram Rao", ((TextView) home.get().headerView.findViewById(R.id.tv_stud_name)).getText().toString());
        assertEquals("Vikram Rao", ((TextView) home.get().findViewById(R.id.username_featured)).getText().toString());
    }

    @Test
    public void notificationsTabListsTheStudentsNewestFirst() {
        loginAs(101);
        ParentHome home = Robolectric.setupActivity(ParentHome.class);
        home.navBview.setSelectedItemId(R.id.navigation_notifications);
        idle();
        ListView list = home.findViewById(R.id.lv_notifications);
        await(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        // Sorting by date puts 2026-12-14 first and 2026-12-10 last of the three rows.
        assertEquals("2026-12-14 · Homework · Maths: exercise 4.2", item(list, 0));
        assertEquals("2026-12-10 · Absent · Asha was marked absent today", item(list, 2));
    }

    @Test
    public void leaveRequestReachesTheServerAndAnEmptyFieldIsRefused() {
        loginAs(201);
        NewLeaveRequest leave = Robolectric.setupActivity(NewLeaveRequest.class);
        // Months are 0-based as in DatePickerDialog, so 11 is December and the server stores
        // 2026-12-21.
        pickDate(leave.fromdate, 2026, 11, 21);
        pickDate(leave.todate, 2026, 11, 22);
        leave.spinner.setSelection(1);
        // The first submit has no comment, so it must be refused with a toast and the screen must
        // not finish.
        leave.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals("Enter the dates and a comment", toast());
        leave.etComment.setText("Wedding in the family");
        leave.findViewById(R.id.tv_submit).performClick();
        await(() -> leave.isFinishing());
        assertEquals("Leave request sent", toast());
        // addStudentsLeaveRequest stores the posted parameters as they came, so comparing the
        // whole JSON checks every field, including spinner position 1 sent as "Casual Leave".
        JsonArray stored = SERVER.rows("leaveRequests", Map.of("studentId", "201"));
        assertEquals(1, stored.size());
        assertEquals(JsonParser.parseString("{\"fromDate\":\"2026-12-21\",\"toDate\":\"2026-12-22\",\"leaveType\":\"Casual Leave\",\"comment\":\"Wedding in the family\",\"studentId\":\"201\"}"),
                stored.get(0));
    }

    static void pickDate(TextView field, int year, int month, int day) {
        field.performClick();
        // Opens the picker the field shows and confirms it with the positive button, so the date
        // goes through the app's own listener rather than being set on the field directly.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
