/*
 * Parent home tab that shows the selected student's name and opens the leave, message, calendar
 * and report card screens. onCreateView inflates the layout and binds it with ButterKnife, keeping
 * the Unbinder so onDestroyView can release the bindings. onResume re-reads the stored student
 * JSON each time the tab comes back, so a student written under "studentObj" in the meantime shows
 * up without recreating the fragment. onViewClicked uses the sObj loaded there to fill the report
 * card extras.
 */
package calrenor.io.scholarscollege;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

import calrenor.io.scholarscollege.Model.StudentObj;

public class ParentBottomFragFeatured extends Fragment {
    View view;
    Unbinder unbinder;
    StudentObj sObj;
    TextView usernameFeatured;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragbottom_frag_featured_parent, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The JSON is parsed on every resume rather than once, so the report card case below
        // always uses the student stored at the last resume.
        sObj = new Gson().fromJson(getActivity().getSharedPreferences("calrenorPlus", Context.MODE_PRIVATE).getString("studentObj", ""), StudentObj.class);
        usernameFeatured.setText(sObj.getStudentName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_requestleave:
                startActivity(new Intent(getActivity(), NewLeaveRequest.class));
                break;

            case R.id.tv_schoolmsg:
                startActivity(new Intent(getActivity(), UserMessages.class));
                break;

            case R.id.tv_cal:
                startActivity(new Intent(getActivity(), CalendarAndEvents.class));
                break;

            case R.id.cv_analytics:
                Intent reportCard = new Intent(getActivity(), StudentReportCard.class);
                // Each id is turned into a String by prefixing "", so the report card receives
                // String extras; a studentId of 42 arrives as "42".
                reportCard.putExtra("studentId", "" + sObj.getStudentId());
                reportCard.putExtra("courseId", "" + sObj.getCourseId());
                reportCard.putExtra("classId", "" + sObj.getClassId());
                reportCard.putExtra("sectionId", "" + sObj.getClassCourseSectionId());
                startActivity(reportCard);
                break;
        }
    }
}
