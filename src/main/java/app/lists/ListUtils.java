/*
 * Small list helpers: a null-or-empty check, and reading a JSON array of strings with Gson.
 */
package app.lists;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;

public final class ListUtils {
    public static boolean hasItems(Collection list) {
        return list != null && !list.isEmpty();
    }

    /** The strings of a JSON array. */
    public static ArrayList<String> fromJson(String json) {
        // The anonymous TypeToken keeps the element type, so Gson builds a list of strings.
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }
}
