/*
 * Covers the wallpaper wall: opening its guide from the launcher's overview menu, the guide's
 * button leading to the preview screen, picking pictures into the wall and keeping the change
 * interval, and the data-binding mapper for the preview layout. Pictures are handed over as a
 * multi-item `ClipData` result of the preview's picker and are copied off the main thread, so the
 * test polls before asserting. Preferences and copied files are then read back by a second preview
 * activity.
 */
package com.midelor.wallpaperwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import bindings.WallpaperWallPreviewLayoutBinding;

import com.model.creative.launcher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.imageloader.PrefsManager;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WallpaperWallTest {
    /** The prefs manager keeps the first application it met for the process; each test has its own. */
    @org.junit.Before
    public void freshPrefs() {
        PrefsManager.instance = null;
    }

    @Test
    public void theLauncherOpensTheGuideWhoseStartButtonOpensThePreview() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // A long press on the workspace opens the overview menu that holds the wallpaper wall
        // button.
        launcher.mWorkspace.performLongClick();
        launcher.findViewById(com.model.creative.launcher.R.id.overview_wallpaper_wall).performClick();
        Intent guideIntent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WallpaperWallGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        WallpaperWallGuideActivity guide =
                Robolectric.buildActivity(WallpaperWallGuideActivity.class, guideIntent).setup().get();

        // The guide's confirm button starts the preview.
        guide.findViewById(R.id.tvConfirm).performClick();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals("com.midelor.wallpaperwall.WallpaperWallPreviewActivity", next.getComponent().getClassName());
        // The preview must be declared so that the started intent resolves.
        assertNotNull(guide.getPackageManager().resolveActivity(next, 0));
        // The guide closes itself once it has started the preview.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void pickedPicturesAreCopiedIntoTheWallAndTheIntervalIsKept() throws Exception {
        // Created, not shown: showing the pictures decodes them, which needs a device here.
        WallpaperWallPreviewActivity preview = Robolectric.buildActivity(WallpaperWallPreviewActivity.class).create().start().resume().get();
        // The add button opens a picker for a result; the test takes that request and answers it
        // itself.
        preview.binding.addButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(preview).getNextStartedActivityForResult();
        Intent picked = new Intent();
        ClipData clip = null;
        // Builds a two-item selection. The first item creates the `ClipData` and the rest are
        // added, so the result reads as a multi-pick. Each file holds only its own name's bytes.
        for (String name : new String[] {"a.png", "b.png"}) {
            File source = new File(preview.getCacheDir(), name);
            Files.write(source.toPath(), name.getBytes());
            ClipData.Item item = new ClipData.Item(Uri.fromFile(source));
            if (clip == null) {
                clip = new ClipData("pictures", new String[] {"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        picked.setClipData(clip);
        // Delivers the selection as the picker's successful result.
        shadowOf(preview).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        File wall = new File(preview.getExternalFilesDir(null), "wallpaper_wall");
        // Copying runs off the main thread. This polls up to 100 × 20 ms = 2 s for both pictures,
        // then idles the main looper so the posted count text update runs.
        for (int i = 0; i < 100 && preview.wallpapers.size() < 2; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // Each picked picture is copied into the external "wallpaper_wall" folder.
        assertEquals(2, wall.listFiles().length);
        assertEquals(preview.getString(R.string.wallpaper_wall_count_prompt, 2), preview.binding.countText.getText().toString());
        preview.binding.intervalGroup.check(R.id.interval12Hour);
        // The 12-hour choice is stored right away as 12 × 60 × 60 × 1000 = 43,200,000 ms under
        // "interval_times".
        assertEquals(12 * 60 * 60 * 1000L, preview.getSharedPreferences("wallpaper_wall_prefs", 0).getLong("interval_times", 0));
        // A new preview activity reads back the checked interval and the two pictures from disk.
        WallpaperWallPreviewActivity again = Robolectric.buildActivity(WallpaperWallPreviewActivity.class).create().start().resume().get();
        assertTrue(again.binding.interval12Hour.isChecked());
        assertEquals(2, again.wallpapers.size());
    }

    @Test
    public void theMapperBindsThePreviewLayoutByItsRootTagOnly() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View root = inflater.inflate(R.layout.wallpaper_wall_preview_layout, null);

        // The root inflated from the preview layout carries that layout's tag, so the mapper
        // returns its binding with each view in place.
        WallpaperWallPreviewLayoutBinding binding = (WallpaperWallPreviewLayoutBinding)
                mapper.getDataBinder(null, root, R.layout.wallpaper_wall_preview_layout);

        assertEquals(R.id.countText, binding.countText.getId());
        assertEquals(R.id.interval12Hour, binding.interval12Hour.getId());
        assertEquals(R.id.loadingView, binding.loadingView.getId());
        assertEquals(R.layout.wallpaper_wall_preview_layout,
                mapper.getLayoutId("layout/wallpaper_wall_preview_layout_0"));
        // Asking for another layout with this root gives null rather than an exception.
        assertNull(mapper.getDataBinder(null, root, R.layout.wallpaper_wall_guide_layout));

        View item = inflater.inflate(R.layout.wallpaper_wall_preview_image_item, null);
        // A root tag that names a different layout makes the mapper throw
        // `IllegalArgumentException`.
        item.setTag("layout/other_0");
        try {
            mapper.getDataBinder(null, item, R.layout.wallpaper_wall_preview_image_item);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // With no tag at all, the mapper still throws, as some `RuntimeException`.
        item.setTag(null);
        try {
            mapper.getDataBinder(null, item, R.layout.wallpaper_wall_preview_image_item);
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
