/*
 * Checks the app's own widgets through the launcher's widgets list. Desk places them, and
 * Desk.start is called again to see what survives a restart. A MockWebServer from Served backs
 * each test, answering either from a queue or from a dispatcher that a test installs. Pickers and
 * choosers are completed by building their activity, or by handing a made-up result back through
 * the launcher's shadow. Served.await waits on conditions that depend on network answers.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.AlarmClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.lib.request.Served;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;
import com.model.creative.widget.SamsungWeatherClockView;
import com.weather.widget.BatteryClockWeather4x2;
import com.weather.widget.LiuDigtalClock7;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import androidx.recyclerview.widget.RecyclerView;

import app.clock.widget.DigitalClockWidget;
import app.clock.widget.GalleryWidgetController;
import app.sidebar.WeatherWidget;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rahmen.RahmenWidget;

/** The app's own widgets: offered in the launcher's widgets list, placed, kept, and each at its job. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    /**
     * Created in start and handed back to Served.stop after every test.
     */
    MockWebServer server;

    @Before
    public void start() throws Exception {
        server = Served.start();
        // Points the theme config service at a placeholder host before any launcher starts.
        ThemeConfigService.baseUrl = "https://resources.example";
        Desk.termsAccepted();
    }

    @After
    public void stop() throws Exception {
        Served.stop(server);
    }

    @Test
    public void theAppsOwnWidgetsAreOfferedAndAPlacedClockAndComposeWidgetAreKeptAndWork() {
        // The single queued answer is a config with version 1 and an empty node list.
        server.enqueue(new MockResponse().setBody("{\"version\":\"1\",\"nodes\":[]}"));
        Launcher launcher = Desk.start();
        Desk.placeWidget(launcher, "Simple clock");
        Desk.placeWidget(launcher, "Free style");
        ViewGroup list = launcher.findViewById(R.id.widgets_list);
        ArrayList<String> offered = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            offered.add(((Button) list.getChildAt(i)).getText().toString());
            // Index 1 of getCompoundDrawables is the top drawable, so every offered button must
            // carry an icon above its label.
            assertNotNull(((Button) list.getChildAt(i)).getCompoundDrawables()[1]);
        }
        // The exact order of the eleven offered widgets is asserted, not just which ones are
        // there.
        assertEquals(Arrays.asList("Free style", "Colour widget", "Simple clock", "Digital clock", "Weather clock", "Weather",
                "Clock, weather and battery", "Live wallpapers", "Gallery", "Photos", "Photo frame"), offered);
        // Two placements give two rows, which differ only in their fourth field, 0 and 2.
        assertEquals(Arrays.asList("null -100 0 0 0 2 2", "null -100 0 2 0 2 2"), Desk.rows());

        // A second Desk.start rebuilds the launcher, so whatever it shows must come from what was
        // kept.
        launcher = Desk.start();
        List<View> placed = Desk.desktop(launcher);
        // Placed views come back in placement order: the clock first, then Free style.
        DigitalClockWidget clock = (DigitalClockWidget) placed.get(0);
        // The time must read as two digits, a colon and two digits, for example 09:05.
        assertTrue(clock.timeText.getText().toString().matches("\\d\\d:\\d\\d"));
        clock.clockFace.performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());
        placed.get(1).performClick();
        Desk.idle();
        // Tapping the Free style widget must have added the compose_widget_styles fragment.
        assertNotNull(launcher.getSupportFragmentManager().findFragmentByTag("compose_widget_styles"));
    }

    @Test
    public void aWidgetThatFindsNoRoomOnThePageIsNotPlaced() {
        Launcher launcher = Desk.start();
        for (int i = 0; i < 5; i++) {
            // Five Gallery widgets are asked for on one page.
            Desk.placeWidget(launcher, "Gallery");
        }
        assertEquals("This page is full", ShadowToast.getTextOfLatestToast());
        // Only four rows were kept, so the fifth placement was refused and a toast shown.
        assertEquals(4, Desk.rows().size());
    }

    /** A picture the gallery hands out. */
    private static Uri picture(Context context, String name) {
        // A tiny 4x4 PNG, the same bytes each time the supplier is called.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/picked/" + name);
        // Each name gives its own content URI, registered on the shadow resolver so the app can
        // open it as if the gallery had handed it out.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    @Test
    public void theGalleryPhotoAndFrameWidgetsShowThePicturesChosenForThemAfterARestartToo() throws Exception {
        Launcher launcher = Desk.start();
        Desk.placeWidget(launcher, "Gallery").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(launcher, "1")));
        // Once the single picked URI has been delivered, the launcher's osGalleryWidget field is
        // null again.
        assertNull(launcher.osGalleryWidget);

        Desk.placeWidget(launcher, "Photos").performClick();
        pick = shadowOf(launcher).getNextStartedActivityForResult();
        // Photos takes several pictures at once, so two URIs arrive as ClipData instead of as the
        // intent's data.
        ClipData clip = ClipData.newRawUri(null, picture(launcher, "2"));
        clip.addItem(new ClipData.Item(picture(launcher, "3")));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertNull(launcher.osPhotoWidget);

        Desk.placeWidget(launcher, "Photo frame").performClick();
        pick = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(FrameEditActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The frame widget's chooser is FrameEditActivity, opened with the frame_key extra shown.
        assertEquals("Frame12", pick.intent.getStringExtra("frame_key"));
        File frame = new File(launcher.getCacheDir(), "frame.png");
        try (FileOutputStream out = new FileOutputStream(frame)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Stands in for the editor's answer: an 8x8 PNG written to the cache directory and passed
        // back as its save_path.
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("save_path", frame.getPath()));

        launcher = Desk.start();
        List<View> placed = Desk.desktop(launcher);
        // After the restart all three widgets still show an image, so the picked pictures and the
        // frame were kept.
        assertNotNull(((GalleryWidgetController) placed.get(0)).image.getDrawable());
        assertNotNull(((GalleryWidgetController) placed.get(1)).image.getDrawable());
        assertNotNull(((RahmenWidget) placed.get(2)).frameView.getDrawable());
    }

    /** A server that answers the paths starting with prefix with body, once landed counts down, and others with 404. */
    private void serve(String prefix, String body, CountDownLatch landed) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Every request, whatever its path, first blocks on the latch; a latch already at
                // zero answers at once.
                landed.await();
                // Matching is by prefix, so "/frame" also matches longer paths that begin with it.
                return request.getPath().startsWith(prefix)
                        ? new MockResponse().setHeader("Content-Type", "application/json").setBody(body) : new MockResponse().setResponseCode(404);
            }
        });
    }

    @Test
    public void theLiveWallpapersWidgetShowsTheWallpapersOfTheStoresConfigOnceItsDownloadLands() throws Exception {
        CountDownLatch landed = new CountDownLatch(1);
        serve("/wallpaper/", "{\"live_wallpapers\":[{\"name\":\"sea\",\"thumbnail\":\"sea.png\"},"
                + "{\"name\":\"sky\",\"thumbnail\":\"sky.png\"}]}", landed);
        ParallaxWallpaperDisplayWidgetView widget = (ParallaxWallpaperDisplayWidgetView) Desk.placeWidget(Desk.start(), "Live wallpapers");
        // With the latch still held, the config cannot have arrived, so after a pause and an idle
        // the widget still has no items.
        Thread.sleep(200);
        Desk.idle();
        assertEquals(0, widget.items.size());
        landed.countDown();
        // Releasing the latch lets the held request answer, and the widget fills with the two
        // wallpapers in config order.
        Served.await(() -> widget.items.size() == 2);
        assertEquals("sky", ((WallpaperItem) widget.items.get(1)).name);
        // One indicator per wallpaper, two in all.
        assertEquals(2, widget.indicatorLayout.getChildCount());
        assertNotNull(widget.list.findViewHolderForAdapterPosition(1));
    }

    /** Taps the frame widget: the chooser's intent. */
    private static Intent tap(Launcher launcher, View widget) {
        widget.performClick();
        // The chooser is started for a result, so its intent comes from the for-result queue.
        return shadowOf(launcher).getNextStartedActivityForResult().intent;
    }

    /** Chooses the frame of that name (Sea first, Leaf second) in the chooser that the intent opens, and saves it. */
    private static void choose(Launcher launcher, Intent chooser, String name) {
        FrameEditActivity editor = Robolectric.buildActivity(FrameEditActivity.class, chooser).setup().get();
        // Waits for both frames of the served config before touching the list.
        Served.await(() -> editor.getFrames().size() == 2);
        RecyclerView list = editor.binding.recyclerView;
        // An exact 1000x1000 measure and layout makes the RecyclerView create holders, without
        // which findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        // Positions follow the served order, Sea at 0 and Leaf at 1, and the click goes to the
        // item's R.id.iv view.
        list.findViewHolderForAdapterPosition(name.equals("Sea") ? 0 : 1).itemView.findViewById(R.id.iv).performClick();
        editor.binding.saveButton.performClick();
        Served.await(editor::isFinishing);
        // The editor's own result intent is handed to the launcher as the answer to the chooser
        // request.
        shadowOf(launcher).receiveResult(chooser, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
    }

    @Test
    public void eachPhotoFrameWidgetKeepsItsOwnFrameAfterARestartAndItsChooserOpensOnIt() throws Exception {
        // A latch of zero makes the dispatcher answer at once; both frames have the frame_type
        // photo_wall_2x2.
        serve("/frame", "{\"version\":\"2\",\"nodes\":[{\"name\":\"Sea\",\"preview\":\"Sea.zip\",\"resources\":{\"frame_type\":\"photo_wall_2x2\"}},"
                + "{\"name\":\"Leaf\",\"preview\":\"Leaf.zip\",\"resources\":{\"frame_type\":\"photo_wall_2x2\"}}]}", new CountDownLatch(0));
        Launcher launcher = Desk.start();
        View first = Desk.placeWidget(launcher, "Photo frame");
        View second = Desk.placeWidget(launcher, "Photo frame");
        // The first widget gets Leaf and the second Sea, the reverse of the served order, so
        // swapped frames would show.
        choose(launcher, tap(launcher, first), "Leaf");
        choose(launcher, tap(launcher, second), "Sea");

        launcher = Desk.start();
        List<View> placed = Desk.desktop(launcher);
        // Two kept frames give two entries in frame_widget under the external files directory.
        assertEquals(2, new File(launcher.getExternalFilesDir(null), "frame_widget").list().length);
        assertNotNull(((RahmenWidget) placed.get(0)).frameView.getDrawable());
        assertNotNull(((RahmenWidget) placed.get(1)).frameView.getDrawable());
        // After the restart each widget's chooser opens with that widget's own frame_name.
        assertEquals("Leaf", tap(launcher, placed.get(0)).getStringExtra("frame_name"));
        assertEquals("Sea", tap(launcher, placed.get(1)).getStringExtra("frame_name"));
    }

    @Test
    public void theCityTypedOnTheWeatherPageReachesTheWeatherWidgetsAndClocks() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every answer is 50 with code 3, titled with the request's city query parameter,
                // so the city must reach each request.
                return new MockResponse().setBody("{\"temperature\":\"50\",\"code\":\"3\",\"title\":\""
                        + request.getRequestUrl().queryParameter("city") + "\"}");
            }
        });
        Launcher launcher = Desk.start();
        WeatherWidget weather = (WeatherWidget) Desk.placeWidget(launcher, "Weather");
        SamsungWeatherClockView weatherClock = (SamsungWeatherClockView) Desk.placeWidget(launcher, "Weather clock");
        BatteryClockWeather4x2 battery = (BatteryClockWeather4x2) Desk.placeWidget(launcher, "Clock, weather and battery");
        LiuDigtalClock7 clock = (LiuDigtalClock7) Desk.placeWidget(launcher, "Digital clock");

        weather.performClick();
        WidgetWeatherActivity page = Robolectric.buildActivity(WidgetWeatherActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        page.cityView.setText("Oslo");
        page.actionButton.performClick();
        // The weather page's own text shows the answer for the typed city first.
        Served.await(() -> page.weatherView.getText().toString().equals("50°F Oslo"));
        // back on the desktop: the launcher's window shows again, as the window manager tells it
        launcher.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        Served.await(() -> weather.weatherText.getText().toString().equals("50°F Oslo")
                && battery.weatherText.getText().toString().equals("50°F Oslo")
                && weatherClock.weatherText.getText().toString().equals("50°F Oslo"));
        // The stored location in the weather preferences keeps the temperature text, 50°F, without
        // the city.
        assertEquals("50°F", WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getWeatherPrefs(launcher), null).temperatureText);

        // A battery broadcast with level 42 must show up on the battery widget exactly as 42%+.
        launcher.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42));
        Desk.idle();
        assertEquals("42%+", battery.batteryText.getText().toString());
        // The digital clock's weather icon gets a drawable only after its own request is answered.
        Served.await(() -> ((ImageView) clock.weatherIconIv).getDrawable() != null);
        clock.performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());
    }
}
