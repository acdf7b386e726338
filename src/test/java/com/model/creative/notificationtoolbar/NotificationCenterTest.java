/*
 * Exercises the notification centre under Robolectric from start to finish. A
 * ShowBadgeListenerService is seeded with fake notifications from other packages, the Launcher
 * starts an OverlayService, and synthetic touches on the overlay's top strip open the centre. The
 * centre's RecyclerView is then laid out and inspected. The helpers run in the order listener,
 * then overlay, then pull. The tests cover tapping a row, clear all, drags that must not open the
 * centre, a second finger, swipe menus, live posts and removals, and the media card shown while
 * another app's session is playing.
 */
package com.model.creative.notificationtoolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.R;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The notification centre: a drag down the overlay's left edge pulls it, fed by the listener. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Another app posts a notification "title" as pkg<i>; the system gives it back as posted. */
    private StatusBarNotification post(ShowBadgeListenerService service, int i, String title) {
        // Each notification gets a distinct content intent, with request code i and action
        // open.<title>, so a tap can be traced back to its row through the started activity's
        // action.
        Notification notification = new Notification.Builder(app, "test")
                .setSmallIcon(R.drawable.cc_volume_on).setContentTitle(title).setContentText("text " + i)
                .setContentIntent(PendingIntent.getActivity(app, i, new Intent("open." + title),
                        PendingIntent.FLAG_IMMUTABLE)).build();
        // The shadow records the notification under package pkg<i> with id i; the loop then
        // returns the copy the service reports, or null if none matches.
        shadowOf(service).addActiveNotification("pkg" + i, i, notification);
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            if (sbn.getPackageName().equals("pkg" + i)) {
                return sbn;
            }
        }
        return null;
    }

    private ShowBadgeListenerService listener(String... titles) {
        ShowBadgeListenerService service = Robolectric.buildService(ShowBadgeListenerService.class).create().get();
        for (int i = 0; i < titles.length; i++) {
            post(service, i, titles[i]);
        }
        // Connecting only after posting means every notification is already active when the
        // listener connects.
        service.onListenerConnected();
        return service;
    }

    /** With the overlay permission, the Launcher starts the overlay service. */
    private OverlayService overlay() {
        // The overlay permission is granted before the Launcher is set up, and the service is then
        // built from the intent the Launcher started.
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(Launcher.class).setup();
        return Robolectric.buildService(OverlayService.class, shadowOf(app).getNextStartedService()).create().get();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // One-pointer event whose down time and event time are equal, with no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Drags from the top edge at x down by 300 px and lets go, then waits for the list. */
    private static RecyclerView pull(OverlayService overlay, float x) throws InterruptedException {
        View strip = overlay.screenView;
        // A 500 by 40 px frame puts x positions into known fifths: 20 lies in the left fifth (0 to
        // 100) and 250 in the middle one (200 to 300).
        strip.layout(0, 0, 500, 40);
        // Down at y 5 inside the strip, then a move and a release at y 305, giving a 300 px drag.
        touch(strip, MotionEvent.ACTION_DOWN, x, 5);
        touch(strip, MotionEvent.ACTION_MOVE, x, 305);
        touch(strip, MotionEvent.ACTION_UP, x, 305);
        return settle(overlay.notificationCenter);
    }

    private static RecyclerView settle(NotificationCenterView center) throws InterruptedException {
        RecyclerView list = center.findViewById(R.id.notification_list);
        // About one second of idling in 10 ms steps gives delayed or asynchronous updates time to
        // reach the main looper before the list is read.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Measuring 480 px wide exactly and at most 2000 px high, then laying out, creates the
        // view holders that findViewHolderForAdapterPosition returns; an unlaid list gives null
        // there.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void pullingTheLeftEdgeListsNotificationsAndATapOpensOne() throws Exception {
        ShowBadgeListenerService listener = listener("Mail", "Chat");
        OverlayService overlay = overlay();
        RecyclerView list = pull(overlay, 20);
        assertEquals(View.VISIBLE, overlay.notificationCenter.getVisibility());
        assertFalse(overlay.controlCenter.isOpen);
        // header, two rows, clear all
        assertEquals(4, list.getAdapter().getItemCount());
        // Position 1 is the first row after the header; the order of Mail and Chat is not fixed
        // here, so either title is accepted.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        String title = ((TextView) row.findViewById(R.id.item_title)).getText().toString();
        assertTrue(title.equals("Mail") || title.equals("Chat"));

        // The tap must fire that row's content intent, cancel only its notification (two become
        // one) and hide the centre.
        row.performClick();
        assertEquals("open." + title, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(1, listener.getActiveNotifications().length);
        assertEquals(View.INVISIBLE, overlay.notificationCenter.getVisibility());
    }

    @Test
    public void clearAllCancelsEveryNotification() throws Exception {
        ShowBadgeListenerService listener = listener("Mail", "Chat", "News");
        OverlayService overlay = overlay();
        RecyclerView list = pull(overlay, 20);
        // Five items: the header, three rows and the clear-all entry at position 4.
        assertEquals(5, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.clear_icon).performClick();
        settle(overlay.notificationCenter);
        assertEquals(0, listener.getActiveNotifications().length);
        // After clearing, the listener holds nothing and the adapter keeps a single item.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aShortOrMiddleDragLeavesTheCentreClosed() throws Exception {
        listener("Mail");
        OverlayService overlay = overlay();
        // the middle fifth arms search instead
        pull(overlay, 250);
        assertEquals(View.INVISIBLE, overlay.notificationCenter.getVisibility());
        // The first pull, at x 250, starts the search screen and leaves the centre hidden. Reading
        // the started activity here also takes it off the queue before the later null check.
        assertEquals("com.example.search.SearchActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // a middle drag too short for search leaves the next left pull to the centre
        touch(overlay.screenView, MotionEvent.ACTION_DOWN, 250, 5);
        // A 15 px drag (y 5 to 20) in the middle fifth falls short of search.
        touch(overlay.screenView, MotionEvent.ACTION_MOVE, 250, 20);
        touch(overlay.screenView, MotionEvent.ACTION_UP, 250, 20);
        pull(overlay, 20);
        assertEquals(View.VISIBLE, overlay.notificationCenter.getVisibility());
        // Null proves the short middle drag queued no search activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static void touch(View view, int action, float x, float y, int pointers) {
        // Builds an event with the given number of fingers; finger i sits at (x + i, y), so the
        // points stay distinct.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x + i;
            coords[i].y = y;
        }
        long now = SystemClock.uptimeMillis();
        // The remaining arguments are meta and button state 0, x and y precision 1, and device id,
        // edge flags, source and flags all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void aSecondFingerTakesTheGestureFromTheRow() throws Exception {
        listener("Mail");
        OverlayService overlay = overlay();
        RecyclerView list = pull(overlay, 20);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // Row centre: for example, a row at left 0 with width 480 gives x = 240.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Shifting 1 by ACTION_POINTER_INDEX_SHIFT (8) gives 256, so ACTION_POINTER_DOWN | second
        // addresses pointer index 1, the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(list, MotionEvent.ACTION_DOWN, x, y, 1);
        touch(list, MotionEvent.ACTION_POINTER_DOWN | second, x, y, 2);
        touch(list, MotionEvent.ACTION_POINTER_UP | second, x, y, 2);
        touch(list, MotionEvent.ACTION_UP, x, y, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // With a second finger involved, the row's click must not fire: nothing is started and the
        // centre stays open.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(View.VISIBLE, overlay.notificationCenter.getVisibility());
    }

    @Test
    public void aPlayingSessionGetsTheMediaCardAboveTheRows() throws Exception {
        listener("Mail");
        // Another app plays: its session's controller holds the song.
        MediaSession session = new MediaSession(app, "player");
        MediaController controller = session.getController();
        shadowOf(controller).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Band").build());
        // Registering the controller with the shadow session manager makes it an active session
        // the centre can find.
        shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(controller);
        try {
            OverlayService overlay = overlay();
            RecyclerView list = pull(overlay, 20);
            // header, media, one row, clear all
            assertEquals(4, list.getAdapter().getItemCount());
            // The media card takes position 1, ahead of the single notification row.
            View card = list.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("Song", ((TextView) card.findViewById(R.id.media_title)).getText().toString());
            assertEquals("Band", ((TextView) card.findViewById(R.id.media_subtitle)).getText().toString());

            // Its buttons call the session's controller; each media key goes out through the
            // AudioManager after its call (stop's at once, the others 400 ms later).
            for (int state : new int[] {PlaybackState.STATE_PAUSED, PlaybackState.STATE_PLAYING}) {
                // The play button is pressed once with the session paused and once while it is
                // playing, so both directions of the toggle are exercised.
                shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(state, 0, 1).build());
                card.findViewById(R.id.play_button).performClick();
            }
            card.findViewById(R.id.skip_button).performClick();
            card.findViewById(R.id.pre_button).performClick();
            card.findViewById(R.id.next_button).performClick();
            // Idling two seconds of fake time runs past every 400 ms delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            List<Integer> keys = new ArrayList<>();
            for (KeyEvent key : shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getDispatchedMediaKeyEvents()) {
                // Only key-down events are kept, so each dispatched key counts once.
                if (key.getAction() == KeyEvent.ACTION_DOWN) {
                    keys.add(key.getKeyCode());
                }
            }
            // Five presses must yield exactly these six codes, in this order.
            assertEquals(List.of(KeyEvent.KEYCODE_MEDIA_STOP, KeyEvent.KEYCODE_MEDIA_CLOSE, KeyEvent.KEYCODE_MEDIA_PLAY,
                    KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS), keys);
        } finally {
            // The cleanup sits in finally, so a failing assertion still calls closeMpController
            // and releases the session.
            ShowBadgeListenerService.closeMpController();
            session.release();
        }
    }

    private static String title(RecyclerView list, int position) {
        // Reads the title text of the row bound at the given adapter position; the list must first
        // be laid out by settle.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_title)).getText().toString();
    }

    @Test
    public void notificationsPostedOrRemovedWhileTheCentreIsOpenShowAtOnce() throws Exception {
        ShowBadgeListenerService listener = listener("Mail");
        RecyclerView list = pull(overlay(), 20);
        // Three items: the header, Mail and clear all.
        assertEquals(3, list.getAdapter().getItemCount());

        // Chat is posted as pkg1 and handed to the callback directly, standing for a notification
        // that arrives while the centre is open.
        listener.onNotificationPosted(post(listener, 1, "Chat"));
        // The overlay was not kept in a local, so the running service is reached through its
        // static instance.
        settle(OverlayService.instance.notificationCenter);
        assertEquals(4, list.getAdapter().getItemCount());
        // The newer Chat is listed first, above Mail.
        assertEquals("Chat", title(list, 1));
        assertEquals("Mail", title(list, 2));

        // Index 0 is taken to be Mail, the first one posted. Cancelling it removes it from the
        // active list, and the removal callback is then invoked directly, as the post was.
        StatusBarNotification mail = listener.getActiveNotifications()[0];
        listener.cancelNotification(mail.getKey());
        listener.onNotificationRemoved(mail);
        settle(OverlayService.instance.notificationCenter);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Chat", title(list, 1));
    }

    @Test
    public void aSidewaysSwipeShowsTheRowsMenuInsteadOfOpeningItAndItsClearCancelsIt() throws Exception {
        ShowBadgeListenerService listener = listener("Mail", "Chat");
        OverlayService overlay = overlay();
        RecyclerView list = pull(overlay, 20);
        // The row's item view is the SwipeMenuLayout container from the yanzhenjie swipe library.
        SwipeMenuLayout row = (SwipeMenuLayout) list.findViewHolderForAdapterPosition(1).itemView;
        String title = title(list, 1);
        float y = row.getTop() + row.getHeight() / 2f;
        // A leftward swipe from x 400 to x 100 across the row's vertical centre.
        touch(list, MotionEvent.ACTION_DOWN, 400, y);
        touch(list, MotionEvent.ACTION_MOVE, 100, y);
        touch(list, MotionEvent.ACTION_UP, 100, y);
        shadowOf(Looper.getMainLooper()).idle();
        // A swipe must not count as a tap: nothing is started and both notifications remain.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(2, listener.getActiveNotifications().length);
        assertTrue(row.a());

        // The menu's clear button cancels only the swiped row's notification, so the surviving
        // title must differ from the one captured before the swipe.
        row.findViewById(R.id.swipe_clear).performClick();
        settle(overlay.notificationCenter);
        assertEquals(1, listener.getActiveNotifications().length);
        assertFalse(title.contentEquals(listener.getActiveNotifications()[0].getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)));
        // Three items remain: the header, one row and clear all.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
