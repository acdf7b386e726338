package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;

import java.util.List;

import app.model.SuccessCallback;

/**
 * Saves a section's chosen options as one JSON string in the icon settings provider, under its key,
 * or under key_preview while preview is set.
 */
public class OptionStore {
    public final Context context;
    public final String key;
    public boolean preview;

    protected OptionStore(Context context, String key) {
        this.context = context.getApplicationContext();
        this.key = key;
    }

    /** The JSON saved under the key (not its preview row), null when nothing was saved yet. */
    public static String saved(Context context, String key) {
        try (Cursor cursor = context.getContentResolver().query(new IconPackConfig(context).getTableName(key), null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Success needs exactly one updated row. */
    public void saveOptions(List options, SuccessCallback callback) {
        ContentValues values = new ContentValues();
        values.put("name", new Gson().toJson(options));
        int updated = context.getContentResolver().update(
                new IconPackConfig(context).getTableName(preview ? key + "_preview" : key), values, null, null);
        if (updated == 1) {
            callback.onSuccess();
        } else {
            callback.onError(null);
        }
    }
}
