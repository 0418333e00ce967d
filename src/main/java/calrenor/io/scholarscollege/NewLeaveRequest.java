package calrenor.io.scholarscollege;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

public class NewLeaveRequest extends AppCompatActivity {
    EditText fromdate;
    EditText todate;
    Spinner spinner;
    EditText etComment;

    public void onViewClicked(View view) {
    }
}
