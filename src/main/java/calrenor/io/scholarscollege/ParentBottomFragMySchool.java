/*
 * Shows the parent's My School tab and opens a detail screen for whichever tile is tapped.
 * onCreateView inflates the layout and binds it, and the binding routes each tile's click to
 * onViewClicked. It then reads the saved student from shared preferences into sObj. onViewClicked
 * starts the matching activity, passing fields from sObj where that screen needs them. The binder
 * kept from onCreateView is released in onDestroyView, so clicks only arrive between those two
 * calls.
 */
package calrenor.io.scholarscollege;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

import calrenor.io.scholarscollege.Model.StudentObj;

public class ParentBottomFragMySchool extends Fragment {
    View view;
    Unbinder unbinder;
    /**
     * Student read back from the JSON stored under studentObj; it is read again each time the view
     * is recreated.
     */
    StudentObj sObj;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragbottom_frag_myschool_parent, container, false);
        unbinder = ButterKnife.bind(this,view);
        init();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the tile listeners and drops the binding's reference to this fragment once its
        // view goes away.
        unbinder.unbind();
    }
    private void init() {
        SharedPreferences sh_Pref = getActivity().getSharedPreferences("calrenorPlus", Context.MODE_PRIVATE);
        // Parses the stored JSON with Gson; the tile handlers read sObj later, so this must run
        // before any click can arrive.
        sObj=new Gson().fromJson(sh_Pref.getString("studentObj", ""), StudentObj.class);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_attendance:
                Intent attendance = new Intent(getActivity(), StudentAttendance.class);
                attendance.putExtra("studentId",sObj.getStudentId());
                startActivity(attendance);
                break;

            case R.id.ll_transport:
                startActivity(new Intent(getActivity(), StudentTransport.class));
                break;

            case R.id.ll_timetable:
                startActivity(new Intent(getActivity(), StudentTimeTable.class));

                break;

            case R.id.ll_reportcard:
                Intent reportCard = new Intent(getActivity(), StudentReportCard.class);
                // The report-card screen receives all four ids converted to strings, whereas
                // attendance and diary pass studentId with its own type, so the receiving screens
                // must read these extras with the matching getter.
                reportCard.putExtra("studentId",""+sObj.getStudentId());
                reportCard.putExtra("courseId",""+sObj.getCourseId());
                reportCard.putExtra("classId",""+sObj.getClassId());
                reportCard.putExtra("sectionId",""+sObj.getClassCourseSectionId());
                startActivity(reportCard);
                break;

            case R.id.ll_messg:
                startActivity(new Intent(getActivity(), UserMessages.class));
                break;

            case R.id.ll_diary:
                Intent diary = new Intent(getActivity(), StudentDiary.class);
                diary.putExtra("studentId",sObj.getStudentId());
                startActivity(diary);
                break;

            case R.id.ll_fee:
                Intent fees = new Intent(getActivity(), ParentFeeAndpayments.class);
                fees.putExtra("studentName",sObj.getStudentName());
                startActivity(fees);

                break;

            case R.id.ll_gallery:
                startActivity(new Intent(getActivity(), GalleryView.class));
                break;

            case R.id.ll_calendar:
                startActivity(new Intent(getActivity(), CalendarAndEvents.class));

                break;

            case R.id.ll_circular:
                startActivity(new Intent(getActivity(), StudentCirculars.class));
                break;

        }
    }
}
