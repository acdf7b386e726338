package app.util;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import com.model.creative.launcher.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import preview.PreviewClient;

/**
 * The client of the launcher's icon settings provider: each setting is a row under its key, and
 * previews are asked of it when the provider is there (service).
 */
public class IconPackConfig extends PreviewClient implements ContentUriFactory {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final ProviderInfo service;

    public IconPackConfig(Context context) {
        super(context, context.getString(R.string.icon_provider_authority));
        service = context.getPackageManager().resolveContentProvider(authority, 0);
    }

    public Uri getTableName(String key) {
        return buildUri(key);
    }

    @Override
    public Uri getUri(String key) {
        return buildUri(key);
    }
}
