package theme;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * A theme's layered background: love/<folder>/pathBackground_1.png with its layers drawn over it.
 * background carries the picture to show; defaultBackground stands when the layers can't be had.
 */
public class WallpaperEntry {
    public final MutableLiveData<Drawable> background = new MutableLiveData<>();
    public final ArrayList<String> layerNames = new ArrayList<>();
    public Drawable defaultBackground;

    /** The asset's picture, or null when it can't be read. */
    public Bitmap loadAsset(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The background with each layer over it; a layer's number picks its variant
     * (<layer>_<n>.png), -1 the plain one. Null when the background can't be read.
     */
    public Drawable composeLayers(AssetManager assets, String folder, Map<String, Integer> layers) {
        Bitmap base = loadAsset(assets, "love/" + folder + "/pathBackground_1.png");
        if (base == null) {
            return null;
        }
        ArrayList<Drawable> drawables = new ArrayList<>();
        drawables.add(new BitmapDrawable(null, base));
        for (Map.Entry<String, Integer> layer : layers.entrySet()) {
            String name = layer.getValue() < 0 ? layer.getKey() : layer.getKey() + "_" + layer.getValue();
            Bitmap bitmap = loadAsset(assets, "love/" + folder + "/" + name + ".png");
            if (bitmap != null) {
                drawables.add(new BitmapDrawable(null, bitmap));
            }
        }
        return new LayerDrawable(drawables.toArray(new Drawable[0]));
    }
}
