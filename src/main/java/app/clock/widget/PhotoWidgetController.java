/*
 * Extends the gallery widget to several pictures. A tap goes to the launcher's multi-photo picker,
 * and onPicked stores every URI, joined by newlines, under a photo-widget key. The inherited
 * onAttachedToWindow splits that value and shows only the first picture.
 */
package app.clock.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.model.creative.launcher.R;

import java.util.List;

/** The photo widget: a tap picks pictures from the gallery; it keeps them and shows the first. */
public class PhotoWidgetController extends GalleryWidgetController {
    public PhotoWidgetController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        // super.init() runs first, so this listener replaces the gallery one.
        setOnClickListener(v -> mLauncher.pickPhotos(this));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.photo_widget);
    }

    @Override
    String key() {
        return "photo_widget_" + widgetId;
    }

    public void onPicked(List<Uri> uris) {
        // uris must hold at least one URI, because get(0) throws on an empty list.
        prefs(getContext()).edit().putString(key(), TextUtils.join("\n", uris)).apply();
        show(image, uris.get(0));
    }
}
