/*
 * Shows a user's received and sent messages in two swipeable tabs. Two ListViews are created up
 * front, a PagerAdapter hands them to the ViewPager by position, and the TabLayout takes its tab
 * titles from that adapter. A single request for the user id passed in the intent returns an
 * object whose "received" and "sent" arrays become the row text of the two lists.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class AdminMessages extends AppCompatActivity {
    TabLayout messagesTabLayout;
    ViewPager messagesViewPager;
    /**
     * Index 0 is the received list and index 1 the sent list; lists is sized from tabs, so both
     * arrays always have the same length and getPageTitle can index tabs by pager position.
     */
    String[] tabs = {"Received", "Sent"};
    ListView[] lists = new ListView[tabs.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_messages);
        ButterKnife.bind(this);
        // The lists must exist before the adapter is set, because instantiateItem hands out these
        // same instances rather than building new pages.
        for (int i = 0; i < lists.length; i++) lists[i] = new ListView(this);
        messagesViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return lists.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so plain identity is
                // enough to match a view to its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same ListView is re-added each time the pager needs the page, which works
                // only because destroyItem removes it from the container first.
                container.addView(lists[position]);
                return lists[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        // Called after the adapter is set, so the tabs are built from getPageTitle ("Received",
        // "Sent").
        messagesTabLayout.setupWithViewPager(messagesViewPager);
        // The userId extra is concatenated straight into the query; if the extra is absent, Java
        // string concatenation inserts the text "null".
        ApiRequest.send(this, AppUrls.GetAllMessages + "userId=" + getIntent().getStringExtra("userId"), null, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                JsonObject messages = reply.getAsJsonObject();
                // Both lists show subject, date and text; received rows begin with the sender's
                // fromName and sent rows with the recipient's toName.
                lists[0].setAdapter(new ArrayAdapter<>(AdminMessages.this, android.R.layout.simple_list_item_1,
                        ApiRequest.lines(messages.getAsJsonArray("received"), "fromName", "subject", "date", "text")));
                lists[1].setAdapter(new ArrayAdapter<>(AdminMessages.this, android.R.layout.simple_list_item_1,
                        ApiRequest.lines(messages.getAsJsonArray("sent"), "toName", "subject", "date", "text")));
            }
        }, null);
    }
}
