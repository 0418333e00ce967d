package calrenor.io.scholarscollege;

import android.support.v7.app.AppCompatActivity;

public class StudentTimeTable extends AppCompatActivity {
}
