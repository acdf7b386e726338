/*
 * Robolectric tests of the launcher's settings screen and the pages it opens: backup and restore,
 * system permission screens, the lock pattern, theme store pages, font search, recommended apps
 * and live wallpapers. Each test starts a launcher and its settings activity, then reaches a
 * setting by title through find. click runs the setting's listener and returns its dialog, while
 * tap and open click its row in the list and return the started page. Store and wallpaper tests
 * run against a local MockWebServer from serveStore. Its dispatcher records every path in asked
 * and answers wallpaper requests with liveWallpapers[0], so a test can swap that response.
 * stopServer shuts the server down after each test.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.da.config.activity.AppRecommendActivity;
import com.model.creative.launcher.locker.ChooseLockPattern;
import com.model.creative.launcher.setting.data.SettingData;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.ThemeTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import recommend.ResourceDownloader;
import services.ControlCenterServiceTest;

import com.model.creative.launcher.util.FileUtil;
import com.lib.request.Served;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.wallpaper.GlLiveWallpaperServices;
import com.liveeffectlib.wallpaper.WallpaperItem;
import analytics.AppUtils;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.ThemeFeedView;
import androidx.recyclerview.widget.RecyclerView;
import app.theme.preview.ThemePreviewFragment;
import app.theme.preview.ThemeTabsFragment;
import app.theme.ui.ThemeViewHolder;
import beans.ThemeDataBeans;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Launcher mLauncher;
    private LauncherSetting mSetting;

    @Before
    public void setUp() {
        Desk.termsAccepted();
        mLauncher = Desk.start();
        // Desk.settings gives the settings activity for this launcher; every helper below finds
        // preferences in it.
        mSetting = Desk.settings(mLauncher);
    }

    /** Clicks the setting with the title, as a tap on it does, and returns the dialog it shows. */
    private AlertDialog click(int title) {
        // The listener runs directly rather than through the list row, and the setting must show
        // an AlertDialog; for an unknown title, find returns null.
        Preference preference = find(mSetting.getPreferenceScreen(), mSetting.getString(title));
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search in list order through the group and its nested groups; returns the first
     * preference whose title equals the text, or null if none does.
     */
    private static Preference find(PreferenceGroup group, String title) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            if (title.contentEquals(preference.getTitle())) {
                return preference;
            }
            // A nested group is searched only if its own title did not match, so a matching group
            // is returned itself.
            if (preference instanceof PreferenceGroup && find((PreferenceGroup) preference, title) != null) {
                return find((PreferenceGroup) preference, title);
            }
        }
        return null;
    }

    /**
     * Idles after the click so the work the button posts runs before the test checks its effects.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Desk.idle();
    }

    @Test
    public void aNamedBackupCanBeRestoredAndTheLauncherThenStartsAgain() {
        Desk.shortcut("a.app", 0, 0);
        AlertDialog backup = click(R.string.pref_backup);
        // Saving with an empty name shows a toast and leaves the dialog open for another try.
        press(backup, DialogInterface.BUTTON_POSITIVE);
        assertEquals(mSetting.getString(R.string.backup_name_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(backup.isShowing());
        ((EditText) backup.findViewById(R.id.backup_name)).setText("monday");
        press(backup, DialogInterface.BUTTON_POSITIVE);
        // Once named monday, the same button writes launcher.db into a monday folder under the
        // backup path.
        assertTrue(new File(FileUtil.getBaseBackupPath() + "/monday/launcher.db").exists());

        AlertDialog restore = click(R.string.pref_backup);
        ((EditText) restore.findViewById(R.id.backup_name)).setText("monday");
        // The neutral button restores the named backup; the process is killed only when the
        // launcher next resumes, hence the pause and resume between the two checks.
        press(restore, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        mLauncher.onPause();
        mLauncher.onResume();
        Desk.idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void settingsThatNeedTheSystemOpenItsScreens() {
        ShadowActivity shadow = shadowOf(mSetting);
        // Edge swipe asks for the overlay permission screen with request code 2112.
        press(click(R.string.pref_edge_swipe), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult overlay = shadow.getNextStartedActivityForResult();
        assertEquals(2112, overlay.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());

        // The badge setting opens the notification-listener settings, and the default-launcher
        // setting opens the home settings, both without a result.
        press(click(R.string.pref_notification_badge), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadow.getNextStartedActivity().getAction());

        press(click(R.string.pref_default_launcher), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadow.getNextStartedActivity().getAction());

        // The lock pattern screen is started for a result with request code 1102 and built from
        // that intent.
        press(click(R.string.pref_lock_pattern), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult lock = shadow.getNextStartedActivityForResult();
        assertEquals(1102, lock.requestCode);
        ChooseLockPattern pattern = Robolectric.buildActivity(ChooseLockPattern.class, lock.intent).setup().get();
        // The dots are the second child of the done button's parent, read by index.
        android.view.ViewGroup dots = (android.view.ViewGroup) ((android.view.ViewGroup) pattern.findViewById(R.id.lock_pattern_done).getParent()).getChildAt(1);
        // A pattern of three dots is not accepted: done leaves the screen open.
        for (int i : new int[]{0, 4, 8}) {
            dots.getChildAt(i).performClick();
        }
        pattern.findViewById(R.id.lock_pattern_done).performClick();
        assertFalse(pattern.isFinishing());
        // Four dots are accepted and finish the screen; the saved pattern is each index plus one,
        // so 0, 4, 8, 5 becomes 1596.
        for (int i : new int[]{0, 4, 8, 5}) {
            dots.getChildAt(i).performClick();
        }
        pattern.findViewById(R.id.lock_pattern_done).performClick();
        assertTrue(pattern.isFinishing());
        assertEquals("1596", android.preference.PreferenceManager.getDefaultSharedPreferences(pattern)
                .getString(ChooseLockPattern.KEY_LOCK_PATTERN, null));

        // Sharing starts a chooser from the application context that wraps an ACTION_SEND intent.
        Preference share = find(mSetting.getPreferenceScreen(), mSetting.getString(R.string.pref_share_app));
        share.getOnPreferenceClickListener().onPreferenceClick(share);
        Intent chooser = shadowOf(mSetting.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** Taps the setting with the title in the list, and returns the screen it opens. */
    private Intent tap(int title) {
        // Idles first so the list holds the preference rows. The row is found by identity with the
        // preference, clicked as a tap would, and the next started intent, or null, is returned.
        Desk.idle();
        Preference preference = find(mSetting.getPreferenceScreen(), mSetting.getString(title));
        ListView list = mSetting.getListView();
        int position = 0;
        while (list.getItemAtPosition(position) != preference) {
            position++;
        }
        list.performItemClick(null, position, position);
        return shadowOf(mSetting).getNextStartedActivity();
    }

    /** Taps the setting titled title, which opens page. */
    private <T extends android.app.Activity> T open(int title, Class<T> page) {
        // Fails unless the tap started exactly the given class, then builds and sets up that page
        // from the intent.
        Intent intent = tap(title);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void theThemeSettingsOpenTheStoreAndItsPages() throws Exception {
        // The theme setting opens the store with its theme fragment in place.
        assertNotNull(open(R.string.pref_theme, SimpleStoreActivity.class).themeFragment);

        // a theme on the device, and the store's config with another
        new File(storage.ThemePaths.getThemeRoot(), "Ocean").mkdirs();
        // One theme folder, Ocean, is on the device, and the config file lists two others, Sky and
        // Rose.
        java.nio.file.Files.write(new File(mLauncher.getFilesDir(), "theme_config.json").toPath(),
                "{\"themes\":[{\"theme_name\":\"Sky\"},{\"theme_name\":\"Rose\"}]}".getBytes());
        // The by-tag page counts the config's two themes, while the installed page counts only the
        // one folder.
        assertEquals(2, open(R.string.pref_themes_by_tag, NewThemeTabActivity.class).themeListView.getAdapter().getItemCount());
        assertEquals(1, open(R.string.pref_installed_themes, ThemeTabActivity.class).grid.getAdapter().getCount());
        MineTabActivity mine = open(R.string.store_tab_mine, MineTabActivity.class);
        // The mine page has four tabs, and its theme tab lists the one installed theme.
        assertEquals(4, mine.mViewPager.getAdapter().getCount());
        assertEquals(1, ((com.welrovan.theme.store.MineThemeView) mine.themeTabView).listView.getAdapter().getCount());
    }

    @Test
    public void theCustomizePageAndTheIconShapeSettingsOpenFromTheirSettings() {
        // Only the started class is checked; neither page is built.
        assertEquals(CustomizationPickerActivity.class.getName(), tap(R.string.drawer_title).getComponent().getClassName());
        assertEquals(IconShapeSettingActivity.class.getName(), tap(R.string.icon_shape_title).getComponent().getClassName());
    }

    @Test
    public void theVideoClipAndTheRecommendedAppThatTheLauncherFetchedOpenFromTheSettings() throws Exception {
        // The video clip setting opens that library's main activity.
        assertEquals(com.videoclip.MainActivity.class.getName(), tap(R.string.pref_video_clip).getComponent().getClassName());

        // Three responses are served in order: a list with one app whose picture URL is on this
        // same server, then two 404s.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("[{\"package_name\":\"org.maker.app\",\"url\":\""
                + server.url("/a.png") + "\",\"file_name\":\"a.png\"}]"));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(404));
        // The request.server property points the app's requests at this server until the finally
        // block clears it.
        System.setProperty("request.server", server.url("/").toString());
        try {
            Desk.start();
            Desk.idle();
            // Starting the launcher requests the recommend placement, and that request must arrive
            // within one second.
            assertTrue(server.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS).getPath().contains("placement_id=recommend"));
            // started again, the app shows the list it kept
            ResourceDownloader.cachedItems.clear();
            // With the in-memory list emptied, the page must fall back on the stored list; its
            // install button opens a link ending in id=org.maker.app.
            AppRecommendActivity recommend = Robolectric.buildActivity(AppRecommendActivity.class, tap(R.string.pref_app_recommend)).setup().get();
            recommend.findViewById(R.id.recommend_install).performClick();
            assertTrue(shadowOf(recommend).getNextStartedActivity().getDataString().endsWith("id=org.maker.app"));
            Desk.idle();
        } finally {
            // The property, the static cache and the server are cleared even when an assertion
            // fails, so later tests start without them.
            System.clearProperty("request.server");
            ResourceDownloader.cachedItems.clear();
            server.shutdown();
        }
    }

    @Test
    public void theFontSearchFindsFontFilesUntilStopped() throws Exception {
        // Downloads holds fonts/Round.TTF and notes.txt; only the upper-case font file is expected
        // to count.
        File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        new File(downloads, "fonts").mkdirs();
        new File(downloads, "fonts/Round.TTF").createNewFile();
        new File(downloads, "notes.txt").createNewFile();
        AlertDialog scan = click(R.string.pref_fonts);
        android.widget.TextView message = scan.findViewById(android.R.id.message);
        // Polls up to 200 times, sleeping 10 ms and idling each time, until the dialog message
        // reads 1 font found.
        for (int i = 0; i < 200 && !"1 font found".contentEquals(message.getText()); i++) {
            Thread.sleep(10);
            Desk.idle();
        }
        assertEquals("1 font found", message.getText().toString());
        // The negative button stops the search and closes the dialog.
        press(scan, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(scan.isShowing());
    }

    @Test
    public void choicesAreSavedAndRestoringDefaultsForgetsThem() {
        AlertDialog picker = click(R.string.pref_wallpaper_picker);
        // Item 1 of the picker list sets the desktop wallpaper style to 1.
        picker.getListView().performItemClick(null, 1, 1);
        Desk.idle();
        assertEquals(1, SettingData.getDesktopStyleWallpaper(mSetting));

        // Restoring defaults sets the style back to 0 and leaves the first-run welcome flag false.
        press(click(R.string.pref_restore_defaults), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, SettingData.getDesktopStyleWallpaper(mSetting));
        assertFalse(SettingData.getIsFirstRunWelcome(mSetting));

        Desk.shortcut("a.app", 0, 0);
        // Item 1 of the clear list opens a second confirming dialog; its positive button removes
        // every saved row, a.app included.
        AlertDialog clear = click(R.string.pref_clear);
        clear.getListView().performItemClick(null, 1, 1);
        Desk.idle();
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, Desk.rows().size());
    }

    /**
     * Set by serveStore and stopped after each test; stays null in tests that never serve.
     */
    private MockWebServer server;
    /**
     * The path of each request, in arrival order. It is a copy-on-write list because the
     * dispatcher adds to it from the server's thread while the test reads it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * A one-slot array, so a test can replace the wallpaper response the dispatcher returns. JUnit
     * makes a new instance for each test, so a replacement lasts for that test only. By default it
     * holds two wallpapers, sea in water and sky in air.
     */
    private final MockResponse[] liveWallpapers = {new MockResponse().setHeader("Content-Type", "application/json").setBody(
            "{\"live_wallpapers\":[{\"name\":\"sea\",\"category\":\"water\"},{\"name\":\"sky\",\"category\":\"air\"}]}")};

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            Served.stop(server);
        }
    }

    /** A local server with the store's themes Aurora (free) and Gilded (prime, with a picture) and two live wallpapers; the Launcher starts against it. */
    private void serveStore() throws Exception {
        // The 8 by 8 PNG is encoded once and served for every path that ends in .png.
        server = Served.start();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Each path is recorded before the answer: /theme/ gets the two themes,
                // /wallpaper/ gets liveWallpapers[0], .png paths get the picture, and anything
                // else, such as /Gilded.zip, gets a 404.
                asked.add(request.getPath());
                if (request.getPath().startsWith("/theme/")) {
                    return new MockResponse().setBody("{\"themes\":[{\"theme_name\":\"Aurora\",\"category_name\":[\"Latest\"],\"tag_category\":[\"light\"]},"
                            + "{\"theme_name\":\"Gilded\",\"prime_tag\":1,\"theme_preview\":[\"" + server.url("/gilded.png") + "\"],\"zip_url\":\"" + server.url("/Gilded.zip")
                            + "\",\"category_name\":[\"Luxe\"],\"tag_category\":[\"gold\"]}]}");
                }
                return request.getPath().startsWith("/wallpaper/") ? liveWallpapers[0]
                        : request.getPath().endsWith(".png") ? new MockResponse().setBody(new okio.Buffer().write(png.toByteArray()))
                        : new MockResponse().setResponseCode(404);
            }
        });
        // The trailing slash is stripped from the server's base URL before ThemeConfigService
        // appends its paths.
        ThemeConfigService.baseUrl = server.url("").toString().replaceAll("/$", "");
        Desk.start();
        // Waits until the launcher has written a non-empty theme config file.
        Served.await(() -> new File(Desk.app().getFilesDir(), ThemeConfigService.CONFIG_KEY).length() > 0);
    }

    @Test
    public void theLiveWallpapersPageListsTheConfigsWallpapersAndKeepsThemWhenTheServerFails() throws Exception {
        serveStore();
        // The page fills from the served config: two wallpapers, the second named sky, in two
        // categories.
        LiveWallpaperActivity live = Robolectric.buildActivity(LiveWallpaperActivity.class, tap(R.string.mine_live_wallpapers)).setup().get();
        Served.await(() -> live.wallpaperList.getItems().size() == 2);
        assertEquals("sky", ((WallpaperItem) live.wallpaperList.getItems().get(1)).name);
        assertEquals(2, live.mAdapter.getCategories().size());

        // the categories tab, then "air": the list page shows its one wallpaper, whose tap opens the preview
        live.mBinding.themeTab.tabs.get(1).performClick();
        // After switching to the categories tab and idling 300 ms, card 1 of the category adapter
        // is air; tapping it returns the pager to page 0 with the list cut down to sky.
        Desk.idleFor(300);
        card(live.mAdapter, 1).itemView.performClick();
        assertEquals(0, live.mBinding.viewPager.getCurrentItem());
        assertEquals(List.of("sky"), live.wallpaperList.getItems().stream().map(item -> ((WallpaperItem) item).name).toList());
        // Tapping the list's only card starts the preview page.
        card(live.wallpaperList, 0).itemView.performClick();
        assertEquals(PreviewActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());

        // the kept config is due again and the server drops the connection: the page shows the kept one
        new File(live.getFilesDir(), "wallpaper_config.json").setLastModified(0);
        // From now on, every wallpaper request is dropped as it connects.
        liveWallpapers[0] = new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
        LiveWallpaperActivity again = Robolectric.buildActivity(LiveWallpaperActivity.class, tap(R.string.mine_live_wallpapers)).setup().get();
        // Two wallpaper requests in all, the first page's and this one's, show the refetch was
        // tried; the sleep and idle give its failure time to be handled.
        Served.await(() -> asked.stream().filter(path -> path.startsWith("/wallpaper/")).count() == 2);
        Thread.sleep(200);
        Desk.idle();
        // The page still shows both wallpapers and both categories from the stored config.
        assertEquals(2, again.wallpaperList.getItems().size());
        assertEquals(2, again.mAdapter.getCategories().size());
    }

    @Test
    public void aLiveWallpapersPreviewShowsItsPictureSavesTheBarsAndAppliesItThroughTheSystemsChooser() throws Exception {
        // The wallpaper's thumbnail is a local PNG file path rather than a server URL.
        File picture = new File(Desk.app().getCacheDir(), "sky.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        liveWallpapers[0] = new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"live_wallpapers\":[{\"name\":\"sky\",\"thumbnail\":\"" + picture + "\"}]}");
        serveStore();
        LiveWallpaperActivity live = Robolectric.buildActivity(LiveWallpaperActivity.class, tap(R.string.mine_live_wallpapers)).setup().get();
        Served.await(() -> live.wallpaperList.getItems().size() == 1);
        card(live.wallpaperList, 0).itemView.performClick();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, shadowOf(live).getNextStartedActivity()).setup().get();
        Served.await(() -> ((ImageView) preview.findViewById(R.id.preview_picture)).getDrawable() != null);

        // each bar starts at the saved 0.5; a drag saves its value and tells the wallpaper service
        for (int bar : new int[] {R.id.sensitivity_x, R.id.sensitivity_y}) {
            // Progress 50 on a 0 to 100 bar is the saved 0.5; sliding to 0.8 stores 0.8 under each
            // axis's key.
            assertEquals(50, ((SeekBar) preview.findViewById(bar)).getProgress());
            ControlCenterServiceTest.slide(preview.findViewById(bar), 0.8f);
        }
        assertEquals(0.8f, AppUtils.getPrefs(preview).getFloat("parallax_wallpaper_sensitivity_x", 0), 0.01f);
        assertEquals(0.8f, AppUtils.getPrefs(preview).getFloat("parallax_wallpaper_sensitivity_y", 0), 0.01f);
        List<Intent> sent = shadowOf(preview.getApplication()).getBroadcastIntents();
        // One sensitivity broadcast per bar, so two in all.
        assertEquals(2, sent.stream().filter(intent -> "action_parallax_sensitivity_change".equals(intent.getAction())).count());

        // Apply names it for the service, which reloads it, and opens the system's chooser at the service
        GlLiveWallpaperServices service = Robolectric.buildService(GlLiveWallpaperServices.class).create().get();
        preview.findViewById(R.id.apply).performClick();
        Desk.idle();
        // After Apply, the service holds one effect item with the saved y sensitivity of 0.8, and
        // the name sky is stored.
        assertEquals(1, service.effectManager.items.size());
        assertEquals(0.8f, service.effectManager.sensitivityY, 0.01f);
        assertEquals("sky", AppUtils.getPrefs(preview).getString("pref_live_wallpaper_name", ""));
        sent = shadowOf(preview.getApplication()).getBroadcastIntents();
        // The last broadcast reports changed wallpaper items, and the chooser intent names this
        // app's wallpaper service.
        assertEquals("action_changed_live_wallpaper_items", sent.get(sent.size() - 1).getAction());
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(preview, GlLiveWallpaperServices.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void aPrimeLiveWallpaperShowsThePrimeMarkAndWithoutPrimeItsApplyOpensThePrimeScreenAndSavesNoName() throws Exception {
        liveWallpapers[0] = new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"live_wallpapers\":[{\"name\":\"sky\"},{\"name\":\"Nebula\",\"prime_tag\":1}]}");
        serveStore();
        LiveWallpaperActivity live = Robolectric.buildActivity(LiveWallpaperActivity.class, tap(R.string.mine_live_wallpapers)).setup().get();
        // an earlier test's kept list (two other wallpapers) may show first
        Served.await(() -> live.wallpaperList.getItems().size() == 2
                && "Nebula".equals(((WallpaperItem) live.wallpaperList.getItems().get(1)).name));
        // Only the prime wallpaper, Nebula, shows the badge.
        assertEquals(View.GONE, card(live.wallpaperList, 0).itemView.findViewById(R.id.badgeView).getVisibility());
        RecyclerView.ViewHolder nebula = card(live.wallpaperList, 1);
        assertEquals(View.VISIBLE, nebula.itemView.findViewById(R.id.badgeView).getVisibility());
        nebula.itemView.performClick();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, shadowOf(live).getNextStartedActivity()).setup().get();
        // The name stored before Apply, checked afterwards to show that Apply saved none.
        String named = AppUtils.getPrefs(preview).getString("pref_live_wallpaper_name", "");
        preview.findViewById(R.id.apply).performClick();
        Desk.idle();
        // Without prime, Apply opens the prime screen and nothing else; no chooser follows it.
        assertEquals(PrimeSubsectionActivity.class.getName(), shadowOf(preview).getNextStartedActivity().resolveActivity(preview.getPackageManager()).getClassName());
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertEquals(named, AppUtils.getPrefs(preview).getString("pref_live_wallpaper_name", ""));
    }

    /**
     * Creates a fresh holder of view type 0 and binds the position to it, apart from any holder
     * the list laid out, so its views show what the adapter binds there. The cast to T is
     * unchecked.
     */
    private static <T extends RecyclerView.ViewHolder> T card(RecyclerView list, int position) {
        T card = (T) list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(card, position);
        return card;
    }

    /** Waits until the list's own card at the position shows its picture. */
    private static void awaitPicture(RecyclerView list, int position) {
        // Needs the list's own holder at the position to exist, and its thumbnail to hold a
        // BitmapDrawable.
        Served.await(() -> list.findViewHolderForAdapterPosition(position) != null
                && ((ThemeViewHolder) list.findViewHolderForAdapterPosition(position)).thumbnail.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aThemeListedByTagShowsItsPictureAndThePrimeMarkAndOpensAsTheStoresCardsDo() throws Exception {
        serveStore();
        NewThemeTabActivity tags = Robolectric.buildActivity(NewThemeTabActivity.class, tap(R.string.pref_themes_by_tag)).setup().get();
        // The by-tag page lists both served themes; only Gilded, with prime_tag 1, shows the
        // badge.
        assertEquals(2, tags.themeAdapter.getItemCount());
        assertEquals(android.view.View.GONE, SettingsTest.<ThemeViewHolder>card(tags.themeListView, 0).badgeView.getVisibility());
        ThemeViewHolder gilded = card(tags.themeListView, 1);
        assertEquals(android.view.View.VISIBLE, gilded.badgeView.getVisibility());
        // The picture must load before the taps.
        awaitPicture(tags.themeListView, 1);
        gilded.thumbnail.performClick(); // the first tap offers prime or a rating
        gilded.thumbnail.performClick();
        // The second tap opens the download page for Gilded.
        ThemeDownloadActivity download = Robolectric.buildActivity(ThemeDownloadActivity.class, shadowOf(tags).getNextStartedActivity()).setup().get();
        download.downloadButton.performClick();
        // Without prime, download opens the prime screen, and 100 ms later the zip has still not
        // been requested.
        assertEquals(PrimeSubsectionActivity.class.getName(), shadowOf(download).getNextStartedActivity().resolveActivity(download.getPackageManager()).getClassName());
        Thread.sleep(100);
        assertFalse(asked.contains("/Gilded.zip"));
    }

    @Test
    public void aCategoryOfTheStoresThemesOpensItsThemesWithTheirPictures() throws Exception {
        serveStore();
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class, tap(R.string.pref_theme)).setup().get();
        ThemeFeedView feed = ((ThemeTabsFragment) store.themeFragment).getFeedView();
        // Waits until the feed holds the two served themes.
        Served.await(() -> feed.getThemeList().size() == 2);
        RecyclerView list = feed.getBinding().getRecyclerView();
        // A holder of view type 1, bound at position 2 after the two theme rows, carries the more
        // button.
        RecyclerView.ViewHolder more = list.getAdapter().createViewHolder(list, 1);
        list.getAdapter().bindViewHolder(more, 2);
        more.itemView.findViewById(R.id.moreButton).performClick();
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // The category list is the first child of the THEME fragment's category view; Luxe,
        // Gilded's category, sits at position 1.
        ListView categories = (ListView) ((ThemeTabsFragment) host.getSupportFragmentManager().findFragmentByTag("THEME")).getCategoryView().getChildAt(0);
        assertEquals("Luxe", categories.getItemAtPosition(1));
        categories.performItemClick(null, 1, 1);
        ThemeEachCategoryActivity luxe = Robolectric.buildActivity(ThemeEachCategoryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Only Gilded is in Luxe, and its picture must load in the page's list.
        assertEquals(1, luxe.themeList.size());
        assertEquals("Gilded", ((ThemeDataBeans) luxe.themeList.get(0)).name);
        awaitPicture((RecyclerView) ((android.view.ViewGroup) luxe.findViewById(android.R.id.content)).getChildAt(0), 0);
    }

    @Test
    public void theStoresLiveTabFetchesTheWallpaperConfigAndFillsWhenItLands() throws Exception {
        liveWallpapers[0].setHeadersDelay(2, java.util.concurrent.TimeUnit.SECONDS); // lands after the tab found none kept
        serveStore();
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class, tap(R.string.pref_theme)).setup().get();
        ((RadioGroup) store.findViewById(R.id.store_tabs)).check(R.id.rdo_wallpaper_motion);
        LiveWallpaperFeedView feed = ((ThemePreviewFragment) store.liveWallpaperFragment).getFeedView();
        Desk.idle();
        // Checked right after the tab switch and an idle, the feed is still empty; the wait then
        // holds until both wallpapers appear.
        assertEquals(0, feed.getItems().size());
        Served.await(() -> feed.getItems().size() == 2);
    }
}
