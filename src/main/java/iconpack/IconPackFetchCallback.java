/*
 * Parses the icon-pack list JSON into tab options and hands them to the dispatcher on the main
 * thread. A parse failure or a fetch error goes to the manager's onFetchFailed instead. Each
 * option keeps its category and package name, and reports itself active by comparing that package
 * with the manager's currentPack.
 */
package iconpack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.callbacks.CallbackDispatcher;
import optiontabs.TabOption;

/** Turns the fetched packs' JSON into the section's options, by category. */
public final class IconPackFetchCallback implements IconPackCallback {
    public final IconPackManager manager;
    public final CallbackDispatcher dispatcher;

    public IconPackFetchCallback(IconPackManager manager, CallbackDispatcher dispatcher) {
        this.manager = manager;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onSuccess(String json) {
        ArrayList<TabOption> options = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // Missing keys become empty strings through optString, so an item without a
                // package still yields an option.
                options.add(new IconPackOption(item.optString("category"), item.optString("package_name")));
            }
        } catch (JSONException e) {
            // One malformed item discards the whole list, not just that entry.
            manager.onFetchFailed(dispatcher);
            return;
        }
        // Posting through the main handler makes setOptions run on the main thread.
        manager.mainHandler.post(() -> dispatcher.setOptions(options));
    }

    @Override
    public void onError() {
        manager.onFetchFailed(dispatcher);
    }

    /** An icon pack offered under a category; in use when it is the manager's current pack. */
    public static final class IconPackOption extends TabOption {
        public final String packageName;

        public IconPackOption(String category, String packageName) {
            this.category = category;
            this.packageName = packageName;
        }

        @Override
        public boolean isActive(Object manager) {
            // False for any object that is not an IconPackManager.
            return manager instanceof IconPackManager && packageName.equals(((IconPackManager) manager).currentPack);
        }
    }
}
