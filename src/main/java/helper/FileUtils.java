package helper;

import android.content.Context;
import android.media.AudioManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.model2.DownloadInfo;

/**
 * Volume levels for the control centre, and the feedback items parsed from their JSON.
 */
public final class FileUtils {

    /** The stream's volume on a 0-255 scale. */
    public static int getStreamLevel(Context context, int stream) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(stream);
        return max <= 0 ? 0 : audioManager.getStreamVolume(stream) * 255 / max;
    }

    /** The ring volume, in the ring bar's steps. */
    public static int getLevel(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_RING);
    }

    /** Reads a JSON array of items with title, url, size and status; bad input gives no items. */
    public static ArrayList<DownloadInfo> parseItems(String data) {
        ArrayList<DownloadInfo> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                DownloadInfo info = new DownloadInfo();
                info.title = object.optString("title");
                info.url = object.optString("url");
                info.size = object.optLong("size");
                info.status = object.optInt("status");
                items.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }
}
