package calrenor.io.scholarscollege;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class AdminMessages extends AppCompatActivity {
    TabLayout messagesTabLayout;
    ViewPager messagesViewPager;
}
