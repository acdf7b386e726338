/*
 * Checks the installed-themes grid of ThemeTabActivity against folders written under
 * ThemePaths.getThemeRoot(). A folder with a decodable wallpaper should give a tile with its name,
 * a bitmap preview and a tag built from the folder name. An undecodable wallpaper should fall back
 * to a placeholder, and its file should be deleted. Native graphics mode gives real bitmaps, so
 * encoding and decoding actually run.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.theme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import storage.ThemePaths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InstalledThemesTest {
    @Test
    public void eachDownloadedThemeShowsItsNameAndWallpaper() throws Exception {
        File wallpaper = new File(ThemePaths.getThemeRoot(), "Ocean/wallpaper.jpg");
        wallpaper.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(wallpaper)) {
            // A blank 360 by 640 image is written as PNG despite the .jpg name; the decoder reads
            // the content, not the extension.
            Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ThemeTabActivity activity = Robolectric.buildActivity(ThemeTabActivity.class).setup().get();
        assertEquals(1, activity.grid.getAdapter().getCount());

        View tile = activity.grid.getAdapter().getView(0, null, activity.grid);
        assertEquals("Ocean", ((TextView) tile.findViewById(R.id.title)).getText().toString());
        ImageView preview = tile.findViewById(R.id.preview_image);
        assertTrue(preview.getDrawable() instanceof BitmapDrawable);
        // The tag joins the theme package prefix with the folder name.
        assertEquals("com.welrovan.theme.Ocean", tile.getTag());
    }

    @Test
    public void aWallpaperThatCannotBeDecodedIsDroppedForAPlaceholder() throws Exception {
        File wallpaper = new File(ThemePaths.getThemeRoot(), "Broken/wallpaper.jpg");
        wallpaper.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(wallpaper)) {
            out.write("not a picture".getBytes());
        }
        ThemeTabActivity activity = Robolectric.buildActivity(ThemeTabActivity.class).setup().get();
        int position = -1;
        // Other theme folders may also be listed, so the Broken entry is found by name; if it is
        // absent, position stays -1.
        for (int i = 0; i < activity.themes.size(); i++) {
            if (activity.themes.get(i).name.equals("Broken")) {
                position = i;
            }
        }
        View tile = activity.grid.getAdapter().getView(position, null, activity.grid);
        assertEquals("Broken", ((TextView) tile.findViewById(R.id.title)).getText().toString());
        ImageView preview = tile.findViewById(R.id.preview_image);
        assertFalse(preview.getDrawable() instanceof BitmapDrawable);
        assertFalse(wallpaper.exists());
    }
}
