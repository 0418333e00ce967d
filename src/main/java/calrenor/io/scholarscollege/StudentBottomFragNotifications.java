package calrenor.io.scholarscollege;

import android.support.v4.app.Fragment;

public class StudentBottomFragNotifications extends Fragment {
}
