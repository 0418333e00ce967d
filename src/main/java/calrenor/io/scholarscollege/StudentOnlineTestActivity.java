/*
 * Runs a timed online test that saves each answer to the server as the student works. onCreate
 * sends two requests. One loads the questions into QuestionPanel and starts its countdown. The
 * other loads the test's sections into the spinner, whose selection jumps the panel to that
 * section by name. Save, review and clear each push the current question's answer and status
 * through update. Submitting, by the finish button or when time runs out, sends only the student
 * and test ids, and the panel then shows the result.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;
import calrenor.io.scholarscollege.Utils.MyCustomProgressBar;
import calrenor.io.scholarscollege.Utils.QuestionPanel;

public class StudentOnlineTestActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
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
    QuestionPanel panel;
    StudentObj sObj;
    String testId;
    /**
     * Section entries from the server; spinner positions index into this array.
     */
    JsonArray sections;
    /**
     * Returned by panel.start and null until the questions arrive, which is why it is checked
     * before cancelling.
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
        ApiRequest.send(this, AppUrls.GetStudentOnlineTestQuestions + "testId=" + testId + "&studentId=" + sObj.getStudentId(), null, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                timer = panel.start(reply.getAsJsonObject(), new Runnable() {
                    @Override
                    public void run() {
                        submit();
                    }
                });
            }
        }, null);
        ApiRequest.send(this, AppUrls.GetStudentOnlineTestSectons + "testId=" + testId, null, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                sections = reply.getAsJsonArray();
                spinner.setAdapter(new ArrayAdapter<>(StudentOnlineTestActivity.this, android.R.layout.simple_spinner_dropdown_item,
                        ApiRequest.lines(sections, "sectionName")));
                // The listener is attached only after sections is assigned, so onItemSelected
                // never sees it unset.
                spinner.setOnItemSelectedListener(StudentOnlineTestActivity.this);
            }
        }, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The chosen section's name is passed to the panel as the subject to jump to.
        panel.goToSubject(sections.get(position).getAsJsonObject().get("sectionName").getAsString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /** Stores the answer of the question shown on the server. */
    void update(String questionStatus) {
        Map<String, String> params = new HashMap<>();
        params.put("studentId", "" + sObj.getStudentId());
        params.put("testId", testId);
        // Reads the panel's current question and position, so callers must run this before the
        // panel moves to another question.
        params.put("questionId", panel.current().get("questionId").getAsString());
        params.put("answer", panel.answers[panel.index]);
        // Call sites here pass ANSWERED, MARKED, or an empty String after a clear.
        params.put("status", questionStatus);
        // The reply is ignored and nothing is retried here.
        ApiRequest.send(this, AppUrls.UpdateStudentTestQuestion, params, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
            }
        }, null);
    }

    void saveAndNext(String questionStatus) {
        // The answer is copied into panel.answers first because update sends
        // panel.answers[panel.index], not the live input.
        panel.answers[panel.index] = panel.answer();
        update(questionStatus);
        // Runs after update so that the request describes the question being left rather than the
        // next one.
        panel.saveAndNext(questionStatus);
        tvTestCount.setText(panel.answered());
    }

    void submit() {
        // Cancelling first stops the countdown from submitting again after a manual finish.
        if (timer != null) timer.cancel();
        Map<String, String> params = new HashMap<>();
        params.put("studentId", "" + sObj.getStudentId());
        // Unlike the mock test, no answers are sent here; each one was posted through update when
        // it was saved.
        params.put("testId", testId);
        ApiRequest.send(this, AppUrls.SubmitStudentOnlineTest, params, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                panel.showResult(reply.getAsJsonObject());
            }
        }, null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_next:
                if (panel.answer().isEmpty()) {
                    Toast.makeText(this, "Please answer the question", Toast.LENGTH_SHORT).show();
                    return;
                }
                saveAndNext(QuestionPanel.ANSWERED);
                break;

            case R.id.btn_review_next:
                saveAndNext(QuestionPanel.MARKED);
                break;

            case R.id.btn_clear:
                panel.clear();
                // The cleared answer is pushed with an empty status, the only call that passes no
                // status.
                update("");
                tvTestCount.setText(panel.answered());
                break;

            case R.id.img_test_qlist:
                hiddenPanel.setVisibility(View.VISIBLE);
                panel.showList(rvQuelist);
                break;

            case R.id.img_close:
                hiddenPanel.setVisibility(View.GONE);
                break;

            case R.id.btn_test_finish:
                submit();
                break;
        }
    }
}
