package wallpaper;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

/** A wallpaper picture to load from model (an address or file) with Glide; kept once loaded. */
public class WallpaperEntry implements WallpaperSource {
    public final Context context;
    public final Object model;
    public RequestOptions options = new RequestOptions();
    public Bitmap cachedBitmap;

    public WallpaperEntry(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public int size() {
        return 1;
    }
}
