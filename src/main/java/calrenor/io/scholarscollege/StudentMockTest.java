package calrenor.io.scholarscollege;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import calrenor.io.scholarscollege.Utils.MyCustomProgressBar;

public class StudentMockTest extends AppCompatActivity {
    Spinner subSpinner;
    EditText etItq;
    TextView queNo;
    WebView webViewTest;
    TextView tvTestCount;
    MyCustomProgressBar progressBarCircle;
    TextView tvTestTimer;
    TextView testTitle;
    ScrollView llMfq;
    LinearLayout llFib;
    LinearLayout llMcq;
    LinearLayout llTf;
    LinearLayout llITQ;
    LinearLayout llOption;
    LinearLayout llNext;
    RecyclerView rvQuelist;
    RelativeLayout hiddenPanel;
    TextView quelist;
    LinearLayout llQue;
    TableLayout tlAnswer;
    LinearLayout layoutFibans;

    public void onBtnClearClicked() {
    }

    public void onBtnReviewNextClicked() {
    }

    public void onBtnSaveNextClicked() {
    }

    public void onImgTestQlistClicked() {
    }

    public void onBtnTestFinishClicked() {
    }

    public void onImgCloseClicked() {
    }
}
