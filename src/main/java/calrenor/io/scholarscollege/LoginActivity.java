/*
 * Signs a student in with id and password. Empty fields are rejected before the request is sent. A
 * successful reply is stored as JSON under "studentObj" in the credentials preferences, and the
 * app then moves to ParentLogin; any error shows an invalid-credentials toast.
 */
package calrenor.io.scholarscollege;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class LoginActivity extends AppCompatActivity {
    EditText etStudentId;
    EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etStudentId = findViewById(R.id.et_student_id);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked();
            }
        });
    }

    public void onViewClicked() {
        final String studentId = etStudentId.getText().toString().trim();
        // Only the id is trimmed; the password is sent exactly as typed.
        final String password = etPassword.getText().toString();
        if (studentId.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Enter student id and password", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("password", password);
        ApiRequest.send(this, AppUrls.LOGIN_STUDENT, params, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                Gson gson = new Gson();
                // The reply is parsed into StudentObj and serialized again, so only StudentObj's
                // fields are stored; commit writes synchronously before the next screen starts.
                // NewLeaveRequest reads this same entry.
                getSharedPreferences(AppUrls.shCredentials, MODE_PRIVATE).edit().putString("studentObj", gson.toJson(gson.fromJson(reply, StudentObj.class))).commit();
                startActivity(new Intent(LoginActivity.this, ParentLogin.class));
                // finish removes the login screen from the back stack.
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every error response is reported as invalid credentials, whatever its cause.
                Toast.makeText(LoginActivity.this, "Invalid student id or password", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
