/*
 * Lists the events and holidays of one month, with previous and next buttons. The month Calendar
 * holds the month being shown; each click shifts it by one month, and showMonth sets the title,
 * clears the list and requests that month's rows.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class CalendarAndEvents extends AppCompatActivity implements View.OnClickListener {
    TextView tvMonth;
    ListView lvEvents;
    Calendar month = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_and_events);
        tvMonth = findViewById(R.id.tv_month);
        lvEvents = findViewById(R.id.lv_events);
        findViewById(R.id.btn_prev).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        showMonth();
    }

    @Override
    public void onClick(View view) {
        // Any click that is not btn_next counts as "previous"; Calendar.add carries across years,
        // so moving back from January gives December of the prior year.
        month.add(Calendar.MONTH, view.getId() == R.id.btn_next ? 1 : -1);
        showMonth();
    }

    void showMonth() {
        tvMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(month.getTime()));
        // Clearing first keeps the previous month's rows from showing while the new request is
        // pending.
        lvEvents.setAdapter(null);
        Map<String, String> params = new HashMap<>();
        // The month is sent as "yyyy-MM"; Locale.ENGLISH keeps the formatting independent of the
        // device locale.
        params.put("month", new SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(month.getTime()));
        // The list is filled from the date, type and title fields of each row.
        ApiRequest.list(this, AppUrls.GetEventsAndHolidaysMonth, params, lvEvents, "date", "type", "title");
    }
}
