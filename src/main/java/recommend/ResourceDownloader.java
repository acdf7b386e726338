package recommend;

import android.content.Context;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;


/** Fetches and keeps the recommended apps: their list, and each one's media file. */
public final class ResourceDownloader {
    /** The addresses being downloaded now. */
    public static final ArrayList<String> tasks = new ArrayList<>();
    /** The recommended apps of the last list read. */
    public static final ArrayList<AppRecommendConfig> cachedItems = new ArrayList<>();

    private ResourceDownloader() {
    }

    /** Reads the list that the config server sent: each entry's media address and file name, and package. */
    public static JSONArray parseResponse(Context context, String response) throws JSONException {
        JSONArray array = new JSONArray(response);
        synchronized (cachedItems) {
            cachedItems.clear();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                AppRecommendConfig config = new AppRecommendConfig();
                config.url = item.optString("url");
                config.fileName = item.optString("file_name");
                config.packageName = item.optString("package_name");
                cachedItems.add(config);
            }
        }
        return array;
    }

    /** Keeps the list as recommend_data.json in the app's cache folder. */
    public static void saveResponse(Context context, JSONArray array) throws IOException {
        try (OutputStream out = new FileOutputStream(new File(context.getExternalCacheDir(), "recommend_data.json"))) {
            out.write(array.toString().getBytes("UTF-8"));
        }
    }

    /** Downloads uri into the cache's folder as fileName, once at a time for each address. */
    public static File download(Context context, Uri uri, String fileName, String folder) {
        String url = uri.toString();
        synchronized (tasks) {
            if (tasks.contains(url)) {
                return null;
            }
            tasks.add(url);
        }
        File dir = new File(context.getExternalCacheDir(), folder);
        File file = new File(dir, fileName);
        try (InputStream in = new URL(url).openStream()) {
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            return file;
        } catch (IOException e) {
            file.delete();
            return null;
        } finally {
            synchronized (tasks) {
                tasks.remove(url);
            }
        }
    }
}
