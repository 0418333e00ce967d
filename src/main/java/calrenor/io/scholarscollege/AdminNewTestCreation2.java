/*
 * Second screen of test creation: it assigns the created test to sections, then generates its
 * question paper or publishes it. It receives the test id and name, and cascades branch, course
 * and class spinners. Choosing a class loads that class's sections into a checkbox list. Each
 * section's checked state lives on its Section object, and showChecked mirrors that state into
 * chips and a count. Action buttons post the test id, plus the checked section ids when
 * publishing, and report the size of the returned array in a toast.
 */
package calrenor.io.scholarscollege;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calrenor.io.scholarscollege.ModelTest.Section;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;
import calrenor.io.scholarscollege.Utils.SpinnerChoices;

public class AdminNewTestCreation2 extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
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
    RecyclerView rvBranches;
    FlexboxLayout flexSections;
    SpinnerChoices choices = new SpinnerChoices(this);
    /**
     * Replaced as a whole on each class reply; the adapter reads this field on every call, so a
     * reassignment followed by notifyDataSetChanged is enough.
     */
    List<Section> sections = new ArrayList<>();
    /**
     * Sent with every request made from onViewClicked.
     */
    String testId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_new_test_creation2);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        testId = getIntent().getStringExtra("testId");
        // The name is shown both in the editable field and in the collapsed summary.
        etTDTestname.setText(getIntent().getStringExtra("testName"));
        tvTDTestname.setText(getIntent().getStringExtra("testName"));
        rvSecList.setLayoutManager(new LinearLayoutManager(this));
        rvSecList.setAdapter(new SectionAdapter());
        spBranch.setOnItemSelectedListener(this);
        spCourse.setOnItemSelectedListener(this);
        spClass.setOnItemSelectedListener(this);
        // Starts on the assignment step, since the name was already set on the previous screen.
        open(1);
        // Loading branches starts the branch, course and class cascade.
        choices.fill(spBranch, AppUrls.GetAllBranches, "branchName");
    }

    /** Opens the name step (0), the assignment step (1) or neither. */
    void open(int step) {
        layoutTDActive.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        layoutTDInactive.setVisibility(step == 0 ? View.GONE : View.VISIBLE);
        layoutAssignActive.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        layoutAssignInactive.setVisibility(step == 1 ? View.GONE : View.VISIBLE);
        // Step 2 matches neither card, so both collapse and both markers turn green.
        viewTD.setBackgroundColor(step == 0 ? Color.rgb(33, 150, 243) : Color.rgb(76, 175, 80));
        viewTestAssign.setBackgroundColor(step == 1 ? Color.rgb(33, 150, 243) : Color.rgb(76, 175, 80));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.sp_branch:
                // A new branch reloads courses for that branch; classes depend on the course that
                // is then selected.
                choices.fill(spCourse, AppUrls.GetAdminClassCoursesByBId + "branchId=" + choices.id(spBranch, "branchId"), "courseName");
                break;

            case R.id.sp_course:
                choices.fill(spClass, AppUrls.GetClassByCoursesID + "courseId=" + choices.id(spCourse, "courseId"), "className");
                break;

            case R.id.sp_class:
                // Sections are looked up by all three selected ids together.
                ApiRequest.send(this, AppUrls.GetSectionsByBranchCourseClass + "branchId=" + choices.id(spBranch, "branchId") + "&courseId="
                        + choices.id(spCourse, "courseId") + "&classId=" + choices.id(spClass, "classId"), null, new ApiRequest.Listener() {
                    @Override
                    public void onReply(JsonElement reply) {
                        // Gson maps the reply array onto Section objects, and their checked flags
                        // come from the reply; the array is wrapped in an ArrayList so the list
                        // can be held and replaced like the initial one.
                        sections = new ArrayList<>(Arrays.asList(new Gson().fromJson(reply, Section[].class)));
                        rvSecList.getAdapter().notifyDataSetChanged();
                        // Chips and the count are rebuilt because the previous checked set was
                        // replaced.
                        showChecked();
                    }
                }, null);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The ids keep the order of sections, not the order in which boxes were checked.
     */
    List<String> checkedIds() {
        List<String> ids = new ArrayList<>();
        for (Section section : sections) if (section.getChecked()) ids.add(section.getSectionId());
        return ids;
    }

    /**
     * Clears and rebuilds the chips on every call; the padding values are in pixels.
     */
    void showChecked() {
        flexSections.removeAllViews();
        for (Section section : sections) {
            if (!section.getChecked()) continue;
            TextView chip = new TextView(this);
            chip.setText(section.getSectionName());
            chip.setPadding(16, 8, 16, 8);
            flexSections.addView(chip);
        }
        // For example, two checked sections give "2 sections selected".
        tvSecSel.setText(checkedIds().size() + " sections selected");
    }

    /**
     * done is a format string whose %d is filled with the size of the reply, so the reply must be
     * a JSON array.
     */
    void post(String url, Map<String, String> params, final String done) {
        ApiRequest.send(this, url, params, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                Toast.makeText(AdminNewTestCreation2.this, String.format(done, reply.getAsJsonArray().size()), Toast.LENGTH_SHORT).show();
            }
        }, null);
    }

    public void onViewClicked(View view) {
        // testId is added for every click, though only the two posting cases send it.
        Map<String, String> params = new HashMap<>();
        params.put("testId", testId);
        switch (view.getId()) {
            case R.id.cv_TD:
                open(0);
                break;

            case R.id.btn_TD_next:
                tvTDTestname.setText(etTDTestname.getText().toString().trim());
                open(1);
                break;

            case R.id.cv_testAssign:
                open(1);
                break;

            case R.id.btn_assign_next:
                // Collapses both steps (see open).
                open(2);
                break;

            case R.id.btn_genQuepaper:
            // Both button ids trigger the same question paper generation.
            case R.id.btn_gen_que_paper:
                post(AppUrls.AutoGenerateTestQuestions, params, "Question paper generated: %d questions");
                break;

            case R.id.btn_gen_test:
                // Publishing requires at least one checked section.
                if (checkedIds().isEmpty()) {
                    Toast.makeText(this, "Select at least one section", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Ids are joined with commas, for example "4,7".
                params.put("sectionIds", String.join(",", checkedIds()));
                post(AppUrls.PublishTest, params, "Test published to %d sections");
                break;
        }
    }

    class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(new CheckBox(AdminNewTestCreation2.this));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Section section = sections.get(position);
            // The old listener is removed before setChecked, because a recycled holder's listener
            // would otherwise write the new state into the section it was previously bound to.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setText(section.getSectionName());
            holder.checkBox.setChecked(section.getChecked());
            // The new listener writes to the section captured for this position and refreshes the
            // chips.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    section.setChecked(checked);
                    showChecked();
                }
            });
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;

            public ViewHolder(View v) {
                super(v);
                // The item view is the CheckBox itself, as created in onCreateViewHolder.
                checkBox = (CheckBox) v;
            }
        }
    }
}
