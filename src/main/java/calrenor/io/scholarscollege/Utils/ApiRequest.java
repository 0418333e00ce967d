package calrenor.io.scholarscollege.Utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApiRequest {
    public interface Listener {
        void onReply(JsonElement reply);
    }

    /** Sends a GET, or a form POST where params are given, and hands the JSON reply to the listener. */
    public static void send(Context context, String url, final Map<String, String> params, final Listener listener, Response.ErrorListener onError) {
        Volley.newRequestQueue(context).add(new StringRequest(params == null ? Request.Method.GET : Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listener.onReply(JsonParser.parseString(response));
            }
        }, onError) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        });
    }

    /** Shows the rows of the reply in the list, one line a row, unless the list has asked again since. */
    public static void list(final Context context, String url, Map<String, String> params, final ListView list, final String... keys) {
        final Object asked = new Object();
        list.setTag(asked);
        send(context, url, params, new Listener() {
            @Override
            public void onReply(JsonElement reply) {
                if (list.getTag() == asked) list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lines(reply.getAsJsonArray(), keys)));
            }
        }, null);
    }

    /** One "label: value" line for each {label, key} pair of fields. */
    public static String details(JsonObject row, String[][] fields) {
        StringBuilder details = new StringBuilder();
        for (String[] field : fields) {
            details.append(field[0]).append(": ").append(row.get(field[1]).getAsString()).append("\n");
        }
        return details.toString().trim();
    }

    /** One line a row: the values of the given keys, separated by " · ". */
    public static List<String> lines(JsonArray rows, String... keys) {
        List<String> lines = new ArrayList<>();
        for (JsonElement row : rows) {
            StringBuilder line = new StringBuilder();
            for (String key : keys) {
                line.append(line.length() == 0 ? "" : " · ").append(row.getAsJsonObject().get(key).getAsString());
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
