/*
 * Checks work the launcher does at start, using the `Desk` helper to build and idle it. The tests
 * cover ads being loaded unless the prime flag is set, store themes and wallpaper favourites
 * suggested to the toolbox, and old analytics and guide prefs cleared after an app update. `setUp`
 * resets the static ad state that would otherwise carry over between tests in the same process.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.model.creative.launcher.util.UIUtil;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.toolboxlib.ToolboxActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import paths.ThemePaths;
import toolbox.ThemeItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        // Without the prime flag, an ad manager is created whose rewarded load ends in "fail", and
        // the interstitial side is not set up.
        assertEquals("fail", AdManager.instance.rewarded.loadState);
        assertFalse(AdInterstitialManager.initialized);

        AdManager.instance = null;
        // `commit` writes synchronously, so the next start already sees the prime flag.
        Desk.app().getSharedPreferences(UIUtil.PRIME_PREFS, Context.MODE_PRIVATE).edit().putBoolean(UIUtil.KEY_PRIME, true).commit();
        Desk.start();
        Desk.idle();
        // With prime set, no ad manager is made, but interstitial setup does run.
        assertNull(AdManager.instance);
        assertTrue(AdInterstitialManager.initialized);
    }

    @Test
    public void theStoresThemesNotYetOnDiskAndTheEnabledFavouritesAreSuggestedToTheToolbox() throws Exception {
        MockWebServer server = new MockWebServer();
        // Three themes come from the store: Ocean and Sky under "Latest", Rose under "Popular".
        server.enqueue(new MockResponse().setBody("{\"themes\":[" + theme("Ocean", "Latest") + "," + theme("Rose", "Popular")
                + "," + theme("Sky", "Latest") + "]}"));
        server.start();
        // The trailing slash is stripped from the server URL before it is stored as the base URL.
        ThemeConfigService.baseUrl = server.url("").toString().replaceAll("/$", "");
        // Ocean's folder already exists on disk, so Ocean must not be suggested.
        new File(ThemePaths.baseDir + "Ocean").mkdirs();
        // Of the two favourites only "dune" is enabled; "off" has `enabled` false and must be left
        // out.
        Files.write(new File(Desk.app().getFilesDir(), "wallpaper_favorites.json").toPath(), ("[{\"name\":\"dune\",\"path\":\"/w/dune\"},"
                + "{\"name\":\"off\",\"path\":\"/w/off\",\"enabled\":false}]").getBytes());
        Launcher launcher = Desk.controller().setup().get();
        server.takeRequest();
        // Polls up to 200 × 10 ms for the store's config to be loaded before the server goes away.
        for (int i = 0; i < 200 && ThemeConfigService.getConfigJson() == null; i++) {
            Thread.sleep(10);
        }
        server.shutdown();
        // A pause and resume after the config is loaded lets the launcher build the suggestions;
        // `idle` then runs the posted work.
        launcher.onPause();
        launcher.onResume();
        Desk.idle();

        // Sky is listed first and Ocean is absent, leaving Sky and Rose.
        assertEquals("Sky", ToolboxActivity.themeItems.get(0).name);
        HashSet<String> names = new HashSet<>();
        for (ThemeItem item : ToolboxActivity.themeItems) {
            names.add(item.name);
        }
        assertEquals(new HashSet<>(Arrays.asList("Sky", "Rose")), names);
        assertEquals(1, ToolboxActivity.wallpaperItems.size());
        assertEquals("dune", ToolboxActivity.wallpaperItems.get(0).name);
        List<Intent> sent = shadowOf((android.app.Application) Desk.app()).getBroadcastIntents();
        // The last broadcast announces the changed toolbox items.
        assertEquals("theme_wallpaper_items_change", sent.get(sent.size() - 1).getAction());
    }

    private static String theme(String name, String category) {
        // One store theme entry: a preview named after the theme, one category and no tags.
        return "{\"theme_name\":\"" + name + "\",\"theme_preview\":[\"" + name + ".jpg\"],\"category_name\":[\"" + category
                + "\"],\"tag_category\":[]}";
    }

    @Test
    public void anOldUsersAnalyticsCountersAreClearedAtStart() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Desk.app());
        prefs.edit().putString("pref_ga_already_track_date", "1").putBoolean("is_show_sidebar_guide", true).commit();
        Desk.start();
        // The first start leaves both values in place, since the recorded update time has not
        // changed.
        assertTrue(prefs.contains("pref_ga_already_track_date"));

        // Moving the package's last update time on by 1000 ms makes the next start look like the
        // first after an update.
        shadowOf(Desk.app().getPackageManager()).getInternalMutablePackageInfo(Desk.app().getPackageName()).lastUpdateTime += 1000;
        Desk.start();
        assertFalse(prefs.contains("pref_ga_already_track_date"));
        assertFalse(prefs.contains("is_show_sidebar_guide"));
        // After clearing the keys, the start also records 102 as the primary version.
        assertEquals(102, prefs.getInt("key_primary_version", 0));
    }
}
