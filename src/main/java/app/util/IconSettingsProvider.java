package app.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The launcher's icon settings: one row a key (the URI's last segment) with its JSON "name" and
 * its "boolean_value", or a "string_value" such as the theme colours (color_cfg). An update
 * writes the row whether or not it was there. A query without a projection gives "name" first, as
 * the readers that take column 0 for the saved JSON expect.
 */
public class IconSettingsProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "icon_settings.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE settings (key TEXT PRIMARY KEY, name TEXT, boolean_value INTEGER, string_value TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query("settings",
                projection != null ? projection : new String[]{"name", "key", "boolean_value", "string_value"}, "key = ?",
                new String[]{uri.getLastPathSegment()}, null, null, null);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = new ContentValues(values);
        row.put("key", uri.getLastPathSegment());
        SQLiteDatabase db = helper.getWritableDatabase();
        if (db.update("settings", row, "key = ?", new String[]{uri.getLastPathSegment()}) == 0) {
            db.insertOrThrow("settings", null, row);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete("settings", "key = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
