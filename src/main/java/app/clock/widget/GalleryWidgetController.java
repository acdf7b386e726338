/*
 * Shows a picture from the gallery inside the widget container. init creates the ImageView, and a
 * tap hands this widget to the launcher's image picker. onPicked stores the picture's URI string
 * in shared preferences under a key for each widget id, then shows it; onAttachedToWindow reads
 * the stored value back and shows it again. image is created only in init, so init has to have run
 * before onAttachedToWindow or onPicked use it.
 */
package app.clock.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.model.creative.launcher.R;
import com.model.creative.widget.OSBasicWidget;

import java.io.IOException;
import java.io.InputStream;

/** The gallery widget: a tap picks a picture from the gallery, which it shows and keeps. */
public class GalleryWidgetController extends OSBasicWidget {
    public ImageView image;

    public GalleryWidgetController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.LTGRAY);
        mWidgetContainer.addView(image);
        setOnClickListener(v -> mLauncher.pickGalleryImage(this));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.gallery_widget);
    }

    /** The pictures are kept under the widget's id. */
    String key() {
        // The widget id keeps widgets apart, so each one keeps its own picture; widgetId 7 gives
        // "gallery_widget_7". Subclasses override this to use their own key.
        return "gallery_widget_" + widgetId;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("os_widget_prefs", Context.MODE_PRIVATE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String kept = prefs(getContext()).getString(key(), null);
        if (kept != null) {
            // The stored value may be a newline-joined list of URIs, as the photo subclass writes
            // it; only the first is shown. A single URI has no newline, so the split gives back
            // the URI itself.
            show(image, Uri.parse(kept.split("\n")[0]));
        }
    }

    public void onPicked(Uri uri) {
        // apply() writes in the background, so the picture is shown without waiting for the write.
        prefs(getContext()).edit().putString(key(), uri.toString()).apply();
        show(image, uri);
    }

    /** Shows the picture, or nothing when it can't be read. */
    static void show(ImageView image, Uri uri) {
        // Try-with-resources closes the stream. A URI that can no longer be opened throws
        // FileNotFoundException, an IOException, which clears the picture instead of failing.
        try (InputStream in = image.getContext().getContentResolver().openInputStream(uri)) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            image.setImageDrawable(null);
        }
    }
}
