package calrenor.io.scholarscollege;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import calrenor.io.scholarscollege.Utils.MyCustomProgressBar;

public class StudentOnlineTestActivity extends AppCompatActivity {
    TextView testTitle;
    MyCustomProgressBar progressBarCircle;
    TextView tvTestTimer;
    Spinner spinner;
    TextView tvTestCount;
    Button btnTestFinish;
    TextView tvQueNo;
    WebView wvTest;
    ImageView imgClose;
    TextView quelist;
    RecyclerView rvQuelist;
    RelativeLayout hiddenPanel;
    ScrollView llMfq;
    TableLayout tlAnswer;
    LinearLayout llFib;
    LinearLayout llMcq;
    LinearLayout llTf;
    LinearLayout llITQ;
    EditText etItq;
    LinearLayout layoutFibans;
    LinearLayout llOption;
    LinearLayout llQue;

    public void onViewClicked(View view) {
    }
}
