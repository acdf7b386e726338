/*
 * Tests VideoClipActivity with a fake video whose duration is registered on
 * ShadowMediaMetadataRetriever. It covers the range handles, the save path's validation and
 * failure report, and the result the activity hands back. open() sets up the activity and idles
 * the main looper, so its start-up work has run before any view is touched. ClipResultTask is run
 * directly with 0 or 1 to reach the failure and success endings.
 */
package com.videoclip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.videoclip.ui.ClipResultTask;

import com.model.creative.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoClipActivityTest {
    private static VideoClipActivity open(long durationMs) {
        // Only the duration key is registered for the path, so the activity gets that length
        // without any real file.
        ShadowMediaMetadataRetriever.addMetadata("/sdcard/movie.mp4",
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoClipActivity.class)
                .putExtra("video_path", "/sdcard/movie.mp4");
        VideoClipActivity activity = Robolectric.buildActivity(VideoClipActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void drag(View handle, float dx) {
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp; the touch moves dx px along x, starting from 1,
        // and stays at y 1.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 1 + dx, 1, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1 + dx, 1, 0));
    }

    @Test
    public void theHandlesChooseTheRangeAndKeepThreeSecondsApart() {
        VideoClipActivity activity = open(60000);
        ClipContainer bar = activity.getBinding().getClipContainer();
        assertEquals(0, activity.getStartTime());
        // With a 60 s video, the initial range runs from 0 to 30 s.
        assertEquals(30000, activity.getEndTime());

        // The 30 s range spans the track from the left handle's end to the right bound, so
        // dividing by 30 gives px per second. A 300 px span gives 10 px/s, and a 50 px drag then
        // moves the start by 5 s.
        float pixelsPerSecond = (bar.getRightBound() - bar.getLeftHandleEnd()) / 30f;
        drag(bar.getLeftHandle(), 5 * pixelsPerSecond);
        // The start lands near 5000 ms; the 50 ms tolerance absorbs pixel rounding.
        assertEquals(5000, activity.getStartTime(), 50);

        // The third child is dragged 40 s to the left, far past the start, and the end must stop 3
        // s after the start: a start of 5000 gives an end of 8000.
        drag(bar.getChildAt(2), -40 * pixelsPerSecond);
        assertEquals(activity.getStartTime() + 3000, activity.getEndTime(), 50);
    }

    @Test
    public void saveRefusesAClipUnderThreeSecondsAndReportsAVideoThatCannotBeCut() throws Exception {
        VideoClipActivity shortVideo = open(2000);
        // A 2 s video cannot hold a 3 s clip, so save shows the invalid-range toast and never
        // raises the progress mask.
        shortVideo.getBinding().getSaveButton().performClick();
        assertEquals(shortVideo.getString(R.string.video_clip_range_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, shortVideo.getBinding().getProgressMask().getVisibility());

        VideoClipActivity activity = open(60000);
        activity.getBinding().getSaveButton().performClick();
        assertEquals(View.VISIBLE, activity.getBinding().getProgressMask().getVisibility());
        // Polls up to 100 times at 20 ms, idling the main looper each time, until the mask hides;
        // no real video exists at the path, so the cut fails.
        for (int i = 0; i < 100 && activity.getBinding().getProgressMask().getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.video_clip_fail), ShadowToast.getTextOfLatestToast());
        // A failure leaves the activity open; it finishes only when the back button is pressed.
        assertFalse(activity.isFinishing());

        activity.getBinding().getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedClipStaysOpenAndADoneClipReturnsTheSpeedItsBarSet() {
        VideoClipActivity activity = open(10000);
        // Result code 0 takes the failure branch: the fail toast shows and the activity stays
        // open.
        new ClipResultTask(activity, 0).run();
        assertEquals(activity.getString(R.string.video_clip_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // a move before the player is prepared changes no player; once it is, three quarters play at 1.5 times
        activity.getBinding().getSpeedBar().setProgress(25);
        // Robolectric's player keeps no play speed; this one keeps the speed set on it
        PlaybackParams[] applied = {new PlaybackParams()};
        // The params live in a one-element array, which the anonymous class can assign because the
        // array reference itself never changes.
        MediaPlayer player = new MediaPlayer() {
            @Override
            public PlaybackParams getPlaybackParams() {
                return applied[0];
            }

            @Override
            public void setPlaybackParams(PlaybackParams params) {
                applied[0] = params;
            }
        };
        // The VideoView's prepared listener is called with this player; later speed-bar moves
        // reach it.
        shadowOf(activity.getBinding().getVideoView()).getOnPreparedListener().onPrepared(player);
        activity.getBinding().getSpeedBar().setProgress(75);
        // Progress 75 maps to 1.5x, written through setPlaybackParams.
        assertEquals(1.5f, applied[0].getSpeed(), 0f);
        // the fit switch gives the preview the screen's shape
        activity.getBinding().getFitSwitch().performClick();
        assertTrue(activity.getFitScreen());
        // The width check only requires it to leave match_parent.
        assertNotEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.getBinding().getVideoView().getLayoutParams().width);
        // Result code 1 takes the success branch: an OK result carrying the last speed set, after
        // which the activity finishes.
        new ClipResultTask(activity, 1).run();
        assertEquals(activity.getString(R.string.video_clip_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1.5f, shadowOf(activity).getResultIntent().getFloatExtra("video_speed", 0f), 0f);
        assertTrue(activity.isFinishing());
    }
}
