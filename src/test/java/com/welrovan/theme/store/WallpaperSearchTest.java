/*
 * Follows a wallpaper from the config fetch to the set screen. WpaperConfigService reads the mock
 * server address from the request.server system property, and the test waits until FavoriteStore
 * has a cache. The search screen then opens on the wallpaper tab with query "green" and must show
 * one result. Clicking its thumbnail opens the detail pager, which must save the image as
 * viewed_wallpapers/hill.jpg in the cache directory. The detail's download button must then start
 * WallpaperSetActivity carrying the Hill item. NATIVE graphics mode lets Bitmap.compress produce
 * real PNG bytes.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.WpaperConfigService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.theme.data.WallpaperItem2;
import app.wallpaper.task.FavoriteStore;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperSearchTest {
    final MockWebServer server = new MockWebServer();
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() throws Exception {
        // The property is process-wide, so it is cleared for later tests.
        System.clearProperty("request.server");
        server.shutdown();
    }

    @Test
    public void aWallpaperFoundByTagOpensItsDetailWhichSavesItAndOffersToSetIt() throws Exception {
        server.start();
        System.setProperty("request.server", server.url("/").toString());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 40 × 80 PNG is served as the wallpaper image.
        Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The first response is the wallpaper list, with Hill tagged green and Sea tagged blue;
        // the PNG answers the next request.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"wallpapers\":[{\"name\":\"Hill\",\"url\":\"" + server.url("/hill.png")
                + "\",\"tags\":[\"green\"]},{\"name\":\"Sea\",\"url\":\"" + server.url("/sea.png") + "\",\"tags\":[\"blue\"]}]}"));
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        WpaperConfigService.start(app);
        // Waits up to 2 s, idling the main looper, until FavoriteStore has cached the fetched
        // list.
        for (int i = 0; i < 100 && FavoriteStore.readCache() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Only Hill carries the tag "green", so the list must hold one wallpaper.
        ThemeSearchMainActivity search = Robolectric.buildActivity(ThemeSearchMainActivity.class,
                new Intent(app, ThemeSearchMainActivity.class).putExtra("tab", "wallpaper").putExtra("query", "green"))
                .setup().get();
        assertEquals(1, search.wallpaperList.size());
        RecyclerView.Adapter adapter = search.binding.list.getAdapter();
        RecyclerView.ViewHolder card = adapter.createViewHolder(new FrameLayout(search), 0);
        adapter.bindViewHolder(card, 0);
        // The thumbnail is reached through the view holder's binding; the detail is then built
        // from the intent started after the clicks.
        View image = ((app.binding.WallpaperFeedItemBinding) ((app.theme.ui.WallpaperFeedViewHolder) card).a).thumbImage;
        image.performClick();
        image.performClick();
        WallpaperDetailPagerActivity detail = Robolectric.buildActivity(WallpaperDetailPagerActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        File saved = new File(app.getCacheDir(), "viewed_wallpapers/hill.jpg");
        // Saving happens off the test thread, so the test polls up to 4 s for the file.
        for (int i = 0; i < 200 && !saved.exists(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(saved.exists());

        detail.downloadButton.performClick();
        Intent set = shadowOf(detail).getNextStartedActivity();
        assertEquals(WallpaperSetActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("Hill", ((WallpaperItem2) set.getSerializableExtra("wallpaper_data")).name);
    }
}
