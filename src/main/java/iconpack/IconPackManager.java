package iconpack;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.async.tasks.BackgroundTask;
import app.callbacks.CallbackDispatcher;

/** The icon pack section's source: the packs offered by the server, and the one in use. */
public final class IconPackManager {
    /** The key that the offered packs are fetched and cached under. */
    public static final String OPTIONS_KEY = "color_icon_pack";
    private static IconPackManager instance;

    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String currentPack;
    public String pendingPack;

    public IconPackManager(Context context) {
        this.context = context;
    }

    public static synchronized IconPackManager getInstance(Context context) {
        if (instance == null) {
            instance = new IconPackManager(context.getApplicationContext());
        }
        return instance;
    }

    /** The pack in use, as saved, or "" for the launcher's own icons. */
    public String getDefaultPack() {
        return context.getSharedPreferences("icon_pack_prefs", Context.MODE_PRIVATE).getString("icon_pack_name", "");
    }

    /** Makes the pack the one to apply and tells the section that it is loaded. */
    public void loadPack(String packageName, CallbackDispatcher dispatcher) {
        pendingPack = packageName;
        mainHandler.post(dispatcher::onSuccess);
    }

    /** Tells the section, on the main thread, that the packs could not be fetched. */
    public void onFetchFailed(CallbackDispatcher dispatcher) {
        mainHandler.post(new BackgroundTask(13, dispatcher, new IOException("icon packs not fetched")));
    }
}
