/*
 * A Robolectric test of the sidebar's recent-apps card. Swipes from the screen edge slide the
 * sidebar in and out, and the card's adapter items are read as pairs of class name and title.
 * openCard polls with real sleeps and idles until a condition on those pairs holds, because the
 * card is built again each time the sidebar opens and its items can arrive after the swipe.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;


import app.sidebar.RecentAppItem;
import app.sidebar.ShortcutAdapter;

/** The sidebar's recent-apps card, made again each time a swipe slides the sidebar in. */
@RunWith(RobolectricTestRunner.class)
public class RecentAppsCardTest {
    /**
     * Sends a down at fromX and an up at toX 100 ms later, both at y 300, then idles for 1000 ms.
     */
    private static void swipe(Launcher launcher, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        launcher.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        launcher.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 300, 0));
        Desk.idleFor(1000);
    }

    /** Slides the sidebar in and out again, once its card's class names and titles satisfy done; those. */
    private static List<String> openCard(Launcher launcher, Predicate<List<String>> done) throws InterruptedException {
        // A swipe from x 10 to 300 opens the sidebar; the swipe from 300 back to 10 at the end
        // closes it, so the next call slides it in anew.
        swipe(launcher, 10, 300);
        RecyclerView card = launcher.sidebarPanel.findViewById(R.id.recent_apps_list);
        List<String> shown = new ArrayList<>();
        // Up to 100 rounds, each a 10 ms real sleep plus a 1000 ms idle; the condition is tested
        // before the first round on an empty list, and if it never holds, the last reading is
        // returned.
        for (int i = 0; i < 100 && !done.test(shown); i++) {
            Thread.sleep(10);
            Desk.idleFor(1000);
            shown.clear();
            // A null items list counts as an empty card. Each item adds two entries, so index 0 is
            // the first item's class name and index 1 is its title.
            for (RecentAppItem item : ((ShortcutAdapter) card.getAdapter()).items == null ? new ArrayList<RecentAppItem>()
                    : ((ShortcutAdapter) card.getAdapter()).items) {
                shown.add(item.className);
                shown.add(String.valueOf(item.title));
            }
        }
        swipe(launcher, 300, 10);
        return shown;
    }

    @Test
    public void anAppStartedAfterTheLauncherStartsJoinsTheCardAndLeavesItOnceUninstalled() throws Exception {
        Desk.termsAccepted();
        Desk.countsAnew();
        Desk.install("com.example.music");
        long id = Desk.shortcut("com.example.music", 0, 0).id;
        Launcher launcher = Desk.start();
        // The card reports a started app's class name in this ComponentName string form.
        String music = new ComponentName("com.example.music", "com.example.music.Main").toString();
        // The card lists the apps most started first, then the launcher's own entries.
        assertEquals("Launcher setting", openCard(launcher, shown -> shown.size() > 1).get(1));

        // Clicking the shortcut starts the app, so the poll waits until its class name is at index
        // 0, the first item.
        Desk.viewOf(launcher, id).performClick();
        assertEquals(music, openCard(launcher, shown -> shown.indexOf(music) == 0).get(0));

        // With the package removed, the app leaves the card and the launcher's setting entry is
        // first again, with its title at index 1.
        shadowOf(launcher.getPackageManager()).removePackage("com.example.music");
        assertEquals("Launcher setting", openCard(launcher, shown -> shown.indexOf("Launcher setting") == 1).get(1));
    }
}
