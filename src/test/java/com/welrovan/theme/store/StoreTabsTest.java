/*
 * Robolectric tests for the store screens: SimpleStoreActivity's four tab fragments, the Mine
 * pager, the theme and wallpaper feeds, and KKStoreTabHostActivity opened on one tab. Feed data
 * comes from a MockWebServer. Its URL is passed through ThemeConfigService.baseUrl or the
 * request.server system property, and @After clears the property and shuts the server down. The
 * static helpers settle and findListView are also used by LiveWallpaperTest and MineThemesTest.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.PrefsManager;
import app.theme.data.WallpaperItem2;
import app.theme.preview.ThemeMineFragment;
import app.theme.preview.ThemePreviewFragment;
import app.theme.preview.ThemeTabsFragment;
import app.theme.preview.WallpaperTabFragment;

import com.welrovan.theme.R;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.theme.store.view.WallpaperFeedView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import beans.ThemeDataBeans;
import okhttp3.mockwebserver.MockResponse;
import storage.ThemePaths;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class StoreTabsTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own server. It answers
     * either from its enqueue queue or from a custom dispatcher.
     */
    final MockWebServer server = new MockWebServer();

    /** The prefs manager keeps the first application it met for the process; each test has its own. */
    @Before
    public void freshPrefs() {
        PrefsManager.instance = null;
    }

    @After
    public void stop() throws Exception {
        // Cleared so that later tests do not send wallpaper requests to this test's closed server.
        System.clearProperty("request.server");
        server.shutdown();
    }

    /**
     * Serves a config of "Latest" themes (name:likes, or name:likes:prime for a prime one with its zip
     * here), fetched once; later fetches fail and keep it.
     */
    void serveThemes(String... themes) throws Exception {
        // The prefix is 11 characters long, so the check on the next line adds a comma only before
        // the second and later entries.
        StringBuilder body = new StringBuilder("{\"themes\":[");
        for (String theme : themes) {
            // parts[1] is inserted unquoted, so likes must be a number. A third part of any value
            // marks the theme as prime.
            String[] parts = theme.split(":");
            // For example, serveThemes("Ocean:5", "Sky:9") builds
            // {"themes":[{"theme_name":"Ocean","theme_like":5,"category_name":["Latest"],"tag_category":["x"]},{...Sky,
            // 9...}]}. "Gold:1:prime" also adds prime_tag 1 and a zip_url of /Gold.zip on this
            // server.
            body.append(body.length() > 11 ? "," : "").append("{\"theme_name\":\"").append(parts[0])
                    .append("\",\"theme_like\":").append(parts[1])
                    .append(parts.length > 2 ? ",\"prime_tag\":1,\"zip_url\":\"" + server.url("/" + parts[0] + ".zip") + "\"" : "")
                    .append(",\"category_name\":[\"Latest\"],\"tag_category\":[\"x\"]}");
        }
        server.enqueue(new MockResponse().setBody(body + "]}"));
        // Five 500 responses answer the fetches that follow the first one.
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        ThemeConfigService.baseUrl = server.url("").toString().replaceAll("/$", "");
        ThemeConfigService.start(RuntimeEnvironment.getApplication());
        // Waits up to 100 rounds of 20 ms, about 2 s, for the config to load. There is no failure
        // on timeout.
        for (int i = 0; i < 100 && ThemeConfigService.loadThemeConfig() == null; i++) {
            Thread.sleep(20);
        }
    }

    /**
     * Ten rounds of idling the main looper and sleeping 20 ms, about 200 ms in all. This gives
     * background work time to post results and runs what it posted.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void eachTabShowsItsFragmentMadeOnce() {
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        RadioGroup tabs = store.findViewById(R.id.store_tabs);
        Fragment theme = store.currentFragment;
        // The theme tab is the one shown at start, under tag THEME.
        assertSame(theme, store.getSupportFragmentManager().findFragmentByTag("THEME"));
        String[] tags = {"WALLPAPER", "LIVE_WALLPAPER", "MINE"};
        int[] ids = {R.id.rdo_wallpaper, R.id.rdo_wallpaper_motion, R.id.rdo_mine};
        // Each other tab must show its own tagged fragment while the theme fragment stays hidden.
        for (int i = 0; i < ids.length; i++) {
            tabs.check(ids[i]);
            assertSame(store.getSupportFragmentManager().findFragmentByTag(tags[i]), store.currentFragment);
            assertTrue(store.currentFragment.isVisible());
            assertTrue(theme.isHidden());
        }
        tabs.check(R.id.rdo_theme);
        assertSame(theme, store.currentFragment);
        assertTrue(theme.isVisible());
        // Four fragments in all means returning to a tab reused its fragment instead of adding
        // another.
        assertEquals(4, store.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void theMineTabBuildsEachPageOnceItIsShown() throws Exception {
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        ((RadioGroup) store.findViewById(R.id.store_tabs)).check(R.id.rdo_mine);
        ThemeMineFragment mine = (ThemeMineFragment) store.mineFragment;
        settle();
        assertEquals(4, mine.binding.viewPager.getAdapter().getCount());
        // Page 3 has no view before it is shown, which is what shows that pages are built lazily.
        assertNull(mine.getTabViews().get(3));

        mine.binding.tabBar.getChildAt(3).performClick();
        // Idling for 500 ms lets the pager's move to page 3 finish and build that page.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(3, mine.binding.viewPager.getCurrentItem());
        assertTrue(mine.getTabViews().get(3) instanceof MineIconPackView);
    }

    @Test
    public void theStoreFeedShowsTheThemesAndMoreOpensTheFullThemeList() throws Exception {
        serveThemes("Ocean:5", "Sky:9");
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        ThemeTabsFragment tab = (ThemeTabsFragment) store.themeFragment;
        settle();
        assertEquals(2, tab.getFeedView().getThemeList().size());
        RecyclerView list = tab.getFeedView().getBinding().getRecyclerView();
        // Two themes give three adapter items. Position 2 is bound into a holder of view type 1,
        // the one carrying moreButton.
        assertEquals(3, list.getAdapter().getItemCount());

        RecyclerView.ViewHolder more = list.getAdapter().createViewHolder(list, 1);
        list.getAdapter().bindViewHolder(more, 2);
        more.itemView.findViewById(R.id.moreButton).performClick();
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(KKStoreTabHostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("THEME", next.getStringExtra("tab"));

        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class, next).setup().get();
        ThemeTabsFragment full = (ThemeTabsFragment) host.getSupportFragmentManager().findFragmentByTag("THEME");
        // The full list on the host reads the same two themes that the feed showed.
        assertEquals(2, full.latestView.getThemeList().size());
        assertNotNull(full.getCategoryView());
    }

    @Test
    public void theFeedShowsTheThemesOnceTheConfigFetchThatTheLauncherStartedLands() throws Exception {
        // The latch holds the server's reply. The test can therefore record the empty feed before
        // the fetch lands and the filled one after it.
        java.util.concurrent.CountDownLatch landed = new java.util.concurrent.CountDownLatch(1);
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) throws InterruptedException {
                landed.await();
                // A minimal body with only names is enough for the feed to count the themes.
                return new MockResponse().setBody("{\"themes\":[{\"theme_name\":\"Ocean\"},{\"theme_name\":\"Sky\"}]}");
            }
        });
        ThemeConfigService.baseUrl = server.url("").toString().replaceAll("/$", "");
        // Built with a HOME intent; the test expects this launcher start to begin the config
        // fetch.
        Robolectric.buildActivity(com.model.creative.launcher.Launcher.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        ThemeTabsFragment tab = (ThemeTabsFragment) store.themeFragment;
        settle();
        // Read while the reply is still held, so the feed should be empty.
        int before = tab.getFeedView().getThemeList().size();
        landed.countDown();
        // Up to 50 settle rounds, about 10 s, for the released reply to reach the feed.
        for (int i = 0; i < 50 && tab.getFeedView().getThemeList().isEmpty(); i++) {
            settle();
        }
        assertEquals(0, before);
        assertEquals(2, tab.getFeedView().getThemeList().size());
    }

    @Test
    public void aFeedThemeOpensItsDownloadScreenAndADownloadedOneIsApplied() throws Exception {
        // A folder for Sky marks it as downloaded, so tapping it is expected to apply the theme
        // rather than open a screen.
        new File(ThemePaths.getThemeRoot() + "Sky").mkdirs();
        serveThemes("Ocean:5", "Sky:9");
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        settle();
        RecyclerView list = ((ThemeTabsFragment) store.themeFragment).getFeedView().getBinding().getRecyclerView();
        // Rows 0 (Ocean) and 1 (Sky) are bound into holders of view type 0 and clicked in that
        // order.
        for (int position = 0; position < 2; position++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, position);
            row.itemView.performClick();
        }
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(ThemeDownloadActivity.class.getName(), next.getComponent().getClassName());
        ThemeDownloadActivity download = Robolectric.buildActivity(ThemeDownloadActivity.class, next).setup().get();
        assertEquals("Ocean", download.themeData.name);
        // No second started activity confirms that the Sky tap opened nothing.
        assertNull(shadowOf(store).getNextStartedActivity());
        // Applying Sky stores its package name and sends action_download_and_apply_theme as the
        // latest broadcast.
        assertEquals("com.welrovan.theme.Sky", store.getSharedPreferences("launcher_theme", Context.MODE_PRIVATE)
                .getString("theme_package_name", null));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("action_download_and_apply_theme", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void aPrimeFeedThemeShowsItsBadge() throws Exception {
        serveThemes("Gold:1:prime");
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        settle();
        RecyclerView list = ((ThemeTabsFragment) store.themeFragment).getFeedView().getBinding().getRecyclerView();
        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(card, 0);
        // The prime_tag from serveThemes is what makes the badge visible.
        assertEquals(android.view.View.VISIBLE, card.itemView.findViewById(R.id.badgeView).getVisibility());
    }

    @Test
    public void theWallpaperFeedListsTheStoresWallpapersAndASecondTapOpensOnePastThePrimeNotice() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"wallpapers\":[{\"wallpaper_id\":\"7\",\"name\":\"Sea\",\"like\":3}]}")
                .setHeader("Content-Type", "application/json"));
        // The wallpaper service reads its server from this property, which @After clears.
        System.setProperty("request.server", server.url("/").toString());
        WpaperConfigService.start(RuntimeEnvironment.getApplication());
        // Waits up to about 2 s for the wallpaper config, idling the main looper each round.
        for (int i = 0; i < 100 && WpaperConfigService.loadWallpaperConfig() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        ((RadioGroup) store.findViewById(R.id.store_tabs)).check(R.id.rdo_wallpaper);
        settle();
        WallpaperFeedView feed = ((WallpaperTabFragment) store.wallpaperFragment).getFeedView();
        RecyclerView list = feed.getBinding().getRecyclerView();
        // One wallpaper gives two adapter items.
        assertEquals(2, list.getAdapter().getItemCount());

        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(card, 0);
        // The first tap shows a dialog and starts nothing; the second tap opens the detail screen
        // for Sea.
        card.itemView.findViewById(R.id.thumbnailView).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(store).getNextStartedActivity());
        card.itemView.findViewById(R.id.thumbnailView).performClick();
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals("Sea", ((WallpaperItem2) detail.getSerializableExtra("extra_bean")).name);
    }

    @Test
    public void theLiveWallpaperSortChosenInTheFullListIsSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KKStoreTabHostActivity.class)
                .putExtra("tab", "LIVE_WALLPAPER");
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class, intent).setup().get();
        ThemePreviewFragment live = (ThemePreviewFragment) host.getSupportFragmentManager().findFragmentByTag("LIVE_WALLPAPER");
        assertNotNull(live.getWallpaperList());

        live.binding.icon.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ListView choices = findListView(dialog.getWindow().getDecorView());
        // Picks the third choice, which is stored as 2 under live_wallpaper_sort in
        // store_pref_file.
        choices.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, host.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("live_wallpaper_sort", 0));
        assertTrue(!dialog.isShowing());
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order. It
     * returns the first ListView found, or null if the tree has none.
     */
    static ListView findListView(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findListView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Maps themes to their names in list order; an empty list gives an empty result.
     */
    static List<String> names(List<ThemeDataBeans> themes) {
        List<String> names = new ArrayList<>();
        for (ThemeDataBeans theme : themes) {
            names.add(theme.name);
        }
        return names;
    }
}
