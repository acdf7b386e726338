/*
 * Keeps the feedback screen's lists and a main-thread handler. It turns a list of urls into a JSON
 * array string, which postPayload sends to uploadUrl in one POST request.
 */
package com.example.feedback_client;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The feedback screen: its items, downloads and the urls still to upload. */
public abstract class MainActivity extends AppCompatActivity {
    /** Where feedback is uploaded; a setting may point it elsewhere. */
    public static String uploadUrl = "https://feedback.example/upload";
    public final ArrayList items = new ArrayList();
    public final ArrayList downloads = new ArrayList();
    public final ArrayList pendingUrls = new ArrayList();
    /**
     * Bound to the main looper, so work posted from any thread runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SharedPreferences.Editor editor;
    public RecyclerView.Adapter adapter;

    public static String buildPayload(List urls) {
        // Each element becomes one array entry, e.g. the urls a and b give ["a","b"]; an empty
        // list gives [].
        return new JSONArray(urls).toString();
    }

    /** Posts the payload as JSON; true when the server answers 200. */
    public static boolean postPayload(String payload) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload.getBytes(StandardCharsets.UTF_8));
            }
            // The body stream is closed before the status is read. Any status but 200, such as 201
            // or 204, yields false, while network errors are thrown.
            return connection.getResponseCode() == 200;
        } finally {
            // Runs on success and on exceptions alike, so the connection is always released.
            connection.disconnect();
        }
    }
}
