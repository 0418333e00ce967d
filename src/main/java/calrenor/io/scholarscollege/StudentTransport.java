/*
 * Shows the logged-in student's transport details as labelled lines. The saved student's id is
 * appended to the transport address and the GET reply is read as an array. Its first row is turned
 * by ApiRequest.details into one "label: value" line per entry of fields.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class StudentTransport extends AppCompatActivity {
    TextView tvTransport;
    /**
     * Pairs of {label shown, reply key}, in display order; e.g. {"Bus", "busNo"} with a busNo of
     * 12 gives the line "Bus: 12".
     */
    String[][] fields = {{"Bus", "busNo"}, {"Route", "route"}, {"Stop", "stop"}, {"Pick-up", "pickupTime"}, {"Drop", "dropTime"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_transport);
        tvTransport = findViewById(R.id.tv_transport);
        StudentObj sObj = new Gson().fromJson(getSharedPreferences(AppUrls.shCredentials, MODE_PRIVATE).getString("studentObj", ""), StudentObj.class);
        ApiRequest.send(this, AppUrls.GetStudentTransport + "studentId=" + sObj.getStudentId(), null, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                // Only the first row of the reply array is shown; any later rows are ignored.
                tvTransport.setText(ApiRequest.details(reply.getAsJsonArray().get(0).getAsJsonObject(), fields));
            }
        }, null);
    }
}
