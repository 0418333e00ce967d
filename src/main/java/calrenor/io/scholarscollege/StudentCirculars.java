/*
 * Lists circulars for the stored student's class section. Unlike the other list screens, the
 * section id goes in a parameter map rather than the URL, and ApiRequest.list shows title, date
 * and text for each entry.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class StudentCirculars extends AppCompatActivity {
    ListView lvCirculars;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_circulars);
        lvCirculars = findViewById(R.id.lv_circulars);
        StudentObj sObj = new Gson().fromJson(getSharedPreferences(AppUrls.shCredentials, MODE_PRIVATE).getString("studentObj", ""), StudentObj.class);
        Map<String, String> params = new HashMap<>();
        // The section id is converted to a String because the map carries only text.
        params.put("sectionId", "" + sObj.getClassCourseSectionId());
        ApiRequest.list(this, AppUrls.GetCirculars, params, lvCirculars, "title", "date", "text");
    }
}
