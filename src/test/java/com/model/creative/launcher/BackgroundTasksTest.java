package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.model.creative.launcher.util.UIUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.clock.widget.GalleryWidgetController;
import app.clock.widget.PhotoWidgetController;
import app.task.AdManager;
import mediation.AdInterstitialManager;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTasksTest {
    @Before
    public void setUp() {
        Desk.termsAccepted();
        AdManager.instance = null;
        AdInterstitialManager.initialized = false;
    }

    @Test
    public void adsLoadAtStartUnlessPrimeRemovedThemAndOnlyThenIsIronSourceSetUp() {
        Desk.start();
        Desk.idle();
        assertTrue(AdManager.instance.lastLoadTime > 0);
        assertFalse(AdInterstitialManager.initialized);

        AdManager.instance = null;
        Desk.app().getSharedPreferences(UIUtil.PRIME_PREFS, Context.MODE_PRIVATE).edit().putBoolean(UIUtil.KEY_PRIME, true).commit();
        Desk.start();
        Desk.idle();
        assertNull(AdManager.instance);
        assertTrue(AdInterstitialManager.initialized);
    }

    /** A picture the gallery hands out. */
    private static Uri picture(Context context, String name) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/picked/" + name);
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    @Test
    public void aPickedPictureGoesToTheWidgetThatAskedForItOnce() {
        Launcher launcher = Desk.start();
        GalleryWidgetController gallery = new GalleryWidgetController(new ImageView(launcher), 7);
        launcher.pickGalleryImage(gallery);
        ShadowActivity.IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(gallery, launcher.osGalleryWidget);
        launcher.pickGalleryImage(gallery);
        pick = shadowOf(launcher).getNextStartedActivityForResult();
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(launcher, "1")));
        assertNull(launcher.osGalleryWidget);
        assertEquals(picture(launcher, "1").toString(), launcher.getSharedPreferences("os_widget_prefs", Context.MODE_PRIVATE)
                .getString("gallery_widget_7", null));

        PhotoWidgetController photos = new PhotoWidgetController(new ImageView(launcher), 8);
        launcher.pickPhotos(photos);
        pick = shadowOf(launcher).getNextStartedActivityForResult();
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri(null, picture(launcher, "2"));
        clip.addItem(new ClipData.Item(picture(launcher, "3")));
        picked.setClipData(clip);
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertNull(launcher.osPhotoWidget);
        assertEquals(picture(launcher, "2") + "\n" + picture(launcher, "3"), launcher.getSharedPreferences("os_widget_prefs",
                Context.MODE_PRIVATE).getString("photo_widget_8", null));
    }
}
