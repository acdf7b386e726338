package app.shared;

import android.content.Context;
import android.content.pm.ProviderInfo;

import app.click.CompositeHelper;
import com.model.creative.launcher.R;

/**
 * A value kept for a context: forContext gives the icon settings provider's URI builder (a
 * CompositeHelper), or null when the provider is not there.
 */
public final class ResourceCache {
    public Object value;

    public static ResourceCache forContext(Context context) {
        ResourceCache cache = new ResourceCache();
        ProviderInfo provider = context.getPackageManager()
                .resolveContentProvider(context.getString(R.string.icon_provider_authority), 0);
        cache.value = provider == null ? null : new CompositeHelper(provider, null);
        return cache;
    }
}
