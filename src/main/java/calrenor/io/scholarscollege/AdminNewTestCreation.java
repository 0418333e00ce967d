/*
 * A six-step wizard for creating a test: name, institute type, course, content owner, question
 * bank and test options. Parallel arrays indexed by the step constants drive open(), which expands
 * the current step and collapses every other step into either its summary or its "not yet" hint.
 * Each Next button loads the next step's spinner from the server using the ids chosen so far,
 * marks its step done and opens the following one. Within test options, the selected category's
 * "pickers" list decides which of the class, subject, chapter, topic and template spinners appear,
 * and their selections cascade through onItemSelected. Generating the test posts the collected ids
 * and figures, then opens AdminNewTestCreation2 with the returned test id and name.
 */
package calrenor.io.scholarscollege;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;
import calrenor.io.scholarscollege.Utils.LinesAdapter;
import calrenor.io.scholarscollege.Utils.SpinnerChoices;

public class AdminNewTestCreation extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    Toolbar toolbar;
    View viewTD;
    EditText etTDTestname;
    LinearLayout layoutTDActive;
    TextView tvTDTestname;
    LinearLayout layoutTDInactive;
    Button btnTDNext;
    View viewInstType;
    Spinner spInstType;
    LinearLayout layoutInstTypeActive;
    TextView tvInstTypeSelname;
    LinearLayout layoutInstTypeInactive;
    TextView tvInstTypeYet;
    Button btnInstTypeNext;
    View viewCourse;
    Spinner spCourse;
    LinearLayout layoutCourseActive;
    TextView tvCourseSelname;
    LinearLayout layoutCourseInactive;
    TextView tvCourseYet;
    Button btnCourseNext;
    View viewContent;
    Spinner spContent;
    LinearLayout layoutContentActive;
    TextView tvContentSelname;
    LinearLayout layoutContentInactive;
    TextView tvContentYet;
    View viewQB;
    Spinner spQB;
    LinearLayout layoutQBActive;
    TextView tvQBSelname;
    LinearLayout layoutQBInactive;
    TextView tvQBYet;
    View viewTestOpt;
    TextView tvTestOptUntouched;
    Spinner spTestOptCategories;
    LinearLayout llTestOptCategoryOpt;
    Spinner spTestOptClass;
    LinearLayout layoutTestOptSelectClass;
    Spinner spTestOptSubjects;
    LinearLayout layoutTestOptSelectSubject;
    Spinner spTestOptChapters;
    LinearLayout layoutTestOptSelectChapters;
    Spinner spTestOptTopics;
    LinearLayout layoutTestOptSelectTopics;
    LinearLayout layoutTestOptActive;
    TextView tvTestOptCategoryName;
    LinearLayout layoutTestOptCategoryResult;
    TextView tvTestOptClassName;
    LinearLayout layoutTestOptClassResult;
    TextView tvTestOptSubjectName;
    LinearLayout layoutTestOptSubjectResult;
    TextView tvTestOptChapterName;
    LinearLayout layoutTestOptChapterResult;
    TextView tvTestOptTopicName;
    LinearLayout layoutTestOptTopicResult;
    LinearLayout layoutTestOptInactive;
    TextView tvTestOptTestDuration;
    TextView tvTestOptTotalQue;
    TextView tvTestOptCMarks;
    TextView tvTestOptWMarks;
    TextView tvTestOptTotMarks;
    Button btnGenQuepaper;
    Spinner spTestOptJeeTemplate;
    LinearLayout layoutTestOptSelectJeeTemplate;
    RecyclerView rvJeeSections;
    /**
     * Step indices into CARDS and the view arrays; done(step) opens step + 1, so this numbering
     * also fixes the order of the wizard.
     */
    static final int TD = 0, INST_TYPE = 1, COURSE = 2, CONTENT = 3, QB = 4, TEST_OPT = 5;
    /**
     * Card ids in step order; the default branch of onViewClicked finds a tapped card's step by
     * its position in this array.
     */
    static final int[] CARDS = {R.id.cv_TD, R.id.cv_InstType, R.id.cv_Course, R.id.cv_Content, R.id.cv_QB, R.id.cv_testOpt};
    View[] markers;
    View[] actives;
    View[] inactives;
    View[] yets;
    /**
     * One flag per step. Shown code only ever sets these to true, so reopening an earlier step
     * leaves later steps still marked done.
     */
    boolean[] done = new boolean[CARDS.length];
    SpinnerChoices choices = new SpinnerChoices(this);
    /**
     * Empty until a category is selected, so every pickers.contains check is false before then.
     */
    List<String> pickers = Arrays.asList();
    /**
     * Holds the last object passed to showFigures (a category or a template); createTest reads
     * duration, totalQue, cMarks and wMarks from it.
     */
    JsonObject figures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_new_test_creation);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // These four arrays must list their views in the same order as the step constants, because
        // open() indexes all of them with the same i.
        markers = new View[]{viewTD, viewInstType, viewCourse, viewContent, viewQB, viewTestOpt};
        actives = new View[]{layoutTDActive, layoutInstTypeActive, layoutCourseActive, layoutContentActive, layoutQBActive, layoutTestOptActive};
        inactives = new View[]{layoutTDInactive, layoutInstTypeInactive, layoutCourseInactive, layoutContentInactive, layoutQBInactive, layoutTestOptInactive};
        // The name step has no "not yet" view, so its slot is null and open() skips it.
        yets = new View[]{null, tvInstTypeYet, tvCourseYet, tvContentYet, tvQBYet, tvTestOptUntouched};
        // Only these spinners report to onItemSelected; spTestOptTopics is not registered, so
        // changing the topic triggers no further loading.
        for (Spinner spinner : new Spinner[]{spTestOptCategories, spTestOptClass, spTestOptSubjects, spTestOptChapters, spTestOptJeeTemplate}) {
            spinner.setOnItemSelectedListener(this);
        }
        rvJeeSections.setLayoutManager(new LinearLayoutManager(this));
        // Starts with only the name step expanded and every other step showing its "not yet" hint.
        open(TD);
        // Institute types are loaded at start so the spinner is ready when the name step's Next
        // button opens that step.
        choices.fill(spInstType, AppUrls.GetCollegeInstituteTypes, "instTypeName");
    }

    /** Opens a step: its active layout shows, done steps sum up their choice, the others are "not yet". */
    void open(int step) {
        // Example: open(COURSE) with only TD and INST_TYPE done shows those two as summaries with
        // green markers, COURSE expanded with a blue marker, and CONTENT, QB and TEST_OPT as gray
        // "not yet" steps.
        for (int i = 0; i < markers.length; i++) {
            actives[i].setVisibility(i == step ? View.VISIBLE : View.GONE);
            inactives[i].setVisibility(i != step && done[i] ? View.VISIBLE : View.GONE);
            if (yets[i] != null) yets[i].setVisibility(i != step && !done[i] ? View.VISIBLE : View.GONE);
            // Blue marks the open step, green a done step, and light gray an untouched step.
            markers[i].setBackgroundColor(i == step ? Color.rgb(33, 150, 243) : done[i] ? Color.rgb(76, 175, 80) : Color.LTGRAY);
        }
        // The generate button appears only after the test options step has been confirmed.
        btnGenQuepaper.setVisibility(done[TEST_OPT] ? View.VISIBLE : View.GONE);
    }

    /**
     * For TEST_OPT, step + 1 is 6, which matches no index in open(), so every step collapses to
     * its summary and the generate button becomes visible.
     */
    void done(int step, TextView selname, String name) {
        done[step] = true;
        if (selname != null) selname.setText(name);
        open(step + 1);
    }

    void show(int layout, boolean shown) {
        findViewById(layout).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Total marks is totalQue times cMarks, for example 30 questions at 4 marks gives "Total
     * marks: 120"; wrong marks are shown but not subtracted. Both fields must hold integer values,
     * because getAsInt is called on them.
     */
    void showFigures(JsonObject values) {
        figures = values;
        tvTestOptTestDuration.setText("Duration: " + values.get("duration").getAsString() + " min");
        tvTestOptTotalQue.setText("Questions: " + values.get("totalQue").getAsString());
        tvTestOptCMarks.setText("Correct marks: " + values.get("cMarks").getAsString());
        tvTestOptWMarks.setText("Wrong marks: " + values.get("wMarks").getAsString());
        tvTestOptTotMarks.setText("Total marks: " + values.get("totalQue").getAsInt() * values.get("cMarks").getAsInt());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinners are told apart by view id; each case loads or fills the level below it.
        switch (parent.getId()) {
            case R.id.sp_testOpt_categories:
                JsonObject category = choices.selected(spTestOptCategories);
                // The category's "pickers" field is a comma-separated list; for example
                // "class,subject" shows the class and subject pickers and results and hides the
                // chapter, topic and template rows.
                pickers = Arrays.asList(category.get("pickers").getAsString().split(","));
                // Each row pairs a picker layout with its result layout and lines up by index with
                // names.
                int[][] layouts = {{R.id.layout_testOpt_select_class, R.id.layout_testOpt_class_result}, {R.id.layout_testOpt_select_subject, R.id.layout_testOpt_subject_result},
                        {R.id.layout_testOpt_select_chapters, R.id.layout_testOpt_chapter_result}, {R.id.layout_testOpt_select_topics, R.id.layout_testOpt_topic_result}};
                String[] names = {"class", "subject", "chapter", "topic"};
                for (int i = 0; i < names.length; i++) {
                    show(layouts[i][0], pickers.contains(names[i]));
                    show(layouts[i][1], pickers.contains(names[i]));
                }
                show(R.id.layout_testOpt_select_jee_template, pickers.contains("jee"));
                // Template categories take their figures from the selected template (see the
                // template case), so the template list is loaded instead; other categories take
                // their figures from the category itself and start the class cascade.
                if (pickers.contains("jee")) {
                    choices.fill(spTestOptJeeTemplate, AppUrls.GetInstTestTypes + "instTypeId=" + choices.id(spInstType, "instTypeId"), "testTypeName");
                } else {
                    showFigures(category);
                    choices.fill(spTestOptClass, AppUrls.GetClassByCoursesID + "courseId=" + choices.id(spCourse, "courseId"), "className");
                }
                break;

            case R.id.sp_testOpt_class:
                choices.fill(spTestOptSubjects, AppUrls.GetAdminCourseClassSubjects + "courseId=" + choices.id(spCourse, "courseId") + "&classId=" + choices.id(spTestOptClass, "classId"), "subjectName");
                break;

            case R.id.sp_testOpt_subjects:
                choices.fill(spTestOptChapters, AppUrls.GetChapterTopicsBySubId + "subjectId=" + choices.id(spTestOptSubjects, "subjectId"), "chapterName");
                break;

            case R.id.sp_testOpt_chapters:
                // A chapter object carries its topics inline, so topics are shown from the
                // selected chapter without a new request.
                choices.show(spTestOptTopics, choices.selected(spTestOptChapters).getAsJsonArray("topics"), "topicName");
                break;

            case R.id.sp_testOpt_jee_template:
                showFigures(choices.selected(spTestOptJeeTemplate));
                // The template's "sections" array is listed with each section's name, question
                // count and marks.
                rvJeeSections.setAdapter(new LinesAdapter(ApiRequest.lines(figures.getAsJsonArray("sections"), "sectionName", "questions", "cMarks", "wMarks")));
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Common ids and the four figures are always sent; class, subject, chapter, topic and template
     * are added only when the category's pickers include them.
     */
    void createTest() {
        Map<String, String> params = new HashMap<>();
        params.put("testName", etTDTestname.getText().toString().trim());
        params.put("instTypeId", choices.id(spInstType, "instTypeId"));
        params.put("courseId", choices.id(spCourse, "courseId"));
        params.put("contentOwnerId", choices.id(spContent, "contentOwnerId"));
        params.put("qbId", choices.id(spQB, "qbId"));
        params.put("categoryId", choices.id(spTestOptCategories, "categoryId"));
        // figures must already be set, which happens once a non-template category or a template
        // has been selected.
        for (String key : new String[]{"duration", "totalQue", "cMarks", "wMarks"}) params.put(key, figures.get(key).getAsString());
        if (pickers.contains("jee")) params.put("testTypeId", choices.id(spTestOptJeeTemplate, "testTypeId"));
        if (pickers.contains("class")) params.put("classId", choices.id(spTestOptClass, "classId"));
        // The subject is sent as the spinner's display text, not as an id.
        if (pickers.contains("subject")) params.put("subject", spTestOptSubjects.getSelectedItem().toString());
        if (pickers.contains("chapter")) params.put("chapterId", choices.id(spTestOptChapters, "chapterId"));
        if (pickers.contains("topic")) params.put("topicId", choices.id(spTestOptTopics, "topicId"));
        ApiRequest.send(this, AppUrls.CreateTest, params, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                // The next screen works from the server's returned testId and testName rather than
                // the local input.
                Intent assignment = new Intent(AdminNewTestCreation.this, AdminNewTestCreation2.class);
                assignment.putExtra("testId", reply.getAsJsonObject().get("testId").getAsString());
                assignment.putExtra("testName", reply.getAsJsonObject().get("testName").getAsString());
                startActivity(assignment);
            }
        }, null);
    }

    /**
     * Each Next case starts loading the next step's spinner, using the current selection, before
     * marking the current step done.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_TD_next:
                // An empty or whitespace-only name blocks the first step.
                if (etTDTestname.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "Enter the test name", Toast.LENGTH_SHORT).show();
                    return;
                }
                done(TD, tvTDTestname, etTDTestname.getText().toString().trim());
                break;

            case R.id.btn_instType_next:
                choices.fill(spCourse, AppUrls.GetDefaultCourseClassByInstType + "instTypeId=" + choices.id(spInstType, "instTypeId"), "courseName");
                done(INST_TYPE, tvInstTypeSelname, spInstType.getSelectedItem().toString());
                break;

            case R.id.btn_course_next:
                choices.fill(spContent, AppUrls.GetSchemaContentOwner + "courseId=" + choices.id(spCourse, "courseId"), "contentOwnerName");
                done(COURSE, tvCourseSelname, spCourse.getSelectedItem().toString());
                break;

            case R.id.btn_content_next:
                choices.fill(spQB, AppUrls.GetselectContentOwner + "contentOwnerId=" + choices.id(spContent, "contentOwnerId"), "qbName");
                done(CONTENT, tvContentSelname, spContent.getSelectedItem().toString());
                break;

            case R.id.btn_QB_next:
                choices.fill(spTestOptCategories, AppUrls.GetTestCategories + "courseId=" + choices.id(spCourse, "courseId"), "categoryName");
                done(QB, tvQBSelname, spQB.getSelectedItem().toString());
                break;

            case R.id.btn_testOpt_next:
                Spinner[] picked = {spTestOptCategories, spTestOptClass, spTestOptSubjects, spTestOptChapters, spTestOptTopics};
                TextView[] results = {tvTestOptCategoryName, tvTestOptClassName, tvTestOptSubjectName, tvTestOptChapterName, tvTestOptTopicName};
                for (int i = 0; i < picked.length; i++) {
                    // A hidden or empty spinner has no selected item, so its result text is
                    // cleared to "".
                    results[i].setText(picked[i].getSelectedItem() == null ? "" : picked[i].getSelectedItem().toString());
                }
                // For template categories the template name is appended to the category summary,
                // as "Category · Template".
                if (pickers.contains("jee")) tvTestOptCategoryName.append(" · " + spTestOptJeeTemplate.getSelectedItem());
                // No summary text is passed, since the result views were filled just above.
                done(TEST_OPT, null, null);
                break;

            case R.id.btn_genQuepaper:
                createTest();
                break;

            default:
                // Tapping a card reopens its step only if that step is done; tapping an untouched
                // card does nothing.
                for (int i = 0; i < CARDS.length; i++) {
                    if (CARDS[i] == view.getId() && done[i]) open(i);
                }
        }
    }
}
