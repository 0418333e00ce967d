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
        unbinder.unbind();
    }
    private void init() {
        SharedPreferences sh_Pref = getActivity().getSharedPreferences("calrenorPlus", Context.MODE_PRIVATE);
        String json_studentObj = sh_Pref.getString("studentObj", "");
        Gson gson = new Gson();
        sObj=gson.fromJson(json_studentObj, StudentObj.class);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_attendance:
                Intent k = new Intent(getActivity(), StudentAttendance.class);
                k.putExtra("studentId",sObj.getStudentId());
                startActivity(k);
                break;

            case R.id.ll_transport:
                Intent k2 = new Intent(getActivity(), StudentTransport.class);
                startActivity(k2);
                break;

            case R.id.ll_timetable:
                Intent k3 = new Intent(getActivity(), StudentTimeTable.class);
                startActivity(k3);

                break;

            case R.id.ll_reportcard:
                Intent k4 = new Intent(getActivity(), StudentReportCard.class);
                k4.putExtra("studentId",""+sObj.getStudentId());
                k4.putExtra("courseId",""+sObj.getCourseId());
                k4.putExtra("classId",""+sObj.getClassId());
                k4.putExtra("sectionId",""+sObj.getClassCourseSectionId());
                startActivity(k4);
                break;

            case R.id.ll_messg:
                Intent k5 = new Intent(getActivity(), UserMessages.class);
                startActivity(k5);
                break;

            case R.id.ll_diary:
                Intent k6 = new Intent(getActivity(), StudentDiary.class);
                k6.putExtra("studentId",sObj.getStudentId());
                startActivity(k6);
                break;

            case R.id.ll_fee:
                Intent k7 = new Intent(getActivity(), ParentFeeAndpayments.class);
                k7.putExtra("studentName",sObj.getStudentName());
                startActivity(k7);

                break;

            case R.id.ll_gallery:
                Intent k8 = new Intent(getActivity(), GalleryView.class);
                startActivity(k8);
                break;

            case R.id.ll_calendar:
                Intent k9 = new Intent(getActivity(), CalendarAndEvents.class);
                startActivity(k9);

                break;

            case R.id.ll_circular:
                Intent k10 = new Intent(getActivity(), StudentCirculars.class);
                startActivity(k10);
                break;

        }
    }
}
