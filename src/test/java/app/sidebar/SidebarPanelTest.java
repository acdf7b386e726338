/*
 * Tests the launcher's sidebar panel end to end under Robolectric. The nested Events provider,
 * registered under the calendar authority, serves the static rows for any instance window asked
 * for. A rightward swipe slides the panel in. Tapping a day in the calendar grid reloads the event
 * links off the main thread, which awaitEvents waits out before laying out the list so that its
 * view holders exist. The tests then check colours, tints, scrolling, the intents the rows start,
 * the recent-apps card that fills after a delay, the news card's error state, and the leftward
 * swipe that hides the panel.
 */
package app.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherSetting;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.model.creative.launcher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SidebarPanelTest {
    /** A calendar provider holding the test's events: {title, location, colour, begin}. */
    public static class Events extends ContentProvider {
        /**
         * Static, so every provider instance sees the rows the test added; clearEvents empties it
         * before each test.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // instances/when/<begin>/<end>
            List<String> path = uri.getPathSegments();
            long begin = Long.parseLong(path.get(2));
            long end = Long.parseLong(path.get(3));
            // Rows are added by position, so they line up with the columns only if the panel's
            // projection asks for title, location, colour and begin in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // Begin is inclusive and end exclusive: for a window from 1000 to 2000, events at
                // 1000 and 1999 are kept and one at 2000 is not.
                if ((long) row[3] >= begin && (long) row[3] < end) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Only the day of the month and the hour are replaced; the year, month, minutes and seconds
     * stay as they are now. So at(2, 9) is 09:mm:ss on the 2nd of the current month, and at(3, 9)
     * comes exactly a day later.
     */
    private static long at(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return calendar.getTimeInMillis();
    }

    /** A finger sliding sideways across the home screen. */
    private static void swipe(Launcher launcher, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // Only a down event and an up event, 100 ms apart at the same height, with no move events
        // between them; the panel has to judge the swipe from those two points.
        launcher.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        launcher.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 300, 0));
        // Gives the panel's slide animation a second of main-looper time to finish before
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    private static SidebarPanel startSidebar() {
        // Registered before the Launcher is built, so the panel's first calendar query already
        // reaches these rows.
        Robolectric.setupContentProvider(Events.class, "com.android.calendar");
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The sidebar waits hidden behind the home screen until a swipe to the right slides it in.
        assertEquals(View.GONE, launcher.sidebarPanel.getVisibility());
        swipe(launcher, 10, 300);
        assertEquals(View.VISIBLE, launcher.sidebarPanel.getVisibility());
        return launcher.sidebarPanel;
    }

    private static void tapDay(SidebarPanel panel, int day) throws InterruptedException {
        RecyclerView grid = panel.findViewById(R.id.sidebar_calendar);
        // panel.days holds each grid cell's label as a string, so the index of the day's label is
        // the adapter position of its cell.
        grid.findViewHolderForAdapterPosition(panel.days.indexOf(String.valueOf(day))).itemView.performClick();
        awaitEvents(panel);
    }

    private static void awaitEvents(SidebarPanel panel) throws InterruptedException {
        String computing = panel.getResources().getString(R.string.computing);
        // Waits for up to 200 sleeps of 10 ms, about two seconds, while the first link still shows
        // the computing placeholder, since events load off the main thread. An empty list ends the
        // wait at once.
        for (int i = 0; i < 200 && !panel.links.isEmpty() && computing.equals(panel.links.get(0).title); i++) {
            Thread.sleep(10);
        }
        // Runs the posted result; the layout at 480 wide and up to 2000 tall then creates the view
        // holders that the lookups by position need.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = panel.findViewById(R.id.sidebar_links);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
    }

    @Before
    public void clearEvents() {
        Events.rows.clear();
    }

    @Test
    public void launcherSidebarListsTheTappedDaysEventsAndOpensOne() throws Exception {
        // Picks a day other than today, so today's cell and the selected cell can be told apart by
        // colour; day 1 or 2 also leaves day + 1 within the month.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        long dentist = at(day, 9);
        Events.rows.add(new Object[] {"Dentist", "Main street", String.valueOf(Color.BLUE), dentist});
        // An event on the following day, which must not appear in the chosen day's list.
        Events.rows.add(new Object[] {"Next day", null, null, at(day + 1, 9)});
        SidebarPanel panel = startSidebar();
        awaitEvents(panel);

        RecyclerView grid = panel.findViewById(R.id.sidebar_calendar);
        int today = panel.days.indexOf(String.valueOf(panel.today));
        TextView todayCell = (TextView) grid.findViewHolderForAdapterPosition(today).itemView;
        assertEquals(Color.WHITE, todayCell.getCurrentTextColor());

        tapDay(panel, day);
        assertEquals(day, panel.selectedDay);
        TextView dayCell = (TextView) grid.findViewHolderForAdapterPosition(panel.days.indexOf(String.valueOf(day))).itemView;
        // The selected day's text takes a colour of its own, different from today's white.
        assertEquals(-56798, dayCell.getCurrentTextColor());
        RecyclerView list = panel.findViewById(R.id.sidebar_links);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Dentist", ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("Main street", ((TextView) row.findViewById(R.id.subtitleTextView)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The event's begin time in milliseconds ends the calendar time URI, so the opened view is
        // the event's moment.
        assertEquals("content://com.android.calendar/time/" + dentist, opened.getDataString());
    }

    @Test
    public void eventsWithoutColourGetTheDefaultTintAndOnlyLongListsScroll() throws Exception {
        for (int i = 0; i < 4; i++) {
            // Four events on day 2 at 08:00 to 11:00; only the first, Event 0, has no colour, and
            // it is the row whose tint is checked.
            Events.rows.add(new Object[] {"Event " + i, null, i == 0 ? null : "x", at(2, 8 + i)});
        }
        Events.rows.add(new Object[] {"Lunch", null, String.valueOf(Color.GREEN), at(3, 12)});
        SidebarPanel panel = startSidebar();
        RecyclerView list = panel.findViewById(R.id.sidebar_links);

        tapDay(panel, 2);
        assertEquals(4, list.getAdapter().getItemCount());
        // Four rows let the list scroll, while the single row on day 3 does not.
        assertTrue(list.getLayoutManager().canScrollVertically());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        ImageView icon = row.findViewById(R.id.iconImageView);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // An event with no colour is tinted with the same value that the selected day's text uses.
        assertEquals(new PorterDuffColorFilter(-56798, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
        // The location is null, so the subtitle line is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.subtitleTextView).getVisibility());

        tapDay(panel, 3);
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(list.getLayoutManager().canScrollVertically());
        icon = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iconImageView);
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
    }

    @Test
    public void recentCardFillsAfterItsDelayAndOpensSettingsAndStoreAndNewsCardShowsItsErrorWithoutNews() throws Exception {
        SidebarPanel panel = startSidebar();
        // No news is served in the test, so the card shows its error view and not its spinner.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.news_error).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.news_loading).getVisibility());

        RecyclerView recent = panel.findViewById(R.id.recent_apps_list);
        assertEquals(0, recent.getAdapter().getItemCount());
        // The recent card fills only after a delay; five seconds of looper time start it, and the
        // loop then polls up to 200 times, sleeping 10 ms and advancing one second each round
        // while the work finishes.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        for (int i = 0; i < 200 && recent.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        List<String> titles = new ArrayList<>();
        for (RecentAppItem item : ((ShortcutAdapter) recent.getAdapter()).items) {
            titles.add(String.valueOf(item.title));
        }
        assertTrue(titles.toString(), titles.contains("Launcher setting") && titles.contains("Theme"));
        // Laying the list out creates the view holders that the taps below need.
        recent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        recent.layout(0, 0, 480, recent.getMeasuredHeight());
        recent.findViewHolderForAdapterPosition(titles.indexOf("Launcher setting")).itemView.performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LauncherSetting.class.getName(), settings.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(LauncherSetting.class, settings).setup().get().getPreferenceScreen().getPreferenceCount() > 0);
        recent.findViewHolderForAdapterPosition(titles.indexOf("Theme")).itemView.performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SimpleStoreActivity.class.getName(), store.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(SimpleStoreActivity.class, store).setup().get().themeFragment);

        // The panel's context is the Launcher, so the reverse swipe, from right to left, goes to
        // the same screen and hides the panel.
        swipe((Launcher) panel.getContext(), 300, 10);
        assertEquals(View.GONE, panel.getVisibility());
    }
}
