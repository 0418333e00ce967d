package calrenor.io.scholarscollege;

import android.support.v7.app.AppCompatActivity;

public class StudentReportCard extends AppCompatActivity {
}
