package calrenor.io.scholarscollege;

import android.support.v7.app.AppCompatActivity;

public class StudentAttendance extends AppCompatActivity {
}
