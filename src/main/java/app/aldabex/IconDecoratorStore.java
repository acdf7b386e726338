/*
 * Stores the icon decorator options as one JSON string in a content provider row, written through
 * a ContentResolver. getInstance builds one shared store from the application context on first
 * use. saveDecorators serialises the option list, picks the live or preview row from the preview
 * flag, and reports the result through the SuccessCallback. The IconOptionParser supplies the
 * context whose resolver does the write, and the store whose getTableName maps a key to the URI
 * passed to update.
 */
package app.aldabex;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import app.lists.ListUtils;
import app.model.DecoratorRepository;
import app.model.SuccessCallback;

import com.android.customization.model.decorator.IconDecOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IconDecoratorStore implements DecoratorRepository {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static IconDecoratorStore sInstance;
    public final Context context;
    public final IconOptionParser dbHelper;
    /**
     * When true, saves go to the icon_decorator_name_preview row instead of icon_decorator_name.
     */
    public boolean preview = false;
    public final ContentResolver resolver;

    public IconDecoratorStore(Context context, ContentResolver contentResolver, IconOptionParser iconOptionParser) {
        this.context = context;
        this.resolver = contentResolver;
        this.dbHelper = iconOptionParser;
    }

    public static IconDecoratorStore getInstance(Context context) {
        // Later calls return the first instance whatever context they pass. Only the application
        // context is stored, never the caller's context.
        if (sInstance == null) {
            Context applicationContext = context.getApplicationContext();
            ContentResolver contentResolver = applicationContext.getContentResolver();
            applicationContext.getString(2131952345);
            IconOptionParser iconOptionParser = new IconOptionParser(applicationContext, 0);

            sInstance = new IconDecoratorStore(applicationContext, contentResolver, iconOptionParser);
        }
        return sInstance;
    }

    @Override
    public void saveDecorators(ArrayList options, SuccessCallback callback) {
        // The flag and the helper are read once at entry, so changing preview during a save does
        // not move that save to the other row.
        final boolean preview = this.preview;
        final IconOptionParser iconOptionParser = this.dbHelper;
        JSONArray jSONArray = new JSONArray();
        if (ListUtils.hasItems(options)) {
            // A JSONException stops the loop and reports an error without saving, and a null or
            // empty list saves "[]".
            try {
                Iterator it = options.iterator();
                while (it.hasNext()) {
                    IconDecOption iconDecOption = (IconDecOption) it.next();
                    JSONObject jSONObject = new JSONObject();
                    // Each option becomes one object with six keys, and icon_dec_res holds the
                    // mark bean's own JSON. For example, two options give a two-element array.
                    jSONObject.put("dec_name", iconDecOption.decTitle);
                    jSONObject.put("dec_scale", iconDecOption.decScale);
                    jSONObject.put("dec_offsetX", iconDecOption.offsetX);
                    jSONObject.put("dec_offsetY", iconDecOption.offsetY);
                    jSONObject.put("icon_dec_index", iconDecOption.index);
                    jSONObject.put("icon_dec_res", iconDecOption.iconMarkBean.toJson());
                    jSONArray.put(jSONObject);
                }
            } catch (JSONException e) {
                callback.onError(e);
                return;
            }
        }
        ContentValues contentValues = new ContentValues();
        // The whole array is stored as text in the single name column.
        contentValues.put("name", jSONArray.toString());
        ContentResolver contentResolver = iconOptionParser.context.getContentResolver();
        String key = preview ? "icon_decorator_name_preview" : "icon_decorator_name";
        int update = contentResolver.update(iconOptionParser.store.getTableName(key), contentValues, null, null);
        // Success means exactly one row changed. Zero rows, or more than one, are reported as
        // onError with a null cause.
        if (update == 1) {
            callback.onSuccess();
        } else {
            callback.onError(null);
        }
    }
}
