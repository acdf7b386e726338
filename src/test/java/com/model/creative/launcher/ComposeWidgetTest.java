/*
 * Places compose widgets on a Robolectric launcher and checks what they request from a
 * MockWebServer and what they show. Each test starts a launcher with the first-run terms accepted,
 * a fixed theme config base URL and its own server. Tests enqueue responses before the tap that
 * needs them, because the server answers requests in the order they were enqueued. The place
 * helper puts a widget from the widgets list, and row lets the list lay out before it returns a
 * holder.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Served;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.model.creative.launcher.widget.ComposeWidgetView;
import com.model.creative.launcher.widget.NewComposeWidgetView;
import com.model.creative.widget.OSBasicWidget;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.theme.palette.ColorPalettes;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Native graphics give real pixel data to the 8-by-8 PNG that the colour widget test creates and
 * compresses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeWidgetTest {
    /**
     * Started again in start for each test and stopped in stop, so queued responses and recorded
     * requests never carry over between tests.
     */
    MockWebServer server;
    Launcher launcher;

    @Before
    public void start() throws Exception {
        // Set before the launcher starts, so any code that reads it while starting sees this
        // value.
        ThemeConfigService.baseUrl = "https://resources.example";
        // Clears the first-run welcome flag, so the launcher starts straight on the desktop.
        Desk.termsAccepted();
        // Desk.start builds the launcher from a home intent, runs setup, then waits for the
        // background executor and the main looper.
        launcher = Desk.start();
        server = Served.start();
    }

    @After
    public void stop() throws Exception {
        // Stops this test's server so the next test gets a fresh one.
        Served.stop(server);
    }

    /** The widget of that title, placed from the launcher's widgets list. */
    @SuppressWarnings("unchecked")
    <T extends OSBasicWidget> T place(String title) {
        // The cast is unchecked, so T is fixed by the caller's variable type and a wrong type
        // fails only at that assignment. Desk.placeWidget throws AssertionError when no entry in
        // the list has the title.
        return (T) Desk.placeWidget(launcher, title);
    }

    RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Runs 100 ms of main-looper time and then the background tasks, so the holder is bound.
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        Desk.idleFor(100);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * A built-in style applies with no request. A style with a download_url shows a toast, fetches
     * its picture, hides the spinner, marks its row and is saved for the widget id.
     */
    @Test
    public void aTapOnTheWidgetListsTheServersStylesAndAChosenStyleIsDownloadedShownAndKept() throws Exception {
        // Node a has no download_url and acts as a built-in style. Node b points at a picture, so
        // choosing it sends a second request.
        server.enqueue(new MockResponse().setBody("{\"version\":\"1\",\"nodes\":["
                + "{\"name\":\"a\",\"resources\":{\"name\":\"classic\"}},"
                + "{\"name\":\"b\",\"resources\":{\"name\":\"sunset\",\"download_url\":\"https://files.example/styles/sunset.png\"}}]}"));
        ComposeWidgetView widget = place("Free style");
        widget.performClick();
        Desk.idle();
        // The style sheet is found only by its fragment tag, once idle has let the click's
        // transaction run.
        ComposeWidgetBottomDialogFragment sheet = (ComposeWidgetBottomDialogFragment)
                launcher.getSupportFragmentManager().findFragmentByTag("compose_widget_styles");
        // The first recorded request is the style list query; its path and query string are
        // matched exactly.
        assertEquals("/clowwck/?type=cmn-freestyle333&version=0", server.takeRequest().getPath());
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerView);
        // Goes on once both nodes are rows, so positions 0 and 1 exist.
        Served.await(() -> list.getAdapter().getItemCount() == 2);

        // a built-in style applies at once
        ((ComposeWidgetBottomDialogFragment.Holder) row(list, 0)).getItemBinding().iv.performClick();
        // Checked straight after the click, so applying the built-in style has to happen
        // synchronously.
        assertEquals("classic", widget.widgetType);

        // Enqueued before the tap, so the download gets this body rather than a 404.
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody("png"));
        ((ComposeWidgetBottomDialogFragment.Holder) row(list, 1)).getItemBinding().iv.performClick();
        // The toast appears synchronously on the tap, before the download ends.
        assertEquals("Loading", ShadowToast.getTextOfLatestToast());
        Served.await(() -> "sunset".equals(widget.widgetType));
        // Only the path is checked, so the host in download_url does not matter to this test.
        assertEquals("/styles/sunset.png", server.takeRequest().getPath());
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.progress).getVisibility());
        // The holder is fetched again through row, so the mark is read from the list as bound
        // after the download.
        assertEquals(View.VISIBLE, ((ComposeWidgetBottomDialogFragment.Holder) row(list, 1)).getItemBinding().selected.getVisibility());
        // The style is kept per widget id, and that is what the launcher started on the next line
        // reads back.
        assertEquals("sunset", ColorPalettes.getClockStyle(launcher, widget.widgetId));
        // the widget shows its style again after a restart
        assertEquals("sunset", ((ComposeWidgetView) Desk.desktop(Desk.start()).get(0)).widgetType);
    }

    /**
     * A download that fails hides the spinner and leaves the style unchosen, so a second tap sends
     * the same request again.
     */
    @Test
    public void aStyleWhoseDownloadFailsTakesTheSpinnerAwayAndALaterTapAsksAgain() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"version\":\"1\",\"nodes\":["
                + "{\"name\":\"b\",\"resources\":{\"name\":\"dusk\",\"download_url\":\"https://files.example/styles/dusk.png\"}}]}"));
        // One 500 for each of the two taps. They come after the list response, because the list
        // request is sent first.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        place("Free style").performClick();
        Desk.idle();
        View sheet = launcher.getSupportFragmentManager().findFragmentByTag("compose_widget_styles").requireView();
        // Takes the list request out of the record, so the next takeRequest returns the first
        // download.
        server.takeRequest();
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        Served.await(() -> list.getAdapter().getItemCount() == 1);
        View progress = sheet.findViewById(R.id.progress);
        ((ComposeWidgetBottomDialogFragment.Holder) row(list, 0)).getItemBinding().iv.performClick();
        // Read straight after the click, so the spinner is shown before the response comes back.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("/styles/dusk.png", server.takeRequest().getPath());
        // The 500 has to end with the spinner hidden, not with it left running.
        Served.await(() -> progress.getVisibility() == View.GONE);
        ((ComposeWidgetBottomDialogFragment.Holder) row(list, 0)).getItemBinding().iv.performClick();
        // The timeout makes takeRequest return null if the tap sends nothing, and getPath then
        // fails the test instead of blocking.
        assertEquals("/styles/dusk.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }

    /**
     * The colour widget reads the active player's title, artist and state when it is placed. It
     * follows battery broadcasts and copies a picked picture into its own file.
     */
    @Test
    public void theColourWidgetShowsBatteryAndSongAndPutsAPickedPictureInItsSlot() throws Exception {
        // another app's player, as the session manager lists it
        MediaController player = new MediaController(launcher, new MediaSession(launcher, "player").getSessionToken());
        // Title and artist read by the widget as the song and singer lines.
        shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Singer").build());
        // A playing state is what the music button's selected state reflects.
        shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1).build());
        // Registered before the widget is placed, so the widget finds the controller as soon as it
        // is created.
        shadowOf((MediaSessionManager) launcher.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        NewComposeWidgetView widget = place("Colour widget");
        assertEquals("Song", widget.songTv.getText().toString());
        assertEquals("Singer", widget.singerTv.getText().toString());
        assertTrue(widget.musicButton.isSelected());

        // Sent with a level extra of 42 and no other battery extras.
        launcher.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42));
        Desk.idle();
        assertEquals("42%", widget.batteryTextView.getText().toString());
        // ClipDrawable levels run from 0 to 10000, so 42 percent gives 42 × 100 = 4200.
        assertEquals(4200, ((ClipDrawable) widget.batteryClipView.getDrawable()).getLevel());

        // A real 8-by-8 PNG in the cache directory stands for the file the user picks.
        File picture = new File(launcher.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        widget.photoView.performClick();
        // The tap starts an activity for a result, and the shadow keeps its intent for the test to
        // answer.
        Intent asked = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        // Delivers the file URI as if the picker had returned it.
        shadowOf(launcher).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Desk.idle();
        // The picture is copied to the widget's own file, found through photoFile and the widget's
        // photoName.
        assertTrue(NewComposeWidgetView.photoFile(launcher, widget.photoName()).exists());
        assertNotNull(widget.photoView.getDrawable());
    }
}
