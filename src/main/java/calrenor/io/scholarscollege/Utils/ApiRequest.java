package calrenor.io.scholarscollege.Utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
