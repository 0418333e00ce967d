/*
 * Lists the timetable of the logged-in student's section. The student that the login saved as JSON
 * under studentObj in shared preferences gives the section id, which is appended to the timetable
 * address. ApiRequest.list then fills the list with one "day · period · subject · teacher" line
 * per row of the reply array.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.gson.Gson;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class StudentTimeTable extends AppCompatActivity {
    ListView lvTimetable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_time_table);
        lvTimetable = findViewById(R.id.lv_timetable);
        StudentObj sObj = new Gson().fromJson(getSharedPreferences(AppUrls.shCredentials, MODE_PRIVATE).getString("studentObj", ""), StudentObj.class);
        // Null params make this a GET, so the section id travels in the address itself.
        ApiRequest.list(this, AppUrls.GetSectionTimeTable + "sectionId=" + sObj.getClassCourseSectionId(), null, lvTimetable, "day", "period", "subject", "teacher");
    }
}
