/*
 * Opens the preview screen for a theme that is already on disk and checks liking and applying.
 * openPreview creates the theme's folder, fills a ThemeDataBeans with a fixed id and like count,
 * hands it to ResultKt.openPreview from a bare activity, and builds the preview from the intent
 * that call started. Liking is checked on both the label and the stored like state keyed by theme
 * id 7. Applying is checked through the last broadcast, the launcher_theme preference and the
 * preview finishing.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import app.theme.util.ResultKt;
import beans.ThemeDataBeans;
import storage.ThemePaths;

@RunWith(RobolectricTestRunner.class)
public class ThemePreviewTest {
    /** A downloaded theme's card opens its preview as the store's card click does. */
    static ThemePreviewActivity openPreview(String name) {
        // Creates the theme's folder under the theme root so the theme exists on disk, as it would
        // after a download.
        new File(ThemePaths.getThemeRoot(), name).mkdirs();
        ThemeDataBeans theme = new ThemeDataBeans();
        theme.name = name;
        theme.themeId = 7;
        theme.likeCount = 5;
        // The package name follows the same "com.welrovan.theme." plus name pattern that the apply
        // test expects in the broadcast and the preference.
        theme.packageName = "com.welrovan.theme." + name;
        theme.mImgFilePath = ThemePaths.getThemeRoot();
        Activity store = Robolectric.buildActivity(Activity.class).setup().get();
        ResultKt.openPreview(store, theme);
        return Robolectric.buildActivity(ThemePreviewActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
    }

    @Test
    public void likingCountsUpAndIsKeptAndUnlikingCountsBack() {
        ThemePreviewActivity preview = openPreview("Ocean");
        preview.binding.likeButton.performClick();
        assertEquals("6", preview.binding.likeCount.getText().toString());
        // Like state and count are keyed by themeId 7, so the count goes from 5 to 6 and back to
        // 5.
        assertTrue(ThemeUtils.isLiked(preview, 7));
        assertEquals(6, ThemeUtils.getLikeCount(preview, 0, 7));
        preview.binding.likeButton.performClick();
        assertEquals("5", preview.binding.likeCount.getText().toString());
        assertFalse(ThemeUtils.isLiked(preview, 7));
        assertEquals(5, ThemeUtils.getLikeCount(preview, 0, 7));
    }

    @Test
    public void applyingSavesTheThemeTellsTheAppAndCloses() {
        ThemePreviewActivity preview = openPreview("Sky");
        preview.binding.applyButton.performClick();
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent applied = sent.get(sent.size() - 1);
        // The last broadcast sent must be the apply action carrying the theme's package name.
        assertEquals("action_download_and_apply_theme", applied.getAction());
        assertEquals("com.welrovan.theme.Sky", applied.getStringExtra("extra_theme_package_name"));
        assertEquals("com.welrovan.theme.Sky", app.getSharedPreferences("launcher_theme", Context.MODE_PRIVATE)
                .getString("theme_package_name", null));
        assertTrue(preview.isFinishing());
    }
}
