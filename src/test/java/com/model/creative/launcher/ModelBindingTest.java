/*
 * Checks how the launcher model stores desktop items in its favorites table and binds them to
 * views. The tests cover a new app leaving the system folder, the first fill from common apps,
 * folders expanding and folding, tidying a page to make room, and placing a widget after the bind
 * and configure steps. Items are seeded through Desk before start, and popup actions run through
 * folderAction. Results are read from Desk.rows and from LauncherModel.sBgDataModel. Native
 * graphics mode applies to the whole class.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModelBindingTest {
    @Before
    public void setUp() {
        Desk.termsAccepted();
    }

    @Test
    public void aNewAppGetsAnIconAndLeavesTheSystemFolderAndItsOlderIcon() {
        FolderInfo system = Desk.folder("System", 0, 0);
        // The assertion pins this folder to the system folder id, which the later row and
        // folder-content checks depend on.
        assertEquals(LauncherProvider.S_SYSTEM_FOLDER_ID, system.id);
        Desk.shortcut("new.app", system.id, 0, 0, 0);
        Desk.shortcut("keep.app", system.id, 0, 1, 0);
        // new.app also has an older desktop icon at (1, 0), besides its entry inside the system
        // folder.
        Desk.shortcut("new.app", 1, 0);
        Launcher launcher = Desk.start();

        Desk.install("new.app");
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:new.app")));
        Desk.idle();

        List<String> rows = Desk.rows();
        assertEquals(3, rows.size());
        // After the install, only keep.app stays in the folder, with container 1 as its folder id.
        // Both older new.app items are gone.
        assertEquals(Arrays.asList("System -100 0 0 0 1 1", "keep.app 1 0 1 0 1 1"), rows.subList(0, 2));
        // The third row is the new icon at the next free cell, (2, 0). Its title is not checked.
        assertTrue(rows.get(2), rows.get(2).endsWith(" -100 0 2 0 1 1"));
        assertEquals(1, LauncherModel.sBgDataModel.folders.get(system.id).contents.size());
    }

    @Test
    public void onAFreshDesktopTheInstalledCommonAppsComeFirstInRankOrder() {
        // Only the two packages installed here exist at first start, and exactly two rows result.
        Desk.install("com.instagram.android");
        Desk.install("com.whatsapp");
        Desk.start();
        List<String> rows = Desk.rows();
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).endsWith(" -100 0 0 0 1 1"));
        // The first common favourite is the second package installed, so that list's order does
        // not follow install order.
        assertTrue(LauncherProvider.mCommonFavorite.get(0).getPackageName().equals("com.whatsapp"));
    }

    private static void folderAction(Launcher launcher, FolderInfo folder, int actionId) {
        Desk.viewOf(launcher, folder.id).performLongClick();
        PopupWindow popup = shadowOf(launcher.getApplication()).getLatestPopupWindow();
        ((Button) popup.getContentView().findViewById(actionId)).performClick();
        Desk.idle();
    }

    @Test
    public void aFolderExpandsInPlaceShowsItsAppsOpensAndFoldsBack() {
        FolderInfo folder = Desk.folder("Games", 0, 0);
        Desk.shortcut("a.app", folder.id, 0, 0, 0);
        Desk.shortcut("b.app", folder.id, 0, 1, 0);
        Launcher launcher = Desk.start();

        folderAction(launcher, folder, Launcher.ACTION_EXPAND_2X2);
        // The row's spans become 2 by 2 while the cell stays (0, 0).
        assertEquals(Arrays.asList("Games -100 0 0 0 2 2"), Desk.rows().subList(0, 1));
        FolderIcon icon = (FolderIcon) Desk.viewOf(launcher, folder.id);
        assertEquals(View.VISIBLE, icon.expandLayout.getVisibility());
        assertEquals(2, ((android.view.ViewGroup) icon.expandLayout.findViewById(R.id.folder_expand_apps)).getChildCount());

        icon.expandLayout.findViewById(R.id.folder_expand_title).performClick();
        // An opened folder is added as the last child of the drag layer.
        assertEquals(icon.mFolder, ((android.view.ViewGroup) launcher.findViewById(R.id.drag_layer))
                .getChildAt(((android.view.ViewGroup) launcher.findViewById(R.id.drag_layer)).getChildCount() - 1));
        launcher.onBackPressed();
        // 300 ms of looper time runs before checking that back removed the folder view from its
        // parent.
        Desk.idleFor(300);
        assertEquals(null, icon.mFolder.getParent());

        folderAction(launcher, folder, Launcher.ACTION_FOLD);
        // Folding brings the span back to 1 by 1 at the same cell.
        assertEquals("Games -100 0 0 0 1 1", Desk.rows().get(0));
    }

    @Test
    public void aFolderWithNoRoomWhereItIsTidiesThePageFirst() {
        Desk.shortcut("a.app", 0, 0);
        // Once expanded, the folder at (3, 3) lands at (1, 0) while a.app stays at (0, 0), so the
        // page is tidied before the 2 by 2 is placed.
        FolderInfo folder = Desk.folder("Games", 3, 3);
        Launcher launcher = Desk.start();
        folderAction(launcher, folder, Launcher.ACTION_EXPAND_2X2);
        assertEquals(Arrays.asList("a.app -100 0 0 0 1 1", "Games -100 0 1 0 2 2"), Desk.rows());
    }

    @Test
    public void aWidgetWithASettingsScreenIsAddedOnceTheBindAndTheScreenSayYes() {
        // The provider has a configure activity, so adding it goes through both a bind request and
        // a configure request.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("w.app", "w.app.Clock");
        info.configure = new ComponentName("w.app", "w.app.ClockSettings");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = "w.app";
        info.providerInfo.nonLocalizedLabel = "Clock";
        info.providerInfo.applicationInfo = new ApplicationInfo();
        shadowOf(AppWidgetManager.getInstance(Desk.app())).addInstalledProvider(info);
        Launcher launcher = Desk.start();
        launcher.showWidgetsView(false);
        ((android.view.ViewGroup) launcher.findViewById(R.id.widgets_list)).getChildAt(Launcher.OWN_WIDGETS.size()).performClick();

        ShadowActivity.IntentForResult bind = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.getAction());
        // Answering each request with RESULT_OK moves from bind to configure. The configure result
        // returns the request's own intent as its data.
        shadowOf(launcher).receiveResult(bind.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult configure = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, configure.intent.getAction());
        shadowOf(launcher).receiveResult(configure.intent, Activity.RESULT_OK, configure.intent);
        // Two scale-animation delays of looper time let the widget be placed and the widgets view
        // close.
        Desk.idleFor(2 * Launcher.SCALE_ANIMATION_DELAYED);

        // The widget row has a null title and sits at (0, 0) with a 1 by 1 span.
        assertEquals(Arrays.asList("null -100 0 0 0 1 1"), Desk.rows());
        assertEquals(View.GONE, launcher.mWidgetsView.getVisibility());
    }
}
