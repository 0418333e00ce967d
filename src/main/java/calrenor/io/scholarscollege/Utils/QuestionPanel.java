/*
 * Drives the question part of a test screen. start sets the title, loads the questions and runs a
 * countdown. go renders one question by showing only the answer section for its type and
 * rebuilding that section's views from the stored answer. answer reads those views back into a
 * string, saveAndNext and clear write into the parallel answers and status arrays, and showList
 * and answered read them. Answers are stored as strings: a zero-based choice index for MCQ and TF,
 * blanks joined by "|" for FIB, the typed text for ITQ, and comma-joined zero-based matches for
 * MFQ.
 */
package calrenor.io.scholarscollege.Utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import calrenor.io.scholarscollege.R;

/**
 * The questions of a test in the question part of a test screen (layout_question): shows one with the answer
 * views of its type (MCQ, TF, FIB, ITQ, MFQ), reads the answer given and keeps each question's answer and status.
 */
public class QuestionPanel {
    public static final String ANSWERED = "answered";
    public static final String MARKED = "marked";
    /**
     * PARTS and TYPES are parallel: the section at PARTS[i] is shown only for a question whose
     * type equals TYPES.get(i).
     */
    static final int[] PARTS = {R.id.ll_mcq, R.id.ll_tf, R.id.ll_fib, R.id.ll_itq, R.id.ll_mfq};
    static final List<String> TYPES = Arrays.asList("MCQ", "TF", "FIB", "ITQ", "MFQ");
    final Activity activity;
    /**
     * questions, answers and status share indexes. An answer is "" when none is kept, and a status
     * is null until saveAndNext sets it.
     */
    public JsonArray questions = new JsonArray();
    public int index;
    /**
     * Both arrays stay empty until setQuestions sizes them to the question count, so go, answer
     * and saveAndNext need setQuestions to have run first.
     */
    public String[] answers = {};
    public String[] status = {};

    public QuestionPanel(Activity activity) {
        this.activity = activity;
    }

    View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Answers start as "" rather than null, so go and answered can call split and isEmpty on every
     * slot. The first question is then shown, which needs at least one question.
     */
    public void setQuestions(JsonArray questions) {
        this.questions = questions;
        answers = new String[questions.size()];
        Arrays.fill(answers, "");
        status = new String[questions.size()];
        go(0);
    }

    public JsonObject current() {
        return questions.get(index).getAsJsonObject();
    }

    public String type() {
        return current().get("type").getAsString();
    }

    /**
     * Reads each element as a string, e.g. ["a","b"] gives [a, b].
     */
    public static List<String> strings(JsonArray values) {
        List<String> out = new ArrayList<>();
        for (JsonElement value : values) out.add(value.getAsString());
        return out;
    }

    /**
     * position must be a valid question index; the stored answer for it drives how the views are
     * prefilled.
     */
    public void go(int position) {
        index = position;
        JsonObject q = current();
        String answer = answers[position];
        ((TextView) view(R.id.que_no)).setText("Q." + (position + 1));
        ((WebView) view(R.id.wv_test)).loadDataWithBaseURL(null, q.get("question").getAsString(), "text/html", "utf-8", null);
        // Hides every answer section except the one whose type matches the question.
        for (int i = 0; i < PARTS.length; i++) {
            view(PARTS[i]).setVisibility(TYPES.get(i).equals(type()) ? View.VISIBLE : View.GONE);
        }
        // Splits the stored answer into parts: FIB uses "|" (escaped because split takes a regex)
        // and other types use ",". The -1 limit keeps trailing empty parts, so "x||" gives three
        // parts and "" gives one empty part.
        List<String> given = Arrays.asList(answer.split(type().equals("FIB") ? "\\|" : ",", -1));
        switch (type()) {
            case "MCQ":
                // MCQ choices come from the question's options array and are built into ll_option.
                choices(R.id.ll_option, strings(q.getAsJsonArray("options")), answer);
                break;
            case "TF":
                // TF builds its radio group directly in ll_tf, which is also its PARTS entry, so
                // choices clears and refills that section.
                choices(R.id.ll_tf, Arrays.asList("True", "False"), answer);
                break;
            case "FIB":
                ViewGroup blanks = (ViewGroup) view(R.id.layout_fibans);
                blanks.removeAllViews();
                // Adds one EditText per blank, as given by the question's blanks count, each
                // prefilled with the matching stored part; blanks beyond the stored parts start
                // empty.
                for (int i = 0; i < q.get("blanks").getAsInt(); i++) {
                    EditText blank = new EditText(activity);
                    blank.setHint("Blank " + (i + 1));
                    blank.setText(i < given.size() ? given.get(i) : "");
                    blanks.addView(blank);
                }
                break;
            case "ITQ":
                ((EditText) view(R.id.et_itq)).setText(answer);
                break;
            case "MFQ":
                // The MFQ section is cleared and refilled with one row per left item, each row
                // holding a label followed by a spinner over the right items.
                ViewGroup mfq = (ViewGroup) view(R.id.ll_mfq);
                mfq.removeAllViews();
                LinearLayout pairs = new LinearLayout(activity);
                pairs.setOrientation(LinearLayout.VERTICAL);
                List<String> right = new ArrayList<>(strings(q.getAsJsonArray("right")));
                // "Choose" goes first, so spinner position 0 means no match and position k means
                // right item k - 1.
                right.add(0, "Choose");
                List<String> left = strings(q.getAsJsonArray("left"));
                for (int i = 0; i < left.size(); i++) {
                    LinearLayout row = new LinearLayout(activity);
                    TextView item = new TextView(activity);
                    item.setText(left.get(i));
                    row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                    Spinner match = new Spinner(activity);
                    match.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, right));
                    // A stored answer "2,0" selects positions 3 and 1, each part plus one for the
                    // Choose entry. An empty answer leaves every spinner on Choose.
                    match.setSelection(answer.isEmpty() ? 0 : Integer.parseInt(given.get(i)) + 1);
                    row.addView(match);
                    pairs.addView(row);
                }
                mfq.addView(pairs);
                break;
        }
    }

    /**
     * Button ids are the label index plus one, and answer() subtracts one, so a stored answer "0"
     * checks the first button.
     */
    void choices(int containerId, List<String> labels, String answer) {
        ViewGroup container = (ViewGroup) view(containerId);
        container.removeAllViews();
        RadioGroup group = new RadioGroup(activity);
        for (int i = 0; i < labels.size(); i++) {
            RadioButton choice = new RadioButton(activity);
            choice.setId(i + 1);
            choice.setText(labels.get(i));
            group.addView(choice);
        }
        // An empty answer leaves no button checked.
        if (!answer.isEmpty()) group.check(Integer.parseInt(answer) + 1);
        container.addView(group);
    }

    /** The answer given to the question shown, or "" where none is given. */
    public String answer() {
        // Collects the FIB blanks or MFQ matches before they are joined.
        List<String> parts = new ArrayList<>();
        switch (type()) {
            case "MCQ":
            case "TF":
                ViewGroup container = (ViewGroup) view(type().equals("MCQ") ? R.id.ll_option : R.id.ll_tf);
                // The radio group is the container's first child because choices adds it right
                // after clearing the container.
                int checked = ((RadioGroup) container.getChildAt(0)).getCheckedRadioButtonId();
                // -1 means no button is checked. Otherwise the id minus one gives the zero-based
                // choice, so the second button yields "1".
                return checked == -1 ? "" : "" + (checked - 1);
            case "FIB":
                ViewGroup blanks = (ViewGroup) view(R.id.layout_fibans);
                for (int i = 0; i < blanks.getChildCount(); i++) {
                    parts.add(((EditText) blanks.getChildAt(i)).getText().toString().trim());
                }
                // A single empty blank makes the whole answer "", so a partly filled question
                // counts as unanswered; filled blanks "7" and "9" give "7|9".
                return parts.contains("") ? "" : String.join("|", parts);
            case "ITQ":
                return ((EditText) view(R.id.et_itq)).getText().toString().trim();
            // Any other type is read as MFQ: the row container is the first child of ll_mfq, and
            // each row's spinner is its second child, after the label.
            default:
                ViewGroup pairs = (ViewGroup) ((ViewGroup) view(R.id.ll_mfq)).getChildAt(0);
                for (int i = 0; i < pairs.getChildCount(); i++) {
                    int chosen = ((Spinner) ((ViewGroup) pairs.getChildAt(i)).getChildAt(1)).getSelectedItemPosition();
                    // Any row left on Choose makes the whole answer "", as with FIB.
                    if (chosen == 0) return "";
                    parts.add("" + (chosen - 1));
                }
                // For example, spinners on positions 3 and 1 give "2,0", the form that go reads
                // back.
                return String.join(",", parts);
        }
    }

    /** Keeps the answer given with the status, and goes on to the next question. */
    public void saveAndNext(String questionStatus) {
        // The answer must be read before go moves on, because go rebuilds the views for the next
        // question.
        answers[index] = answer();
        status[index] = questionStatus;
        // On the last question the index stays put and the views are not rebuilt.
        if (index + 1 < questions.size()) go(index + 1);
    }

    /**
     * Empties the stored answer and status, then re-renders the same question so its views are
     * reset to blank.
     */
    public void clear() {
        answers[index] = "";
        status[index] = null;
        go(index);
    }

    public String answered() {
        int count = 0;
        // Only non-empty answers are counted, so a marked question with no answer is left out;
        // e.g. three answers among ten questions give "Answered 3 of 10".
        for (String answer : answers) if (!answer.isEmpty()) count++;
        return "Answered " + count + " of " + questions.size();
    }

    /** Goes to the first question of the subject. */
    public void goToSubject(String subject) {
        // Goes to the lowest index whose subject equals the given one; if no question matches, the
        // current question stays.
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).getAsJsonObject().get("subject").getAsString().equals(subject)) {
                go(i);
                return;
            }
        }
    }

    /** The question numbers in the list, coloured by status; tapping one goes there and closes the panel. */
    public void showList(RecyclerView list) {
        // Lays the numbers out five to a row.
        list.setLayoutManager(new GridLayoutManager(activity, 5));
        // Colours are read when a number is bound, so calling showList again builds a fresh
        // adapter that reflects the latest answers and statuses.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView number = new TextView(activity);
                number.setPadding(24, 24, 24, 24);
                return new RecyclerView.ViewHolder(number) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                TextView number = (TextView) holder.itemView;
                number.setText("" + (position + 1));
                // A marked status wins over an answer, so a marked question is orange even when
                // answered; otherwise it is grey with no answer and green with one.
                number.setBackgroundColor(MARKED.equals(status[position]) ? Color.rgb(255, 152, 0)
                        : answers[position].isEmpty() ? Color.LTGRAY : Color.rgb(76, 175, 80));
                number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hiding hidden_panel after the jump closes the panel that holds this
                        // list.
                        go(position);
                        view(R.id.hidden_panel).setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return questions.size();
            }
        });
    }

    /** Shows the test's title and first question, and counts its minutes down in tv_test_timer and progressBarCircle; then runs onTimeUp. */
    public CountDownTimer start(JsonObject test, final Runnable onTimeUp) {
        ((TextView) view(R.id.test_title)).setText(test.get("testName").getAsString());
        // setQuestions runs first, which resets every answer and shows the first question, so the
        // count then reads "Answered 0 of n".
        setQuestions(test.getAsJsonArray("questions"));
        ((TextView) view(R.id.tv_test_count)).setText(answered());
        final MyCustomProgressBar progress = (MyCustomProgressBar) view(R.id.progressBarCircle);
        int minutes = test.get("duration").getAsInt();
        // The ring's max is the duration in seconds, the same unit that onTick passes to
        // setProgress.
        progress.setMax(minutes * 60);
        // The long literal keeps minutes * 60000 out of int overflow. The timer ticks every second
        // and is returned already started, so the caller can cancel it.
        return new CountDownTimer(minutes * 60000L, 1000) {
            @Override
            public void onTick(long left) {
                ((TextView) view(R.id.tv_test_timer)).setText(String.format("%02d:%02d", left / 60000, left / 1000 % 60));
                progress.setProgress((int) (left / 1000));
            }

            @Override
            public void onFinish() {
                // The ring is emptied before onTimeUp runs, since the last tick may still have
                // left some progress drawn.
                progress.setProgress(0);
                onTimeUp.run();
            }
        }.start();
    }

    /** Shows the score that the server computed; closing it closes the test. */
    public void showResult(JsonObject result) {
        // Shows the server's values as given; tapping OK finishes the activity that holds the
        // panel.
        new AlertDialog.Builder(activity)
                .setTitle("Result")
                .setMessage("Score: " + result.get("score").getAsString() + " / " + result.get("total").getAsString()
                        + "\nCorrect: " + result.get("correct").getAsString() + " · Wrong: " + result.get("wrong").getAsString()
                        + " · Not answered: " + result.get("unanswered").getAsString())
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }
}
