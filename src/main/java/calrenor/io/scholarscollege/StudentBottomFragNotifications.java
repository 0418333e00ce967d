/*
 * Tab listing notifications for the stored student. The student is read from shared preferences
 * each time the view is created, and ApiRequest.list fills the ListView from the reply using the
 * date, title and message keys.
 */
package calrenor.io.scholarscollege;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class StudentBottomFragNotifications extends Fragment {
    View view;
    ListView lvNotifications;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragbottom_notifications, container, false);
        lvNotifications = view.findViewById(R.id.lv_notifications);
        // Reading here, per view creation, means a recreated view uses whichever student is stored
        // at that moment.
        StudentObj sObj = new Gson().fromJson(getActivity().getSharedPreferences("calrenorPlus", Context.MODE_PRIVATE).getString("studentObj", ""), StudentObj.class);
        ApiRequest.list(getActivity(), AppUrls.GetStudentNotifications + "studentId=" + sObj.getStudentId(), null,
                lvNotifications, "date", "title", "message");
        return view;
    }
}
