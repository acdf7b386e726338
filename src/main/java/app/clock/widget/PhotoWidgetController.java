package app.clock.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.List;

/** The photo widget: keeps the pictures the user picked and shows the first. */
public class PhotoWidgetController {
    final ImageView image;
    final String key;

    public PhotoWidgetController(ImageView image, int widgetId) {
        this.image = image;
        this.key = "photo_widget_" + widgetId;
    }

    public void onPicked(List<Uri> uris) {
        image.getContext().getSharedPreferences("os_widget_prefs", Context.MODE_PRIVATE).edit()
                .putString(key, TextUtils.join("\n", uris)).apply();
        GalleryWidgetController.show(image, uris.get(0));
    }
}
