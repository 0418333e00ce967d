/*
 * Runs a timed mock test and submits all answers at the end. onCreate loads the questions for the
 * stored student and the intent's testId and hands them to QuestionPanel, which starts the
 * countdown and returns its timer. It then builds a subject spinner from the questions. The button
 * handlers move through questions through the panel and refresh the answered count. Finishing,
 * whether by button or when the countdown runs out, cancels the timer and posts every answer in
 * one request keyed by question id, after which the panel shows the result.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;
import calrenor.io.scholarscollege.Utils.MyCustomProgressBar;
import calrenor.io.scholarscollege.Utils.QuestionPanel;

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
    QuestionPanel panel;
    StudentObj sObj;
    String testId;
    /**
     * Distinct subjects in first-seen order; spinner positions index into this list.
     */
    List<String> subjects = new ArrayList<>();
    /**
     * Kept so that finishing and onDestroy can stop the countdown; it stays null until the
     * questions reply arrives.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_test);
        ButterKnife.bind(this);
        panel = new QuestionPanel(this);
        sObj = new Gson().fromJson(getSharedPreferences(AppUrls.shCredentials, MODE_PRIVATE).getString("studentObj", ""), StudentObj.class);
        testId = getIntent().getStringExtra("testId");
        Map<String, String> params = new HashMap<>();
        params.put("studentId", "" + sObj.getStudentId());
        params.put("testId", testId);
        ApiRequest.send(this, AppUrls.GetMockTestQueestions, params, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                timer = panel.start(reply.getAsJsonObject(), new Runnable() {
                    @Override
                    public void run() {
                        // Running out of time takes the same path as the finish button.
                        onBtnTestFinishClicked();
                    }
                });
                // A subject is added only the first time it appears: questions tagged Math,
                // Physics, Math give [Math, Physics], and picking position 1 jumps to Physics.
                for (JsonElement q : panel.questions) {
                    String subject = q.getAsJsonObject().get("subject").getAsString();
                    if (!subjects.contains(subject)) subjects.add(subject);
                }
                subSpinner.setAdapter(new ArrayAdapter<>(StudentMockTest.this, android.R.layout.simple_spinner_dropdown_item, subjects));
                subSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        panel.goToSubject(subjects.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }
        }, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it cannot fire the submit callback after the activity is gone.
        if (timer != null) timer.cancel();
    }

    public void onBtnClearClicked() {
        panel.clear();
        tvTestCount.setText(panel.answered());
    }

    public void onBtnReviewNextClicked() {
        // Marking for review does not require an answer, unlike save and next.
        panel.saveAndNext(QuestionPanel.MARKED);
        tvTestCount.setText(panel.answered());
    }

    public void onBtnSaveNextClicked() {
        // An empty answer blocks saving and leaves the panel on the same question.
        if (panel.answer().isEmpty()) {
            Toast.makeText(this, "Please answer the question", Toast.LENGTH_SHORT).show();
            return;
        }
        panel.saveAndNext(QuestionPanel.ANSWERED);
        tvTestCount.setText(panel.answered());
    }

    public void onImgTestQlistClicked() {
        hiddenPanel.setVisibility(View.VISIBLE);
        panel.showList(rvQuelist);
    }

    public void onBtnTestFinishClicked() {
        // Cancelling first keeps the countdown from triggering a second submission after a manual
        // finish.
        if (timer != null) timer.cancel();
        JsonObject answers = new JsonObject();
        // panel.answers is indexed like panel.questions, so entry i pairs with question i's id,
        // giving for example {"17":"B","18":"C"}. addProperty replaces an existing key, so a
        // repeated question id keeps the last answer.
        for (int i = 0; i < panel.questions.size(); i++) {
            answers.addProperty(panel.questions.get(i).getAsJsonObject().get("questionId").getAsString(), panel.answers[i]);
        }
        Map<String, String> params = new HashMap<>();
        params.put("studentId", "" + sObj.getStudentId());
        params.put("testId", testId);
        // All answers travel as a single JSON string in one form parameter.
        params.put("answers", answers.toString());
        ApiRequest.send(this, AppUrls.PostMockTestResult, params, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                panel.showResult(reply.getAsJsonObject());
            }
        }, null);
    }

    public void onImgCloseClicked() {
        hiddenPanel.setVisibility(View.GONE);
    }
}
