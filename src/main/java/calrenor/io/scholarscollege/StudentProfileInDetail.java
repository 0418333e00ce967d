package calrenor.io.scholarscollege;

import android.support.v7.app.AppCompatActivity;

public class StudentProfileInDetail extends AppCompatActivity {
}
