package shared;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ProviderInfo;

import app.click.CompositeHelper;
import com.model.creative.launcher.R;
import prefs.WallpaperPrefs;

/**
 * Writes the themed-icon switch to the icon settings provider (uris builds its URIs) and keeps a
 * local copy in prefs.
 */
public final class ThemedIconUpdater {
    public final ContentResolver contentResolver;
    public final CompositeHelper uris;
    public final WallpaperPrefs prefs;

    public ThemedIconUpdater(Context context) {
        contentResolver = context.getContentResolver();
        ProviderInfo provider = context.getPackageManager()
                .resolveContentProvider(context.getString(R.string.icon_provider_authority), 0);
        uris = new CompositeHelper(provider, null);
        prefs = new WallpaperPrefs(context);
    }
}
