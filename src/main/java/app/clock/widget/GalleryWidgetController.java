package app.clock.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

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
        show(image, uri);
    }

    /** Shows the picture, or nothing when it can't be read. */
    static void show(ImageView image, Uri uri) {
        try (InputStream in = image.getContext().getContentResolver().openInputStream(uri)) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            image.setImageDrawable(null);
        }
    }
}
