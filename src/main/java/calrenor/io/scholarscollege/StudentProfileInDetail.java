/*
 * Shows a student's profile for the id in the launching intent; a missing studentId extra sends 0.
 * One request returns the details, which fill a text block through the field table. The picture
 * file name from the same reply is then loaded with Picasso.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class StudentProfileInDetail extends AppCompatActivity {
    ImageView imgProfile;
    TextView tvDetails;
    /**
     * Label and JSON key pairs, listed in display order.
     */
    String[][] fields = {{"Name", "studentName"}, {"Class", "className"}, {"Section", "sectionName"},
            {"Roll no", "rollNo"}, {"Father", "fatherName"}, {"Mobile", "mobile"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile_in_detail);
        imgProfile = findViewById(R.id.img_profile);
        tvDetails = findViewById(R.id.tv_details);
        ApiRequest.send(this, AppUrls.GetstudentDetailsById + "studentId=" + getIntent().getIntExtra("studentId", 0), null, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                JsonObject student = reply.getAsJsonObject();
                tvDetails.setText(ApiRequest.details(student, fields));
                // The profilePic value is appended to the picture base URL, and the default
                // student drawable shows until the image loads.
                Picasso.with(StudentProfileInDetail.this)
                        .load(AppUrls.GetstudentProfilePic + student.get("profilePic").getAsString())
                        .placeholder(R.drawable.default_student)
                        .into(imgProfile);
            }
        }, null);
    }
}
