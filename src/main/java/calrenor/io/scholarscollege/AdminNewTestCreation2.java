package calrenor.io.scholarscollege;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

public class AdminNewTestCreation2 extends AppCompatActivity {
    Toolbar toolbar;
    View viewTestAssign;
    Spinner spBranch;
    LinearLayout layoutAssignBranch;
    Spinner spCourse;
    LinearLayout layoutAssignCourse;
    Spinner spClass;
    LinearLayout layoutAssignClass;
    RecyclerView rvSecList;
    LinearLayout layoutAssignSection;
    LinearLayout layoutAssignActive;
    LinearLayout layoutAssignInactive;
    LinearLayout layoutAssign;
    TextView tvSecSel;
    Button btnGenQuepaper;
    View viewTD;
    EditText etTDTestname;
    LinearLayout layoutTDActive;
    TextView tvTDTestname;
    LinearLayout layoutTDInactive;
    CardView cvTD;
    Button btnAssignNext;
    CardView cvTestAssign;
    RecyclerView branchedView;
    FlexboxLayout flexSections;

    public void onViewClicked(View view) {
    }
}
