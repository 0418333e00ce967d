package calrenor.io.scholarscollege;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class StudentBottomFragNotifications extends Fragment {
    View view;
    ListView lvNotifications;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragbottom_notifications, container, false);
        lvNotifications = (ListView) view.findViewById(R.id.lv_notifications);
        String json_studentObj = getActivity().getSharedPreferences("calrenorPlus", Context.MODE_PRIVATE).getString("studentObj", "");
        StudentObj sObj = new Gson().fromJson(json_studentObj, StudentObj.class);
        ApiRequest.send(getActivity(), AppUrls.GetStudentNotifications + "studentId=" + sObj.getStudentId(), null, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                if (getActivity() == null) return;
                lvNotifications.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                        ApiRequest.lines(reply.getAsJsonArray(), "date", "title", "message")));
            }
        }, null);
        return view;
    }
}
