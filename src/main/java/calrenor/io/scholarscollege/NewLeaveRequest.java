/*
 * Sends a student's leave request. The stored student is read from preferences at start, and a
 * fixed list of leave types fills the spinner. Each date field opens a date picker that writes its
 * own field. Submit checks that both dates and a comment are present, posts them with the student
 * id and the type label, and closes on success.
 */
package calrenor.io.scholarscollege;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class NewLeaveRequest extends AppCompatActivity {
    EditText fromdate;
    EditText todate;
    Spinner spinner;
    EditText etComment;
    StudentObj sObj;
    String[] leaveTypes = {"Sick Leave", "Casual Leave", "Family Function", "Other"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_leave_request);
        ButterKnife.bind(this);
        // The student id sent with the request comes from the object stored at login under
        // "studentObj".
        sObj = new Gson().fromJson(getSharedPreferences(AppUrls.shCredentials, MODE_PRIVATE).getString("studentObj", ""), StudentObj.class);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, leaveTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Each field gets its own DatePick, so each picker writes back only to the field that
        // opened it.
        fromdate.setOnClickListener(new DatePick(fromdate));
        todate.setOnClickListener(new DatePick(todate));
    }

    class DatePick implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
        EditText field;

        DatePick(EditText field) {
            this.field = field;
        }

        @Override
        public void onClick(View view) {
            // The dialog always opens on today's date, not on the date already in the field.
            Calendar today = Calendar.getInstance();
            new DatePickerDialog(NewLeaveRequest.this, this, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH)).show();
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // DatePicker months are 0-based, so 1 is added; month 2 and day 5 are written as "03"
            // and "05" in yyyy-MM-dd.
            field.setText(String.format("%04d-%02d-%02d", year, month + 1, day));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Both dates and a non-blank comment are required.
                if (fromdate.getText().length() == 0 || todate.getText().length() == 0 || etComment.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "Enter the dates and a comment", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // The numeric id is turned into text by concatenation with "".
                params.put("studentId", "" + sObj.getStudentId());
                params.put("fromDate", fromdate.getText().toString());
                params.put("toDate", todate.getText().toString());
                // The leave type is sent as its display label, such as "Sick Leave".
                params.put("leaveType", spinner.getSelectedItem().toString());
                params.put("comment", etComment.getText().toString().trim());
                ApiRequest.send(this, AppUrls.PostAddStudentsLeaveRequest, params, new ApiRequest.Listener() {
                    @Override
                    public void onReply(JsonElement reply) {
                        Toast.makeText(NewLeaveRequest.this, "Leave request sent", Toast.LENGTH_SHORT).show();
                        // The screen closes only after the server has replied.
                        finish();
                    }
                }, null);
                break;
        }
    }
}
