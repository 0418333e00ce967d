/*
 * Lets a parent pick which child the app acts for. It looks up the students linked to the stored
 * student and writes the tapped one back as the stored student. onCreate registers the click
 * listener first and then requests the list. The reply fills both the students array and the
 * ListView, and row positions index into that array. After a pick the activity closes, leaving the
 * new JSON under "studentObj" for screens that re-read it.
 */
package calrenor.io.scholarscollege;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class ParentStudentList extends AppCompatActivity {
    SharedPreferences sh_Pref;
    ListView lvStudents;
    JsonArray students;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_student_list);
        sh_Pref = getSharedPreferences(AppUrls.shCredentials, MODE_PRIVATE);
        // The stored student's id is the key used to look up the parent's children.
        StudentObj sObj = new Gson().fromJson(sh_Pref.getString("studentObj", ""), StudentObj.class);
        lvStudents = findViewById(R.id.lv_students);
        lvStudents.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Gson gson = new Gson();
                // Round-tripping the entry through StudentObj stores it in the same Gson shape the
                // other screens parse, and commit writes synchronously, so the value is saved
                // before finish runs.
                sh_Pref.edit().putString("studentObj", gson.toJson(gson.fromJson(students.get(position), StudentObj.class))).commit();
                finish();
            }
        });
        ApiRequest.send(this, AppUrls.GetParentStudents + "studentId=" + sObj.getStudentId(), null, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                students = reply.getAsJsonArray();
                // Each row joins studentName, className and sectionName of one entry, and the
                // click handler assumes the rows follow the order of the students array.
                lvStudents.setAdapter(new ArrayAdapter<>(ParentStudentList.this, android.R.layout.simple_list_item_1,
                        ApiRequest.lines(students, "studentName", "className", "sectionName")));
            }
        }, null);
    }
}
