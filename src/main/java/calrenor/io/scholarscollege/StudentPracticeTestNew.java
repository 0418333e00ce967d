package calrenor.io.scholarscollege;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

public class StudentPracticeTestNew extends AppCompatActivity {
    TableLayout tlAnswer;
    TextView testTitle;
    Chronometer chronometer;
    TextView tvQueNo;
    WebView wvTest;
    ScrollView llMfq;
    LinearLayout llFib;
    LinearLayout llMcq;
    LinearLayout llTf;
    ImageView imgHrglass;
    TextView tvQuetimetaken;
    LinearLayout llQueTimer;
    Button btnCheckans;
    LinearLayout llNext;
    TextView tvWrongExplain;
    TextView tvCans;
    CardView cvWrong;
    TextView tvCorrectExplain;
    CardView cvCorrect;
    RelativeLayout verifypanel;
    ImageView imgExpclose;
    WebView exp_wvQuestion;
    WebView exp_wvOption;
    WebView exp_wvexplanation;
    RelativeLayout explanationPanel;
    LinearLayout llFibans;
    LinearLayout llQue;

    public void onViewClicked(View view) {
    }
}
