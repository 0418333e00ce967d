/*
 * Fills spinners with rows from the server and maps a spinner's selection back to its row. fill
 * fetches a JSON array by GET and passes it to show. show remembers the array for that spinner and
 * lists one field of each row. selected and id then read the row at the spinner's current
 * position, so values such as ids can stay unseen while only names are listed.
 */
package calrenor.io.scholarscollege.Utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/** Spinners filled with rows from the server, each showing one field of its rows. */
public class SpinnerChoices {
    final Context context;
    /**
     * Keyed by spinner, so each spinner keeps only the array most recently shown in it.
     */
    final Map<Spinner, JsonArray> rows = new HashMap<>();

    public SpinnerChoices(Context context) {
        this.context = context;
    }

    public void fill(final Spinner spinner, String url, final String nameKey) {
        ApiRequest.send(context, url, null, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                show(spinner, reply.getAsJsonArray(), nameKey);
            }
        }, null);
    }

    public void show(Spinner spinner, JsonArray values, String nameKey) {
        rows.put(spinner, values);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, ApiRequest.lines(values, nameKey)));
    }

    public JsonObject selected(Spinner spinner) {
        // The spinner position equals the row index because show lists the rows in array order.
        // Call this only after the spinner has been filled.
        return rows.get(spinner).get(spinner.getSelectedItemPosition()).getAsJsonObject();
    }

    public String id(Spinner spinner, String key) {
        // For example, a selected row {"courseId":"3","name":"Maths"} with key courseId gives "3".
        return selected(spinner).get(key).getAsString();
    }
}
