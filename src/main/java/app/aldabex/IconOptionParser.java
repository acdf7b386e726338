/*
 * Turns JSON text into icon back and icon decoration options for the customization model. The two
 * list parsers accept either a JSON array of objects or a single object. They pass each object to
 * the matching single-object parser and keep only the non-null results, so entries without a name
 * are dropped. The single-object parsers read the layout numbers with org.json defaults and decode
 * the nested resource description with Gson. An instance only holds an option list, an
 * IconPackConfig built from the context, and the context itself.
 */
package app.aldabex;

import android.content.Context;
import android.text.TextUtils;

import app.util.IconPackConfig;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconback.IconBackOption;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IconOptionParser {
    public ArrayList options;
    public final IconPackConfig store;
    public final Context context;

    public IconOptionParser(Context context, int variant) {
        switch (variant) {
            case 1:
                options = new ArrayList<>();
                store = new IconPackConfig(context);
                this.context = context;
                return;
            default:
                options = new ArrayList<>();
                store = new IconPackConfig(context);
                this.context = context;
                return;
        }
    }

    /**
     * Parses text holding either an array of icon back objects or one such object. Array elements
     * that are not objects, or that lack iconback_name, are skipped, and text that fits neither
     * form gives an empty list. Exceptions other than JSONException, such as a Gson parse error
     * from parseIconBack, are not caught here.
     */
    public static ArrayList parseIconBacks(String value) {
        ArrayList list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(value);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    IconBackOption parseIconBack = parseIconBack(jsonObject);
                    if (parseIconBack != null) {
                        list.add(parseIconBack);
                    }
                }
            }
        } catch (JSONException e) {
            // not an array: try it as a single object
            try {
                // This is reached only when the array constructor itself failed, so the list is
                // still empty when the same text is retried as one object.
                IconBackOption iconBack = parseIconBack(new JSONObject(value));
                if (iconBack != null) {
                    list.add(iconBack);
                }
            } catch (JSONException ignored) {
            }
        }
        return list;
    }

    /**
     * Uses the same two-step parse as parseIconBacks, but it catches every Exception. An error
     * thrown while parsing one element therefore ends the loop, and the text is retried as a
     * single object. That retry fails for array text, so the items added before the error are what
     * is returned.
     */
    public static ArrayList parseIconDecs(String str) {
        ArrayList arrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    IconDecOption parseIconDec = parseIconDec(jsonObject);
                    if (parseIconDec != null) {
                        arrayList.add(parseIconDec);
                    }
                }
            }
        } catch (Exception e) {
            // not an array: try it as a single object
            try {
                IconDecOption iconDec = parseIconDec(new JSONObject(str));
                if (iconDec != null) {
                    arrayList.add(iconDec);
                }
            } catch (Exception ignored) {
            }
        }
        return arrayList;
    }

    public static IconBackOption parseIconBack(JSONObject json) {
        // optString gives an empty string for a missing key, and optDouble without a fallback
        // gives NaN. So a missing scale or offset becomes NaN, while the mask scale defaults to
        // 1.0 and the index to -1.
        String str = json.optString("iconback_name");
        float opt_iconback_scale = (float) json.optDouble("iconback_scale");
        float opt_iconback_offsetX = (float) json.optDouble("iconback_offsetX");
        float opt_iconback_offsetY = (float) json.optDouble("iconback_offsetY");
        float opt_iconback_by_mask_scale = (float) json.optDouble("iconback_by_mask_scale", 1.0d);
        int optiInt = json.optInt("iconback_index", -1);
        String optjson = json.optString("icon_back_res");
        // The name is checked only after every field has been read; an empty or missing name
        // returns null, and the list parsers then skip this object.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // The resource description is a JSON string stored under icon_back_res and decoded
        // separately with Gson into an IconMarkBean.
        IconMarkBean iconMarkBean = new Gson().fromJson(optjson, IconMarkBean.class);
        IconBackOption iconBackOption = new IconBackOption(str, iconMarkBean);
        iconBackOption.scale = opt_iconback_scale;
        iconBackOption.offsetX = opt_iconback_offsetX;
        iconBackOption.offsetY = opt_iconback_offsetY;
        iconBackOption.maskScale = opt_iconback_by_mask_scale;
        iconBackOption.index = optiInt;
        return iconBackOption;
    }

    public static IconDecOption parseIconDec(JSONObject json) {
        String optString = json.optString("dec_name");
        // Uses the same defaults as parseIconBack: a missing scale or offset becomes NaN and a
        // missing icon_dec_index becomes -1. Decorations have no mask scale.
        float opt_dec_scale = (float) json.optDouble("dec_scale");
        float opt_dec_offsetX = (float) json.optDouble("dec_offsetX");
        float opt_dec_offsetY = (float) json.optDouble("dec_offsetY");
        int optInt = json.optInt("icon_dec_index", -1);
        String optjson = json.optString("icon_dec_res");
        if (TextUtils.isEmpty(optString)) {
            return null;
        }
        IconMarkBean iconMarkBean = new Gson().fromJson(optjson, IconMarkBean.class);
        IconDecOption iconDecOption = new IconDecOption(optString, iconMarkBean);
        iconDecOption.decScale = opt_dec_scale;
        iconDecOption.offsetX = opt_dec_offsetX;
        iconDecOption.offsetY = opt_dec_offsetY;
        iconDecOption.index = optInt;
        return iconDecOption;
    }
}
