/*
 * Shows a student's report card. On creation it copies four ids from the launching intent into
 * form parameters and sends them to the report-card address through ApiRequest.send. When the JSON
 * object comes back, it fills the list with one line per subject and the text view with the
 * totals. The views are looked up before the request is sent because the reply callback writes
 * into them.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class StudentReportCard extends AppCompatActivity {
    ListView lvMarks;
    TextView tvTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_report_card);
        lvMarks = findViewById(R.id.lv_marks);
        tvTotal = findViewById(R.id.tv_total);
        Map<String, String> params = new HashMap<>();
        // A key missing from the intent puts a null value into the map. Because params is
        // non-null, send makes this request a POST.
        for (String key : new String[]{"studentId", "courseId", "classId", "sectionId"}) {
            params.put(key, getIntent().getStringExtra(key));
        }
        ApiRequest.send(this, AppUrls.GetStudentReportCard, params, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                JsonObject card = reply.getAsJsonObject();
                // Each row of the subjects array becomes one line with its three values joined by
                // " · " in ApiRequest.lines, e.g. "Maths · 42 · 50".
                lvMarks.setAdapter(new ArrayAdapter<>(StudentReportCard.this, android.R.layout.simple_list_item_1,
                        ApiRequest.lines(card.getAsJsonArray("subjects"), "subject", "marks", "maxMarks")));
                // For example, total 420, maxTotal 500 and percentage 84 give "Total: 420 / 500 ·
                // 84%".
                tvTotal.setText("Total: " + card.get("total").getAsString() + " / " + card.get("maxTotal").getAsString()
                        + " · " + card.get("percentage").getAsString() + "%");
            }
        }, null);
    }
}
