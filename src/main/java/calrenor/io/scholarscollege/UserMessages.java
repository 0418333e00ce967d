/*
 * Lists the messages the logged-in student has received. The saved student's id is sent as userId
 * in a GET, and only the received array of the reply object is used. Each message becomes one
 * "fromName · subject · date · text" line in the list.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class UserMessages extends AppCompatActivity {
    ListView lvMessages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_messages);
        lvMessages = findViewById(R.id.lv_messages);
        // The id comes from the student that the login saved in shared preferences under
        // studentObj.
        StudentObj sObj = new Gson().fromJson(getSharedPreferences(AppUrls.shCredentials, MODE_PRIVATE).getString("studentObj", ""), StudentObj.class);
        ApiRequest.send(this, AppUrls.GetAllMessages + "userId=" + sObj.getStudentId(), null, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                // Each received row is expected to carry all four keys, which ApiRequest.lines
                // joins with " · " in this order.
                lvMessages.setAdapter(new ArrayAdapter<>(UserMessages.this, android.R.layout.simple_list_item_1,
                        ApiRequest.lines(reply.getAsJsonObject().getAsJsonArray("received"), "fromName", "subject", "date", "text")));
            }
        }, null);
    }
}
