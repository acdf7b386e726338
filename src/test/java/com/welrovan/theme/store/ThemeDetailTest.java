/*
 * Drives the theme store from config fetch to the detail screen under Robolectric, against a
 * MockWebServer. serve points ThemeConfigService.baseUrl at the mock server before each test, and
 * stop shuts the server down after it. openDetail queues the config, waits until the stored copy
 * changes, opens the store's theme tab, searches and taps the first result. Each test then checks
 * one action on the detail screen: downloading and applying, a failed download, the prime gate, or
 * liking. Responses are served strictly in the order they are enqueued, so a test queues a
 * download archive only after openDetail has used its two responses.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.ThemeConfigService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.theme.preview.ThemeTabsFragment;
import com.model.creative.launcher.PrimeSubsectionActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import storage.ThemePaths;

@RunWith(RobolectricTestRunner.class)
public class ThemeDetailTest {
    MockWebServer server;
    Application app;

    @Before
    public void serve() throws Exception {
        server = new MockWebServer();
        server.start();
        // server.url("") ends with a slash, and it is stripped so baseUrl stops at host and port.
        ThemeConfigService.baseUrl = server.url("").toString().replaceAll("/$", "");
        app = RuntimeEnvironment.getApplication();
        // The download test writes files under ThemePaths.getThemeRoot(), so external storage is
        // marked as mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * The like count also serves as theme_id, so theme("Ocean", 0, 5, "blue") has id 5 and 5
     * likes, and its zip_url points back at /zip/Ocean on this server; prime_tag 1 is what the
     * prime test sends.
     */
    String theme(String name, int prime, int likes, String tag) {
        return "{\"theme_name\":\"" + name + "\",\"theme_id\":" + likes + ",\"theme_like\":" + likes + ",\"prime_tag\":" + prime
                + ",\"zip_url\":\"" + server.url("/zip/" + name) + "\",\"category_name\":[\"Latest\"],\"tag_category\":[\"" + tag + "\"]}";
    }

    /** From the theme tab's search button: the search for query, then the first result's card. */
    ThemeDetailActivity openDetail(String query, String... themes) throws Exception {
        // The first response is the config listing the themes, and the 404 answers the second
        // request, which is taken once the store screen is set up.
        server.enqueue(new MockResponse().setBody("{\"themes\":[" + String.join(",", themes) + "]}"));
        server.enqueue(new MockResponse().setResponseCode(404));
        // The config is fetched in the background, so the stored copy is snapshotted here and
        // polled for up to 100 × 20 ms = 2 s until it differs.
        String before = ThemeConfigService.loadThemeConfig();
        ThemeConfigService.start(app);
        server.takeRequest();
        for (int i = 0; i < 100 && java.util.Objects.equals(before, ThemeConfigService.loadThemeConfig()); i++) {
            Thread.sleep(20);
        }
        // The store opens on its THEME tab, and the takeRequest after it blocks until that second
        // request has arrived.
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class,
                new Intent(app, KKStoreTabHostActivity.class).putExtra("tab", "THEME")).setup().get();
        server.takeRequest();
        ((ThemeTabsFragment) store.getSupportFragmentManager().findFragmentByTag("THEME")).getBinding().themeSearch.performClick();
        ThemeSearchMainActivity search = Robolectric.buildActivity(ThemeSearchMainActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        // Typing the query filters the list, and exactly one match is required; for example,
        // "blue" matches Ocean's tag but not Forest's "green".
        search.binding.searchBox.setText(query);
        assertEquals(1, search.themeList.size());
        RecyclerView.Adapter adapter = search.binding.list.getAdapter();
        // The first card is created and bound directly through the adapter, so the click does not
        // depend on the list having been laid out.
        RecyclerView.ViewHolder card = adapter.createViewHolder(new FrameLayout(search), 0);
        adapter.bindViewHolder(card, 0);
        card.itemView.performClick();
        return Robolectric.buildActivity(ThemeDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    /**
     * Builds a one-entry archive holding three bytes, which is enough for the download to unpack a
     * named file.
     */
    static byte[] zipOf(String entry) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(new byte[]{1, 2, 3});
        }
        return bytes.toByteArray();
    }

    /**
     * Polls up to 200 × 20 ms = 4 s and idles the main looper each round so that posted callbacks
     * run; on timeout it returns quietly, and the assertion that follows reports the failure.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFoundThemeDownloadsIntoItsFolderAndThenApplies() throws Exception {
        ThemeDetailActivity detail = openDetail("blue", theme("Ocean", 0, 5, "blue"), theme("Forest", 0, 9, "green"));
        assertEquals("Ocean", detail.binding.themeName.getText().toString());
        // openDetail has already used both of its queued responses, so this archive answers the
        // download request.
        server.enqueue(new MockResponse().setBody(new Buffer().write(zipOf("wallpaper.jpg"))));
        detail.binding.downloadButton.performClick();
        File folder = new File(ThemePaths.getThemeRoot(), "Ocean");
        waitFor(() -> new File(folder, "wallpaper.jpg").exists());
        // The one-second timeout fails the test if no download request was made; otherwise the
        // request path must be the theme's zip_url.
        assertEquals("/zip/Ocean", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertTrue(detail.isThemeDownloaded());

        // Now that the theme is downloaded, a second click applies it, and the last broadcast
        // carries "com.welrovan.theme." plus the theme name.
        detail.binding.downloadButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.welrovan.theme.Ocean", sent.get(sent.size() - 1).getStringExtra("extra_theme_package_name"));
    }

    @Test
    public void aFailedDownloadSaysSoAndLetsTheButtonTryAgain() throws Exception {
        ThemeDetailActivity detail = openDetail("Ocean", theme("Ocean", 0, 5, "blue"));
        server.enqueue(new MockResponse().setResponseCode(500));
        detail.binding.downloadButton.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(com.welrovan.theme.R.string.theme_download_failed), ShadowToast.getTextOfLatestToast());
        // After the 500 response the button's state must be back to 0, so another click can start
        // a new download.
        assertEquals(0, detail.binding.downloadButton.state);
    }

    @Test
    public void aPrimeThemeOpensThePrimeScreenForAUserWithoutPrime() throws Exception {
        ThemeDetailActivity detail = openDetail("gold", theme("Gold", 1, 5, "gold"));
        // The request count taken before the click, compared again after a 100 ms wait, shows that
        // the click started no download.
        int requests = server.getRequestCount();
        detail.binding.downloadButton.performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        // The prime screen is reached through an action string, which the package manager must
        // resolve to PrimeSubsectionActivity.
        assertEquals("com.welrovan.PrimeActivity", started.getAction());
        assertEquals(PrimeSubsectionActivity.class.getName(),
                app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        Thread.sleep(100);
        assertEquals(requests, server.getRequestCount());
    }

    @Test
    public void likingCountsUpAndUnlikingCountsBack() throws Exception {
        ThemeDetailActivity detail = openDetail("Ocean", theme("Ocean", 0, 5, "blue"));
        detail.binding.likeButton.performClick();
        assertEquals("6", detail.binding.likeCount.getText().toString());
        // The stored count is read for theme id 5, which theme() set equal to the like count, and
        // it must match the label after each click.
        assertEquals(6, com.welrovan.theme.ThemeUtils.getLikeCount(detail, 0, 5));
        detail.binding.likeButton.performClick();
        assertEquals("5", detail.binding.likeCount.getText().toString());
        assertEquals(5, com.welrovan.theme.ThemeUtils.getLikeCount(detail, 0, 5));
    }
}
