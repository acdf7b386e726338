/*
 * Covers the store's wallpaper screens against a MockWebServer whose address is passed through the
 * request.server system property, cleared after each test. The first test fetches a one-wallpaper
 * config, opens the wallpaper tab through openWallpapers, and toggles the favorite on its
 * latest-list card. The second holds every server response on a latch, so the store's feed can be
 * seen empty before the config arrives and filled after it. That test then follows the feed's
 * "more" into the tab host, switches to the category page and taps a tile, which must start the
 * wallpaper search for "Games".
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.R;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.theme.store.view.WallpaperFeedView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.theme.preview.WallpaperTabFragment;
import app.wallpaper.task.FavoriteStore;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The store's full wallpaper screen, as the store's wallpaper feed's "more" opens it. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTabTest {
    final MockWebServer server = new MockWebServer();
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() throws Exception {
        System.clearProperty("request.server");
        server.shutdown();
    }

    WallpaperTabFragment openWallpapers() {
        // The tab host is started from the application context, so its intent is read from the
        // application's shadow.
        KKStoreTabHostActivity.n(app, "WALLPAPER", 0, false);
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        return (WallpaperTabFragment) host.getSupportFragmentManager().findFragmentByTag("WALLPAPER");
    }

    @Test
    public void aLatestWallpapersFavouriteCountsUpAndUnfavouringCountsBack() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"wallpapers\":[{\"wallpaper_id\":\"7\",\"name\":\"Sea\",\"like\":3}]}"));
        System.setProperty("request.server", server.url("/").toString());
        WpaperConfigService.start(app);
        // Waits up to 2 s, idling the main looper, until the fetched config is stored.
        for (int i = 0; i < 100 && WpaperConfigService.loadWallpaperConfig() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        WallpaperLatestView latest = openWallpapers().getLatestView();
        // A null convertView makes the adapter inflate a fresh card for position 0.
        View card = latest.adapter.getView(0, null, latest);
        TextView count = card.findViewById(R.id.favorite_count);
        assertEquals("3", count.getText().toString());
        card.findViewById(R.id.button_favorite).performClick();
        // Favoriting raises the count from 3 to 4 and adds Sea to FavoriteStore.favorites;
        // unfavoriting restores 3 and empties the list.
        assertEquals("4", count.getText().toString());
        assertEquals("Sea", FavoriteStore.favorites.get(0).name);
        card.findViewById(R.id.button_favorite).performClick();
        assertEquals("3", count.getText().toString());
        assertTrue(FavoriteStore.favorites.isEmpty());
    }

    /**
     * Polls up to 100 × 20 ms = 2 s, idling the main looper each round.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theStoresWallpaperFeedFillsWhenItsConfigArrivesAndItsMoreLeadsToCategoriesThatSearchTheWallpapers() throws Exception {
        // Every response waits on this latch, so the feed can be observed while its request is
        // still pending.
        java.util.concurrent.CountDownLatch sent = new java.util.concurrent.CountDownLatch(1);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                sent.await();
                // Only paths under /wallpaper/ get the one-wallpaper config; every other request
                // gets 404.
                return request.getPath().startsWith("/wallpaper/") ? new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("{\"wallpapers\":[{\"wallpaper_id\":\"7\",\"name\":\"Sea\",\"like\":3}]}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        System.setProperty("request.server", server.url("/").toString());
        // The store as the settings' Theme opens it: its wallpaper tab fetches the config and shows it once it arrives.
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        ((RadioGroup) store.findViewById(R.id.store_tabs)).check(R.id.rdo_wallpaper);
        WallpaperFeedView feedView = ((WallpaperTabFragment) store.wallpaperFragment).getFeedView();
        RecyclerView feed = feedView.getBinding().getRecyclerView();
        // The test waits until the loading view is no longer visible while the response is still
        // held, and the feed must then be empty.
        waitFor(() -> feedView.getBinding().getLoadingView().getVisibility() != View.VISIBLE);
        assertEquals(0, feed.getAdapter().getItemCount());
        // Releasing the latch lets the held response through, and the feed must then fill.
        sent.countDown();
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        // the wallpaper, then "more"
        assertEquals(2, feed.getAdapter().getItemCount());
        // The holder is created with view type 1 and bound at position 1, the "more" item that
        // follows the single wallpaper.
        RecyclerView.ViewHolder more = feed.getAdapter().createViewHolder(feed, 1);
        feed.getAdapter().bindViewHolder(more, 1);
        more.itemView.findViewById(R.id.moreButton).performClick();
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        WallpaperTabFragment wallpapers = (WallpaperTabFragment) host.getSupportFragmentManager().findFragmentByTag("WALLPAPER");
        wallpapers.getBinding().tabs.tabs.get(1).performClick();
        // Clicking the second tab changes the page, and idling 300 ms lets that change settle
        // before the pager's current item is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(1, wallpapers.getBinding().viewPager.getCurrentItem());

        WallpaperCategoryView categories = wallpapers.getCategoryView();
        // Binding position 0 gives the first category tile, and clicking it must open the search
        // on its wallpaper tab with that category's name as the query.
        RecyclerView.ViewHolder tile = categories.adapter.createViewHolder(new FrameLayout(app), 0);
        categories.adapter.bindViewHolder(tile, 0);
        tile.itemView.performClick();
        // The search intent is recorded on the application, not the host activity, so it is read
        // from the application's shadow.
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(ThemeSearchMainActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("wallpaper", search.getStringExtra("tab"));
        assertEquals("Games", search.getStringExtra("query"));
    }
}
