package com.midelor.wallpaperwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import bindings.WallpaperWallPreviewLayoutBinding;

import com.model.creative.launcher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperWallTest {
    @Test
    public void theLauncherOpensTheGuideWhoseStartButtonOpensThePreview() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.startWallpaperWall();
        Intent guideIntent = shadowOf(launcher).getNextStartedActivity();
        WallpaperWallGuideActivity guide =
                Robolectric.buildActivity(WallpaperWallGuideActivity.class, guideIntent).setup().get();

        guide.findViewById(R.id.tvConfirm).performClick();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals("com.midelor.wallpaperwall.WallpaperWallPreviewActivity", next.getComponent().getClassName());
        assertNotNull(guide.getPackageManager().resolveActivity(next, 0));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theMapperBindsThePreviewLayoutByItsRootTagOnly() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View root = inflater.inflate(R.layout.wallpaper_wall_preview_layout, null);

        WallpaperWallPreviewLayoutBinding binding = (WallpaperWallPreviewLayoutBinding)
                mapper.getDataBinder(null, root, R.layout.wallpaper_wall_preview_layout);

        assertEquals(R.id.countText, binding.countText.getId());
        assertEquals(R.id.interval12Hour, binding.interval12Hour.getId());
        assertEquals(R.id.loadingView, binding.loadingView.getId());
        assertEquals(R.layout.wallpaper_wall_preview_layout,
                mapper.getLayoutId("layout/wallpaper_wall_preview_layout_0"));
        assertNull(mapper.getDataBinder(null, root, R.layout.wallpaper_wall_guide_layout));

        View item = inflater.inflate(R.layout.wallpaper_wall_preview_image_item, null);
        item.setTag("layout/other_0");
        try {
            mapper.getDataBinder(null, item, R.layout.wallpaper_wall_preview_image_item);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        item.setTag(null);
        try {
            mapper.getDataBinder(null, item, R.layout.wallpaper_wall_preview_image_item);
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
