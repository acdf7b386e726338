package androidx.appcompat.app;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import recommend.AppRecommendConfig;
import recommend.ResourceDownloader;

/**
 * The app's own task under a shrunk name. Kind 3: after the recommend list is read, each
 * recommended app's media is fetched into the cache, where its page finds it.
 */
public final class a_2 implements Runnable {
    public final Context context;
    public final int kind;

    public a_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<AppRecommendConfig> items;
        synchronized (ResourceDownloader.cachedItems) {
            items = new ArrayList<>(ResourceDownloader.cachedItems);
        }
        for (AppRecommendConfig item : items) {
            ResourceDownloader.download(context, Uri.parse(item.url), item.fileName, "big_resource");
        }
    }
}
