/*
 * Runs an untimed practice test one question at a time, checking each answer with the server
 * before moving on. A Chronometer shows the total time, and a Handler-driven runnable counts the
 * seconds spent on the current question; both start when the questions arrive. Checking posts the
 * answer with its seconds, then shows a correct or wrong card and keeps the explanation for the
 * explanation panel. next resets the per-question state and closes the screen after the last
 * question, and the pause button freezes both clocks.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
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
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;
import calrenor.io.scholarscollege.Utils.QuestionPanel;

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
    QuestionPanel panel;
    StudentObj sObj;
    String testId;
    /**
     * Explanation HTML from the last check reply; empty until a check returns.
     */
    String explanation = "";
    /**
     * Seconds spent on the current question. next resets it to 0, and check sends it as timeTaken.
     */
    int queSeconds;
    /**
     * Both paused and checked stop queSeconds from counting. check sets checked and next clears
     * it.
     */
    boolean paused;
    boolean checked;
    /**
     * The elapsedRealtime value when the pause began, used to shift the chronometer on resume.
     */
    long pausedAt;
    Handler handler = new Handler();
    Runnable queTimer = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself every second even while counting is stopped, so counting
            // resumes without another post. For example, a check at 12 s leaves the label at "12
            // s" until next.
            if (!paused && !checked) tvQuetimetaken.setText(++queSeconds + " s");
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_practice_test);
        ButterKnife.bind(this);
        panel = new QuestionPanel(this);
        sObj = new Gson().fromJson(getSharedPreferences(AppUrls.shCredentials, MODE_PRIVATE).getString("studentObj", ""), StudentObj.class);
        testId = getIntent().getStringExtra("testId");
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        };
        // Only these two views get the listener in code here, and both route to onViewClicked.
        llNext.setOnClickListener(clicks);
        imgExpclose.setOnClickListener(clicks);
        ApiRequest.send(this, AppUrls.GetCoursePracticeQueestions + "testId=" + testId + "&studentId=" + sObj.getStudentId(), null, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                JsonObject test = reply.getAsJsonObject();
                testTitle.setText(test.get("testName").getAsString());
                panel.setQuestions(test.getAsJsonArray("questions"));
                // Both clocks start only once the questions exist, so the per-question count
                // begins with the first question on screen.
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                handler.postDelayed(queTimer, 1000);
            }
        }, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback ends the self-reposting loop. Without it, the runnable would keep
        // firing after the activity is destroyed.
        handler.removeCallbacks(queTimer);
    }

    void check() {
        // An empty answer is rejected before checked is set, so the per-question clock keeps
        // running.
        if (panel.answer().isEmpty()) {
            Toast.makeText(this, "Please answer the question", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the request so the per-question count stops at the value being submitted.
        checked = true;
        Map<String, String> params = new HashMap<>();
        params.put("studentId", "" + sObj.getStudentId());
        params.put("testId", testId);
        params.put("questionId", panel.current().get("questionId").getAsString());
        params.put("answer", panel.answer());
        params.put("timeTaken", "" + queSeconds);
        ApiRequest.send(this, AppUrls.PostCoursePracticeQueestion, params, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                JsonObject result = reply.getAsJsonObject();
                boolean correct = result.get("correct").getAsBoolean();
                // Saved for explain, which shows it later.
                explanation = result.get("explanation").getAsString();
                tvCans.setText("Correct answer: " + result.get("correctAnswer").getAsString());
                cvCorrect.setVisibility(correct ? View.VISIBLE : View.GONE);
                cvWrong.setVisibility(correct ? View.GONE : View.VISIBLE);
                verifypanel.setVisibility(View.VISIBLE);
            }
        }, null);
    }

    void explain() {
        JsonObject q = panel.current();
        // Options come from "options", otherwise from the "left" column of a matching question,
        // otherwise from a True/False pair.
        List<String> options = q.has("options") ? QuestionPanel.strings(q.getAsJsonArray("options"))
                : q.has("left") ? QuestionPanel.strings(q.getAsJsonArray("left")) : Arrays.asList("True", "False");
        String html = "<ol><li>" + String.join("</li><li>", options) + "</li></ol>";
        // A "right" column adds a lettered list. Left [2,4] and right [x,y] give
        // <ol><li>2</li><li>4</li></ol><ol type="a"><li>x</li><li>y</li></ol>.
        if (q.has("right")) html += "<ol type=\"a\"><li>" + String.join("</li><li>", QuestionPanel.strings(q.getAsJsonArray("right"))) + "</li></ol>";
        // A null base URL loads each HTML string as given, decoded as utf-8.
        exp_wvQuestion.loadDataWithBaseURL(null, q.get("question").getAsString(), "text/html", "utf-8", null);
        exp_wvOption.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        exp_wvexplanation.loadDataWithBaseURL(null, explanation, "text/html", "utf-8", null);
        explanationPanel.setVisibility(View.VISIBLE);
    }

    void next() {
        verifypanel.setVisibility(View.GONE);
        explanationPanel.setVisibility(View.GONE);
        // On the last question, next closes the screen instead of advancing; with 10 questions,
        // index 9 finishes.
        if (panel.index + 1 == panel.questions.size()) {
            finish();
            return;
        }
        panel.go(panel.index + 1);
        // Clearing checked and queSeconds restarts the per-question clock for the new question.
        checked = false;
        queSeconds = 0;
        tvQuetimetaken.setText("0 s");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_checkans:
                check();
                break;

            case R.id.tv_correct_explain:
            case R.id.tv_wrong_explain:
                explain();
                break;

            case R.id.img_expclose:
                explanationPanel.setVisibility(View.GONE);
                break;

            case R.id.tv_wrong_skip:
            case R.id.ll_next:
                next();
                break;

            case R.id.btn_pause:
                paused = !paused;
                if (paused) {
                    pausedAt = SystemClock.elapsedRealtime();
                    chronometer.stop();
                } else {
                    // Moving the base forward by the paused span keeps the shown time where it
                    // stopped. With base 1000 ms, a pause at 5000 and a resume at 8000, the base
                    // becomes 4000, so the chronometer still reads 4 s.
                    chronometer.setBase(chronometer.getBase() + SystemClock.elapsedRealtime() - pausedAt);
                    chronometer.start();
                }
                ((Button) view).setText(paused ? "Resume" : "Pause");
                break;
        }
    }
}
