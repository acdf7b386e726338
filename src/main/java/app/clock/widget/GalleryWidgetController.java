package app.clock.widget;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** The gallery widget: shows the picture the user picked for it and keeps it. */
public class GalleryWidgetController {
    final ImageView image;
    final String key;

    public GalleryWidgetController(ImageView image, int widgetId) {
        this.image = image;
        this.key = "gallery_widget_" + widgetId;
    }

    public void onPicked(Uri uri) {
        image.getContext().getSharedPreferences("os_widget_prefs", Context.MODE_PRIVATE).edit()
                .putString(key, uri.toString()).apply();
        image.setImageURI(uri);
    }
}
