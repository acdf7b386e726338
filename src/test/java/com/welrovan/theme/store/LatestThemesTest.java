/*
 * Tests the Latest list of the theme store against a MockWebServer that answers the theme config
 * requests. openThemeTab serves a config once so it is stored on file, then answers the screen's
 * own fetch with 404, so the tab is built from the saved config. The tests then read
 * ThemeLatestView's list or bind its adapter by hand. They cover filtering and ordering, preferred
 * tags and the sort dialog, opening a preview or a download from a card, deleting and downloading
 * themes with their icon packs, prime themes, favourites and the offline message. Static state is
 * reset before each test.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.ThemeConfigService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.theme.preview.ThemeTabsFragment;
import beans.ThemeDataBeans;
import com.model.creative.launcher.PrimeSubsectionActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import app.imageloader.PrefsManager;
import storage.ThemePaths;

@RunWith(RobolectricTestRunner.class)
public class LatestThemesTest {
    MockWebServer server;
    Application app;

    @Before
    public void serve() throws Exception {
        server = new MockWebServer();
        server.start();
        // The config service's base URL points at the mock server, with one trailing slash removed
        // by the regex.
        ThemeConfigService.baseUrl = server.url("").toString().replaceAll("/$", "");
        app = RuntimeEnvironment.getApplication();
        // Preferred tags are static and would otherwise carry over between tests.
        KKStoreTabHostActivity.preferredTags.clear();
        // The prefs manager keeps the first application it met for the process; each test has its own.
        PrefsManager.instance = null;
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    static String theme(String name, int id, int likes, String category, String tag) {
        // Builds one theme's JSON object, whose category and tag arrays each hold a single entry.
        return "{\"theme_name\":\"" + name + "\",\"theme_id\":" + id + ",\"theme_like\":" + likes
                + ",\"category_name\":[\"" + category + "\"],\"tag_category\":[\"" + tag + "\"]}";
    }

    /** The config the server gives is on file; the screen's own fetch then fails and keeps it. */
    ThemeTabsFragment openThemeTab(String... themes) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"themes\":[" + String.join(",", themes) + "]}"));
        // The first response is the config to store; the 404 answers the screen's own fetch, so
        // the stored copy is what the tab shows.
        server.enqueue(new MockResponse().setResponseCode(404));
        String before = ThemeConfigService.loadThemeConfig();
        ThemeConfigService.start(app);
        // Waits for the first request, then polls up to 100 times at 20 ms until the stored config
        // differs from the earlier one.
        server.takeRequest();
        for (int i = 0; i < 100 && java.util.Objects.equals(before, ThemeConfigService.loadThemeConfig()); i++) {
            Thread.sleep(20);
        }
        KKStoreTabHostActivity.n(app, "THEME", 0, false);
        FragmentActivity host = (FragmentActivity) Robolectric.buildActivity(KKStoreTabHostActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Consumes the screen's own fetch, which receives the 404.
        server.takeRequest();
        return (ThemeTabsFragment) host.getSupportFragmentManager().findFragmentByTag("THEME");
    }

    static List<String> names(ThemeLatestView view) {
        List<String> names = new ArrayList<>();
        for (ThemeDataBeans theme : view.getThemeList()) {
            names.add(theme.name);
        }
        return names;
    }

    @Test
    public void theMoreButtonsTabListsTheLatestThemesMostLikedFirst() throws Exception {
        ThemeTabsFragment tab = openThemeTab(theme("Ocean", 7, 5, "Latest", "blue"),
                theme("Sky", 9, 50, "Hot", "blue"), theme("Forest", 3, 9, "latest", "green"));
        ThemeLatestView latest = tab.latestView;
        // Sky is left out because its category is Hot, while Latest matches in either case; Forest
        // with 9 likes comes before Ocean with 5.
        assertEquals(List.of("Forest", "Ocean"), names(latest));
        // The adapter reports one item more than the two themes listed.
        assertEquals(3, latest.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void aDownloadedThemesCardOpensItsPreviewWhoseDeleteRemovesFolderAndZip() throws Exception {
        File folder = new File(ThemePaths.getThemeRoot(), "Ocean");
        new File(folder, "icons").mkdirs();
        File zip = new File(ThemePaths.getThemeRoot(), "Ocean.zip");
        // A theme folder and a zip of the same name exist on disk before the tab opens.
        zip.createNewFile();
        ThemeTabsFragment tab = openThemeTab(theme("Ocean", 7, 5, "Latest", "blue"));
        RecyclerView.Adapter adapter = tab.latestView.getRecyclerView().getAdapter();
        RecyclerView.ViewHolder card = adapter.createViewHolder(new FrameLayout(app), 0);
        adapter.bindViewHolder(card, 0);
        View thumbnail = card.itemView.findViewById(com.welrovan.theme.R.id.image_view_imag);
        // The first tap shows a dialog, and the second starts the preview activity.
        thumbnail.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        thumbnail.performClick();
        Intent preview = shadowOf(tab.requireActivity()).getNextStartedActivity();
        ThemePreviewActivity activity = Robolectric.buildActivity(ThemePreviewActivity.class, preview).setup().get();
        assertEquals("Ocean", activity.binding.themeName.getText().toString());

        // For this downloaded theme, the button deletes the folder and the zip, broadcasts the
        // uninstall with the theme name and finishes.
        activity.binding.previewButton.performClick();
        assertFalse(folder.exists());
        assertFalse(zip.exists());
        // Only the last broadcast is examined.
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("uninstall_theme", sent.getAction());
        assertEquals("Ocean", sent.getStringExtra("uninstall_name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewThemesCardOpensItsDownloadWhichUnpacksItAndFetchesItsIconPack() throws Exception {
        ThemeTabsFragment tab = openThemeTab("{\"theme_name\":\"Dune\",\"zip_url\":\"" + server.url("/Dune.zip")
                + "\",\"category_name\":[\"Latest\"],\"tag_category\":[\"sand\"]}");
        RecyclerView.Adapter adapter = tab.latestView.getRecyclerView().getAdapter();
        RecyclerView.ViewHolder card = adapter.createViewHolder(new FrameLayout(app), 0);
        adapter.bindViewHolder(card, 0);
        View thumbnail = card.itemView.findViewById(com.welrovan.theme.R.id.image_view_imag);
        thumbnail.performClick();
        thumbnail.performClick();
        ThemeDownloadActivity download = Robolectric.buildActivity(ThemeDownloadActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();

        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            // The in-memory zip holds only icon_color_adapter.json, whose iconpack_url points back
            // at the server, so the test expects a second download.
            out.putNextEntry(new java.util.zip.ZipEntry("icon_color_adapter.json"));
            out.write(("{\"iconpack_url\":\"" + server.url("/packs/sand.v2.zip") + "\"}").getBytes());
        }
        // Responses are queued in request order: the theme zip first, then the icon pack.
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(zip.toByteArray())));
        server.enqueue(new MockResponse().setBody("pack"));
        download.downloadButton.performClick();
        File pack = new File(app.getFilesDir(), "icon_color_adapter_pack/sand");
        // Polls up to 200 times at 20 ms, idling the main looper, until the pack's target file
        // exists.
        for (int i = 0; i < 200 && !pack.exists(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("/Dune.zip", server.takeRequest().getPath());
        assertEquals("/packs/sand.v2.zip", server.takeRequest().getPath());
        // The zip's entry is unpacked into a folder named after the theme, and the theme is marked
        // as downloaded.
        assertTrue(new File(ThemePaths.getThemeRoot(), "Dune/icon_color_adapter.json").exists());
        assertTrue(download.themeData.downloaded);
    }

    @Test
    public void aPrimeCardShowsItsBadgeAndItsDownloadOpensThePrimeScreenWithoutAsking() throws Exception {
        ThemeTabsFragment tab = openThemeTab("{\"theme_name\":\"Gold\",\"prime_tag\":1,\"zip_url\":\"" + server.url("/Gold.zip")
                + "\",\"category_name\":[\"Latest\"],\"tag_category\":[\"gold\"]}");
        RecyclerView.Adapter adapter = tab.latestView.getRecyclerView().getAdapter();
        app.theme.ui.ThemeViewHolder card = (app.theme.ui.ThemeViewHolder) adapter.createViewHolder(new FrameLayout(app), 0);
        adapter.bindViewHolder(card, 0);
        // prime_tag 1 makes the badge visible.
        assertEquals(View.VISIBLE, card.badgeView.getVisibility());
        card.thumbnail.performClick();
        card.thumbnail.performClick();
        ThemeDownloadActivity download = Robolectric.buildActivity(ThemeDownloadActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        // The request count is recorded, so the test can show that no download starts.
        int requests = server.getRequestCount();
        download.downloadButton.performClick();
        assertEquals(PrimeSubsectionActivity.class.getName(), shadowOf(download).getNextStartedActivity().resolveActivity(app.getPackageManager()).getClassName());
        Thread.sleep(100);
        // After 100 ms no further request has reached the server, and no zip has been written.
        assertEquals(requests, server.getRequestCount());
        assertFalse(new File(ThemePaths.getThemeRoot(), "Gold.zip").exists());
    }

    @Test
    public void aCardsFavouriteIsKeptAcrossBindsAndADriftedCountIsReset() throws Exception {
        // A stored count of 40 for Forest disagrees with the server's 9.
        com.welrovan.theme.ThemeUtils.saveFavoriteCount(app, 40, "Forest");
        ThemeTabsFragment tab = openThemeTab(theme("Ocean", 7, 5, "Latest", "blue"), theme("Forest", 3, 9, "Latest", "green"));
        RecyclerView.Adapter adapter = tab.latestView.getRecyclerView().getAdapter();
        app.theme.ui.ThemeViewHolder card = (app.theme.ui.ThemeViewHolder) adapter.createViewHolder(new FrameLayout(app), 0);
        adapter.bindViewHolder(card, 0);
        // Position 0 is Forest, the most liked, and shows 9 rather than the stored 40: the drifted
        // count is reset.
        assertEquals("9", card.countView.getText().toString());
        card.favoriteLayout.performClick();
        // Binding another item and then this one again checks that the like survives rebinding: 9
        // becomes 10 and the button stays selected.
        adapter.bindViewHolder(card, 1);
        adapter.bindViewHolder(card, 0);
        assertEquals("10", card.countView.getText().toString());
        assertTrue(card.favoriteButton.isSelected());
        // A second tap brings the count back to 9 and clears the selection.
        card.favoriteLayout.performClick();
        assertEquals("9", card.countView.getText().toString());
        assertFalse(card.favoriteButton.isSelected());
    }

    @Test
    public void preferredTagsComeFirstAndTheSortDialogSwitchesToNewest() throws Exception {
        KKStoreTabHostActivity.preferredTags.add("blue");
        ThemeTabsFragment tab = openThemeTab(theme("Forest", 3, 9, "Latest", "green"),
                theme("Ocean", 7, 5, "Latest", "blue"), theme("Hill", 5, 1, "Latest", "grey"));
        // The blue-tagged Ocean leads despite fewer likes; Forest (9) and then Hill (1) follow by
        // likes.
        assertEquals(List.of("Ocean", "Forest", "Hill"), names(tab.latestView));

        tab.getBinding().actionButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing the third sort entry stores 2 under theme_latest_sort.
        dialog.getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, app.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("theme_latest_sort", 0));
        // Ocean keeps the lead, and Hill (id 5) now comes before Forest (id 3) despite fewer
        // likes.
        assertEquals(List.of("Ocean", "Hill", "Forest"), names(tab.latestView));
    }

    @Test
    public void offlineWithNothingToShowTellsTheNetworkIsNotAvailable() throws Exception {
        // With no active network and only a Hot theme served, the Latest list has nothing to show.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ThemeTabsFragment tab = openThemeTab(theme("Sky", 9, 50, "Hot", "blue"));
        tab.latestView.refresh();
        assertEquals("Network is not available, please check", ShadowToast.getTextOfLatestToast());
        // No loading dialog is left behind.
        assertEquals(null, tab.latestView.getLoadingDialog());
    }
}
