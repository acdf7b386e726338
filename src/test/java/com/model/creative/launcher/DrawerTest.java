/*
 * Drives the launcher under Robolectric to check the app drawer and the sidebar's recent-app list.
 * Each test installs packages or places desktop items through Desk before starting the launcher.
 * It then sends package broadcasts and idles the main looper, so the launcher's handling of them
 * has run before anything is asserted. The drawer helper reads the drawer's children in view order
 * and maps each tag to its package, which lets tests find an app's view by its index. Before each
 * test, setUp calls Desk.termsAccepted and Desk.countsAnew.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.dialog.ChooseAppsLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.sidebar.RecentAppItem;
import app.sidebar.ShortcutAdapter;

/** The app drawer, and the sidebar's recent apps that starts from the launcher fill. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Before
    public void setUp() throws Exception {
        // Accepting the terms first matters because the terms screen keeps the desktop invisible
        // until accepted, as NoticesTest shows.
        Desk.termsAccepted();
        Desk.countsAnew();
    }

    /** The drawer's apps by package, in its order. */
    private static List<String> drawer(Launcher launcher) {
        List<String> packages = new ArrayList<>();
        // The list index matches the child index in mAppsCustomizeContent, which is what lets the
        // tests click an app's view through indexOf.
        for (int i = 0; i < launcher.mAppsCustomizeContent.getChildCount(); i++) {
            View app = launcher.mAppsCustomizeContent.getChildAt(i);
            // Each child's tag must be a ShortcutInfo whose intent names a component; any other
            // tag fails the test at the cast or at getComponent.
            packages.add(((ShortcutInfo) app.getTag()).intent.getComponent().getPackageName());
        }
        return packages;
    }

    @Test
    public void theDrawerListsEveryAppAndOneInstalledLaterAndStartsTheTappedOne() {
        Desk.install("com.whatsapp");
        Desk.install("com.facebook.katana");
        Desk.install("com.example.notes");
        Launcher launcher = Desk.start();
        // The long press comes first so that the overview_apps button can be clicked, and that
        // click opens the drawer pane checked next.
        launcher.mWorkspace.performLongClick();
        launcher.findViewById(R.id.overview_apps).performClick();
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.apps_customize_pane).getVisibility());
        List<String> apps = drawer(launcher);
        // This uses containsAll rather than equals because the drawer can hold other apps too,
        // such as the studio found in IconLooksTest. The message prints the full list on failure.
        assertTrue(apps.toString(), apps.containsAll(List.of("com.whatsapp", "com.facebook.katana", "com.example.notes")));

        // The index from drawer() is the child index, so this clicks the notes app's own view.
        launcher.mAppsCustomizeContent.getChildAt(apps.indexOf("com.example.notes")).performClick();
        assertEquals("com.example.notes", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());

        Desk.install("com.example.maps");
        // The install is paired with the package-added broadcast, and Desk.idle lets the
        // launcher's handling run before the drawer is read again.
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")));
        Desk.idle();
        assertTrue(drawer(launcher).contains("com.example.maps"));
        // Back closes the pane, which must end GONE and not merely INVISIBLE.
        launcher.onBackPressed();
        assertEquals(View.GONE, launcher.findViewById(R.id.apps_customize_pane).getVisibility());
    }

    @Test
    public void anAppUninstalledLeavesTheDrawerAndBackClosesTheChooserThatItsDesktopIconOpens() {
        Desk.install("com.example.notes");
        // The icon sits at cell (0, 0) before start, so it is bound with the desktop.
        ShortcutInfo notes = Desk.shortcut("com.example.notes", 0, 0);
        Launcher launcher = Desk.start();
        // The package is deleted after start so the icon is already on the desktop when the
        // package-removed broadcast arrives.
        shadowOf(launcher.getPackageManager()).deletePackage("com.example.notes");
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.notes")));
        Desk.idle();
        DragLayer layer = launcher.getDragLayer();
        // The count is taken before the click. The chooser is expected as the child at exactly
        // this index, and back must bring the count back to it.
        int layers = layer.getChildCount();
        // Clicking an icon whose package is gone opens a ChooseAppsLayout instead of starting an
        // activity.
        Desk.viewOf(launcher, notes.id).performClick();
        assertTrue(layer.getChildAt(layers) instanceof ChooseAppsLayout);
        launcher.onBackPressed();
        assertEquals(layers, layer.getChildCount());
        assertFalse(drawer(launcher).contains("com.example.notes"));
    }

    /** The app's launcher activity gets a plain square icon of the colour. */
    private static void paint(String pkg, int color) {
        // A solid colour makes any sampled pixel, such as the centre (24, 24) checked below, show
        // which icon is drawn.
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.eraseColor(color);
        // The icon is registered on the component pkg + ".Main", so it is tied to that activity
        // and not to the package as a whole.
        shadowOf(Desk.app().getPackageManager()).addActivityIcon(new ComponentName(pkg, pkg + ".Main"),
                new BitmapDrawable(Desk.app().getResources(), icon));
    }

    @Test
    public void anAppChangedWhileTheLauncherRunsShowsItsNewIconInTheDrawer() {
        Desk.install("com.example.notes");
        paint("com.example.notes", Color.RED);
        Launcher launcher = Desk.start();
        // Repainting after start means the launcher loaded the RED icon, so only the
        // package-changed broadcast can bring in DKGRAY.
        paint("com.example.notes", Color.DKGRAY);
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse("package:com.example.notes")));
        Desk.idle();
        TextView notes = (TextView) launcher.mAppsCustomizeContent.getChildAt(drawer(launcher).indexOf("com.example.notes"));
        // A drawer item draws its icon as the top compound drawable, index 1 in the left, top,
        // right, bottom array.
        assertEquals(Color.DKGRAY, IconCache.toBitmap(notes.getCompoundDrawables()[1]).getPixel(24, 24));
    }

    @Test
    public void recentAppsListTheAppsStartedFromTheLauncherMostStartedFirstWithoutOneUninstalled() throws Exception {
        ShortcutInfo a = Desk.greenApp("a.app", 0, 0);
        ShortcutInfo b = Desk.greenApp("b.app", 1, 0);
        ShortcutInfo c = Desk.greenApp("c.app", 2, 0);
        Launcher launcher = Desk.start();
        // The taps give counts of b 2, c 3 and a 1. With c removed, the expected order is b then
        // a.
        for (ShortcutInfo tapped : new ShortcutInfo[] {b, c, a, b, c, c}) {
            Desk.viewOf(launcher, tapped.id).performClick();
        }
        // The package is removed after the taps, so c is the most started app yet must still be
        // missing from the list.
        shadowOf(launcher.getPackageManager()).removePackage("c.app");

        // The sidebar waits hidden behind the home screen until it is shown.
        launcher.sidebarPanel.setVisibility(View.VISIBLE);
        RecyclerView recent = launcher.sidebarPanel.findViewById(R.id.recent_apps_list);
        // The list fills asynchronously. The loop polls up to 200 times, each time sleeping 10 ms
        // of real time and advancing the main looper by a second, and stops as soon as any item
        // appears.
        for (int i = 0; i < 200 && recent.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        List<String> listed = new ArrayList<>();
        for (RecentAppItem item : ((ShortcutAdapter) recent.getAdapter()).items) {
            listed.add(item.className);
        }
        // Only the first two entries are compared, since more may follow. className holds the
        // ComponentName string form, ComponentInfo{package/class}.
        assertEquals(listed.toString(), List.of("ComponentInfo{b.app/b.app.Main}", "ComponentInfo{a.app/a.app.Main}"),
                listed.subList(0, 2));
        assertTrue(listed.stream().noneMatch(name -> name.contains("c.app")));
    }
}
