/*
 * Drives the store's wallpaper feed end to end against a MockWebServer whose dispatcher serves a
 * two-wallpaper config and the wallpaper images. setUp builds the server's answers, publishes its
 * root URL in the "request.server" system property, accepts the terms and then starts the launcher
 * to get its settings screen, in that order. Each test opens the feed through openWallpaperFeed,
 * then builds each next screen from the intent the previous one started, using Robolectric's
 * shadows. waitFor polls with sleeps and Desk.idle calls so work off the main thread and its
 * posted results can land.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.WallpaperLatestView;
import com.welrovan.theme.store.WallpaperSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.function.BooleanSupplier;

import app.click.ThemePickerFragment;
import app.theme.data.WallpaperItem2;
import app.theme.preview.WallpaperTabFragment;
import app.wallpaper.task.FavoriteStore;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The store's wallpapers, Dunes (free) and Glacier (prime), reached from the Launcher's settings by a user without prime. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreWallpapersTest {
    /**
     * One server per test instance, shut down in stop after every test.
     */
    private final MockWebServer server = new MockWebServer();
    private LauncherSetting settings;

    @Before
    public void setUp() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40x80 ARGB bitmap encoded as PNG; the quality argument is ignored for PNG, so these
        // bytes serve as the image for both wallpapers.
        Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Two entries: Dunes without a prime_tag and Glacier with prime_tag 1, each with an image
        // URL that points back at this same server.
        String config = "{\"wallpapers\":[{\"wallpaper_id\":\"1\",\"name\":\"Dunes\",\"url\":\"" + server.url("/dunes.png")
                + "\"},{\"wallpaper_id\":\"2\",\"name\":\"Glacier\",\"prime_tag\":1,\"url\":\"" + server.url("/glacier.png") + "\"}]}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The branches are tried in order: paths under /wallpaper/ get the JSON config,
                // other paths ending in .png get the image bytes, and anything else gets a 404.
                return path.startsWith("/wallpaper/") ? new MockResponse().setHeader("Content-Type", "application/json").setBody(config)
                        : path.endsWith(".png") ? new MockResponse().setBody(new Buffer().write(png.toByteArray()))
                        : new MockResponse().setResponseCode(404);
            }
        });
        // Set before Desk.start so it is already in place when the launcher comes up; stop clears
        // it so later tests in the same JVM do not inherit it.
        System.setProperty("request.server", server.url("/").toString());
        Desk.termsAccepted();
        settings = Desk.settings(Desk.start());
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("request.server");
        server.shutdown();
    }

    /**
     * Polls at most 200 times with 20 ms sleeps, about four seconds in all, and returns quietly
     * when time runs out, so a caller that needs the condition must assert it afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Desk.idle();
        }
    }

    /** Settings › Theme and its Wallpaper tab, once the config landed: Dunes, Glacier and "more". */
    private RecyclerView openWallpaperFeed() throws Exception {
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class, Desk.tap(settings, R.string.pref_theme)).setup().get();
        ((RadioGroup) store.findViewById(R.id.store_tabs)).check(R.id.rdo_wallpaper);
        RecyclerView feed = ((WallpaperTabFragment) store.wallpaperFragment).getFeedView().getBinding().getRecyclerView();
        // Three items are Dunes, Glacier and the "more" card; there is no assertion here, so a
        // feed that never fills shows up later as a failed lookup.
        waitFor(() -> feed.getAdapter().getItemCount() == 3);
        return feed;
    }

    /**
     * Creates and binds a holder straight from the adapter, outside the feed's own layout, so the
     * caller picks both the view type and the position bound.
     */
    private static View card(RecyclerView feed, int type, int position) {
        RecyclerView.ViewHolder card = feed.getAdapter().createViewHolder(feed, type);
        feed.getAdapter().bindViewHolder(card, position);
        return card.itemView;
    }

    @Test
    public void aPrimeWallpaperOnlyViewedIsOfferedByNoListThatSetsItAndItsSetScreenSetsNothingWithoutPrime() throws Exception {
        RecyclerView feed = openWallpaperFeed();
        // View type 0 at position 1 is the Glacier card, the second config entry.
        View glacier = card(feed, 0, 1).findViewById(R.id.thumbnailView);
        glacier.performClick();
        glacier.performClick(); // past the prime notice
        WallpaperDetailPagerActivity detail = Robolectric.buildActivity(WallpaperDetailPagerActivity.class,
                shadowOf((android.app.Activity) feed.getContext()).getNextStartedActivity()).setup().get();
        File viewed = new File(settings.getCacheDir(), "viewed_wallpapers/glacier.jpg");
        waitFor(viewed::exists);
        // waitFor does not fail by itself, so the file's existence is asserted here.
        assertTrue(viewed.exists());
        // a tap on a thumbnail after a touch on the strip's free end moves the pager
        long now = SystemClock.uptimeMillis();
        RecyclerView strip = detail.binding.scrollList;
        // A press at the strip's rightmost pixel, 10 px down, with no matching ACTION_UP, comes
        // before the click.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, strip.getWidth() - 1, 10, 0));
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Item 0 was tapped, so the pager must now show page 0.
        assertEquals(0, detail.binding.viewPager.getCurrentItem());

        // Only viewing Glacier must not have put it into the favourites.
        assertTrue(FavoriteStore.loadWallpapers().isEmpty());
        CustomizationPickerActivity customize = Robolectric.buildActivity(CustomizationPickerActivity.class, Desk.tap(settings, R.string.drawer_title)).setup().get();
        ThemePickerFragment page = (ThemePickerFragment) customize.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        page.simpleRecommendSection.performClick();
        Desk.idle();
        // No option is offered, so no list here sets the viewed prime wallpaper.
        assertEquals(0, page.strokePresenter.optionsView.getChildCount());

        // the detail's Set wallpaper (below the pages and their thumbnails) opens the set screen, which asks for prime or an ad
        ((ViewGroup) detail.binding.viewPager.getParent()).getChildAt(2).performClick();
        WallpaperSetActivity set = Robolectric.buildActivity(WallpaperSetActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        set.bottomView.performClick();
        Desk.idle();
        // No started activity means the set screen's action went nowhere for a user without prime.
        assertNull(shadowOf(set).getNextStartedActivity());
    }

    @Test
    public void theLatestPagesPrimeCardShowsThePrimeMarkAndItsTapPassesPrimeOnAndItsFreeWallpaperIsSetWithoutPrime() throws Exception {
        RecyclerView feed = openWallpaperFeed();
        // View type 1 at position 2 is the "more" card that follows the two wallpapers.
        card(feed, 1, 2).findViewById(R.id.moreButton).performClick();
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class,
                shadowOf((android.app.Activity) feed.getContext()).getNextStartedActivity()).setup().get();
        WallpaperLatestView latest = ((WallpaperTabFragment) host.getSupportFragmentManager().findFragmentByTag("WALLPAPER")).getLatestView();
        // A null convertView makes the adapter build a fresh view for each position: 0 is Dunes
        // and 1 is Glacier.
        View dunes = latest.adapter.getView(0, null, latest);
        View glacier = latest.adapter.getView(1, null, latest);
        assertEquals(View.GONE, dunes.findViewById(R.id.badgeView).getVisibility());
        assertEquals(View.VISIBLE, glacier.findViewById(R.id.badgeView).getVisibility());
        glacier.performClick();
        glacier.performClick(); // past the prime notice
        // The latest page starts the set screen for a result, so the intent is read from the
        // for-result queue.
        Intent set = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("Glacier", ((WallpaperItem2) set.getSerializableExtra("wallpaper_data")).name);
        assertTrue(set.getBooleanExtra("isPrimeWallpaper", false));

        // Dunes, free, goes on from its set screen to the crop screen
        dunes.performClick();
        WallpaperSetActivity dunesSet = Robolectric.buildActivity(WallpaperSetActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        dunesSet.bottomView.performClick();
        // Only the component's class name is compared; the crop screen is never built.
        assertEquals(WallpaperCropperActivity.class.getName(), shadowOf(dunesSet).getNextStartedActivity().getComponent().getClassName());
    }
}
