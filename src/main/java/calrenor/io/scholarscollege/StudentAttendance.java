/*
 * Shows one student's overall attendance as a text block. The student id comes from the launching
 * intent, and ApiRequest.details turns the reply object into labelled lines using fields.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.gson.JsonElement;

import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class StudentAttendance extends AppCompatActivity {
    TextView tvAttendance;
    /**
     * Each pair is a display label followed by the JSON key read from the reply, in display order.
     */
    String[][] fields = {{"Working days", "workingDays"}, {"Present", "present"}, {"Absent", "absent"}, {"Percentage", "percentage"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_attendance);
        tvAttendance = findViewById(R.id.tv_attendance);
        // A missing studentId extra becomes 0 and is still sent.
        ApiRequest.send(this, AppUrls.GetStudentOverallAttendance + "studentId=" + getIntent().getIntExtra("studentId", 0), null, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                tvAttendance.setText(ApiRequest.details(reply.getAsJsonObject(), fields));
            }
        }, null);
    }
}
