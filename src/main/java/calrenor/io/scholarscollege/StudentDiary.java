/*
 * Lists homework entries for the student id passed in the intent, showing the date, subject and
 * homework of each; a missing extra sends 0.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class StudentDiary extends AppCompatActivity {
    ListView lvDiary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_diary);
        lvDiary = findViewById(R.id.lv_diary);
        ApiRequest.list(this, AppUrls.GetStudentHomeWorks + "studentId=" + getIntent().getIntExtra("studentId", 0), null, lvDiary, "date", "subject", "homework");
    }
}
