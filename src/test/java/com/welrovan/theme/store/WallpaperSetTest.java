/*
 * Tests WallpaperSetActivity from two starting points. A picked picture file goes through the
 * cropper and must become the system wallpaper, with its uri stored under applied_uri in
 * wallpaper_applied. A store wallpaper with showBadge set, for a user without prime and with no ad
 * to watch, must start nothing when tapped and must leave isRewarded false. waitFor polls up to
 * 250 × 20 ms = 5 s and idles the main looper each round. NATIVE graphics mode gives real bitmaps
 * for the crop and for the shadow WallpaperManager.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.theme.data.WallpaperItem2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperSetTest {
    final Application app = RuntimeEnvironment.getApplication();

    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPickedPictureIsCroppedAndSetAsWallpaper() throws Exception {
        File picture = new File(app.getCacheDir(), "sea.png");
        MineWallpapersTest.picture(picture);
        Uri uri = Uri.fromFile(picture);
        WallpaperSetActivity set = Robolectric.buildActivity(WallpaperSetActivity.class,
                new Intent(app, WallpaperSetActivity.class).setData(uri)).setup().get();
        // The bottom view opens the cropper for the picked uri, and the cropper is built from that
        // started intent.
        set.bottomView.performClick();
        WallpaperCropperActivity crop = Robolectric.buildActivity(WallpaperCropperActivity.class,
                shadowOf(set).getNextStartedActivity()).setup().get();
        // The crop view loads its bitmap asynchronously, so the size choice is made only once the
        // bitmap is present.
        waitFor(() -> crop.cropView.bitmap != null);
        crop.findViewById(com.welrovan.theme.R.id.wallpaper_size_screen).performClick();

        ((android.view.ViewGroup) crop.sizeGroup.getParent()).getChildAt(1).performClick();
        // The click on the size group's parent's child at index 1 is followed by a toast, which is
        // awaited before the wallpaper is checked.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(2131953555), ShadowToast.getTextOfLatestToast());
        // The shadow WallpaperManager keeps the bitmap set for FLAG_SYSTEM, so a non-null value
        // shows the crop was applied.
        Bitmap applied = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(applied);
        assertEquals(uri.toString(), app.getSharedPreferences("wallpaper_applied", Context.MODE_PRIVATE)
                .getString("applied_uri", null));
    }

    @Test
    public void aPrimeStoreWallpaperWithNoAdToWatchStaysUnsetForAUserWithoutPrime() {
        WallpaperItem2 item = new WallpaperItem2();
        // showBadge is set, and the user has no prime, so the tap must neither start an activity
        // nor set isRewarded.
        item.showBadge = true;
        item.name = "hill";
        item.WallpaperUri = "https://wallpapers.example/hill.jpg";
        WallpaperSetActivity set = Robolectric.buildActivity(WallpaperSetActivity.class,
                new Intent(app, WallpaperSetActivity.class).putExtra("wallpaper_data", item)).setup().get();
        set.bottomView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(set).getNextStartedActivity());
        assertEquals(false, set.isRewarded);
    }
}
