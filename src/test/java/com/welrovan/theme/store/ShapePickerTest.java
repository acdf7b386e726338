/*
 * Runs with native graphics so that bitmaps hold real pixels and getPixel reflects the tint. Opens
 * a preview of the local theme Ocean, puts a red icon in the preview's static cache and opens the
 * customizer. It waits until the picker's shaped icon turns white after the white tint is chosen.
 * It then sets light mode and scale, confirms, and expects the picker to be gone and the chosen
 * tint, scale and light flag to be on the preview's themeUtil.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import app.binding.ShapeFragmentBinding;
import app.theme.preview.PreviewItem;
import app.theme.preview.ShapePickerFragment;

import com.welrovan.theme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import beans.ThemeDataBeans;
import storage.ThemePaths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapePickerTest {
    /**
     * Polls up to 500 rounds, idling the main looper and sleeping 20 ms each round, so it waits
     * about 10 s at most. It stops early once done returns true. It never fails on timeout; the
     * caller asserts afterwards. The final idle runs anything posted after the last check.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTintScaleAndStyleChosenInTheCustomizerGoToThePreviewsShapeConfig() throws Exception {
        // The folder, together with isLocal, makes Ocean a theme that is present on disk for the
        // preview.
        new File(ThemePaths.getThemeRoot(), "Ocean").mkdirs();
        ThemeDataBeans theme = new ThemeDataBeans();
        theme.name = "Ocean";
        theme.isLocal = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemePreviewActivity.class).putExtra("theme_data", theme);
        ThemePreviewActivity preview = Robolectric.buildActivity(ThemePreviewActivity.class, intent).setup().get();
        // The icon is solid red, so the white check at (24, 24), the centre of a 48x48 icon,
        // passes only once the tint is applied.
        Bitmap red = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // The theme's icon as the preview's loader caches it (decoding files needs a device here).
        ThemePreviewActivity.previewCache.add(new PreviewItem("phone", red, null));

        preview.binding.customizeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShapePickerFragment picker = preview.getPreviewFragment();
        ShapeFragmentBinding controls = picker.binding;
        // The first preview item is expected to be the cached one titled phone.
        PreviewItem phone = picker.getPreviewItems().get(0);
        assertEquals("phone", phone.getTitle());

        controls.tintGroup.check(R.id.iconTintWhite);
        // The icon may be shaped once before the tint reaches it; wait for the tinted one.
        waitFor(() -> phone.getShapedIcon() != null && phone.getShapedIcon().getPixel(24, 24) == Color.WHITE);
        assertEquals(Color.WHITE, phone.getShapedIcon().getPixel(24, 24));
        controls.modeGroup.check(R.id.light);
        // setProgress does not call onStopTrackingTouch, so the test calls the registered listener
        // itself to apply the scale.
        controls.scaleSeekBar.setProgress(40);
        SeekBar.OnSeekBarChangeListener scale = shadowOf(controls.scaleSeekBar).getOnSeekBarChangeListener();
        scale.onStopTrackingTouch(controls.scaleSeekBar);
        controls.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After confirm, the picker fragment is removed and its container is hidden.
        assertNull(preview.getPreviewFragment());
        assertEquals(View.GONE, preview.binding.fragmentContainer.getVisibility());
        assertEquals(Color.WHITE, preview.themeUtil.tintColor);
        // A seek bar progress of 40 is expected to become an icon scale of 1.2.
        assertEquals(1.2f, preview.themeUtil.iconScale, 0.001f);
        assertTrue(preview.themeUtil.lightFlags[0]);
    }
}
