/*
 * Robolectric tests drive the launcher's overview buttons by clicking them, then check the saved
 * desktop rows, toasts, visible views and started activities. Each test seeds shortcuts through
 * Desk before calling Desk.start, then opens the overview with a long click on the workspace. The
 * tidy and folder tests also go through editMode, which waits out Launcher.SCALE_ANIMATION_DELAYED
 * after tapping add/edit. In the rows checked here, each string holds the title followed by the
 * container, the screen, two cell numbers and two span numbers, with -100 for the desktop.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.example.search.SearchActivity;
import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverviewButtonsTest {
    @Before
    public void setUp() {
        Desk.termsAccepted();
    }

    /**
     * Long-clicks the workspace to show the overview, taps the add/edit button, then idles for the
     * scale animation delay; the tidy and create-folder tests call this before clicking.
     */
    private static void editMode(Launcher launcher) {
        launcher.mWorkspace.performLongClick();
        launcher.findViewById(R.id.overview_add_edit).performClick();
        Desk.idleFor(Launcher.SCALE_ANIMATION_DELAYED);
    }

    @Test
    public void tidyAlternatesBetweenBottomRightAndTopLeftAndSavesTheCells() {
        Desk.shortcut("a.app", 0, 0);
        Desk.shortcut("b.app", 1, 0);
        Launcher launcher = Desk.start();
        editMode(launcher);
        // Entering edit mode makes the drag-page tip visible.
        assertEquals(View.VISIBLE, launcher.mOverviewDragPageTip.getVisibility());

        // With two icons on the 4x4 page, the first tidy packs them into the last cells in order:
        // a.app to column 2 row 3 and b.app to column 3 row 3, both on desktop screen 0.
        launcher.findViewById(R.id.overview_tidy).performClick();
        assertEquals(Arrays.asList("a.app -100 0 2 3 1 1", "b.app -100 0 3 3 1 1"), Desk.rows());

        // A second tidy packs them into the first cells, 0,0 and 1,0, so taps alternate between
        // the two corners.
        launcher.findViewById(R.id.overview_tidy).performClick();
        assertEquals(Arrays.asList("a.app -100 0 0 0 1 1", "b.app -100 0 1 0 1 1"), Desk.rows());
    }

    @Test
    public void tidyOnAFullPageSaysSoAndMovesNothing() {
        // Sixteen icons at column i % 4 and row i / 4 fill every cell of the page; for example, i
        // = 13 lands at 1,3.
        for (int i = 0; i < 16; i++) {
            Desk.shortcut("app" + i, i % 4, i / 4);
        }
        Launcher launcher = Desk.start();
        editMode(launcher);
        launcher.findViewById(R.id.overview_tidy).performClick();
        // The toast says the page is full, and the first row keeps cell 0,0, so nothing moved.
        assertEquals(launcher.getString(R.string.page_is_full), ShadowToast.getTextOfLatestToast());
        assertEquals("app0 -100 0 0 0 1 1", Desk.rows().get(0));
    }

    @Test
    public void pickedIconsGoIntoANewFolderAtTheFirstOnesCell() {
        ShortcutInfo a = Desk.shortcut("a.app", 2, 1);
        ShortcutInfo b = Desk.shortcut("b.app", 0, 3);
        Launcher launcher = Desk.start();
        editMode(launcher);
        // Tapping create-folder before any icon is picked only shows the pick-two-icons toast.
        launcher.findViewById(R.id.overview_create_folder).performClick();
        assertEquals(launcher.getString(R.string.folder_pick_two_icons), ShadowToast.getTextOfLatestToast());

        // In edit mode a click on an icon picks it; a.app is picked first.
        Desk.viewOf(launcher, a.id).performClick();
        Desk.viewOf(launcher, b.id).performClick();
        launcher.findViewById(R.id.overview_create_folder).performClick();

        // The model holds only this one folder, so its id can be read here and used as the
        // expected container.
        long folderId = LauncherModel.sBgDataModel.folders.keySet().iterator().next();
        // Both shortcuts now sit in the folder at cells 0,0 and 1,0, and the folder row takes
        // a.app's old desktop cell 2,1 rather than b.app's 0,3.
        assertEquals(Arrays.asList("a.app " + folderId + " 0 0 0 1 1", "b.app " + folderId + " 0 1 0 1 1",
                "Folder -100 0 2 1 1 1"), Desk.rows());
    }

    @Test
    public void theOtherButtonsActAfterTheAnimationDelay() {
        Launcher launcher = Desk.start();
        ShadowActivity shadow = shadowOf(launcher);
        // Only a long click here, with no editMode; the wallpaper tap starts nothing until the
        // delay has elapsed.
        launcher.mWorkspace.performLongClick();

        launcher.findViewById(R.id.overview_wallpaper).performClick();
        assertEquals(null, shadow.peekNextStartedActivity());
        Desk.idleFor(Launcher.SCALE_ANIMATION_DELAYED);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // With the default wallpaper style, the picker is started for a result with request code
        // 10.
        assertEquals(10, picker.requestCode);
        assertEquals(WallpaperPickerActivity.class.getName(), picker.intent.getComponent().getClassName());

        // With style 1 the same button opens a system chooser instead.
        SettingData.setDesktopStyleWallpaper(launcher, 1);
        launcher.findViewById(R.id.overview_wallpaper).performClick();
        Desk.idleFor(Launcher.SCALE_ANIMATION_DELAYED);
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());

        launcher.findViewById(R.id.overview_settings).performClick();
        Desk.idleFor(Launcher.SCALE_ANIMATION_DELAYED);
        assertEquals(LauncherSetting.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        launcher.findViewById(R.id.overview_widgets).performClick();
        Desk.idleFor(Launcher.SCALE_ANIMATION_DELAYED);
        assertEquals(View.VISIBLE, launcher.mWidgetsView.getVisibility());

        // Search and voice start their activities without any idling.
        launcher.findViewById(R.id.overview_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        launcher.findViewById(R.id.overview_voice).performClick();
        Intent voice = shadow.getNextStartedActivity();
        assertNotNull(voice);
        // Only the WEB_SEARCH part of the action is checked.
        assertTrue(voice.getAction().contains("WEB_SEARCH"));
    }

    @Test
    public void searchFindsAnAppThatItLocatesOnTheDesktopOrSendsThere() {
        Desk.install("found.app");
        // found.app is installed and has a shortcut on desktop screen 1.
        Desk.shortcut("found.app", LauncherProvider.Favorites.CONTAINER_DESKTOP, 1, 0, 0);
        Launcher launcher = Desk.start();
        launcher.mWorkspace.performLongClick();
        launcher.findViewById(R.id.overview_search).performClick();
        // The search screen is built from the intent the launcher started.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        search.binding.searchEdit.setText("Found");
        // Firing the IME search action runs the query, and the result list must hold just the one
        // app.
        search.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup results = (ViewGroup) search.binding.resultLayout;
        assertEquals(1, results.getChildCount());

        // A long click on the result opens a list dialog; its item 3 locates the app, which moves
        // the workspace to page 1 and finishes the search screen.
        results.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        Desk.idle();
        assertEquals(1, launcher.mWorkspace.mCurrentPage);
        assertTrue(search.isFinishing());

        // Item 0 instead sends the app to the desktop: a toast confirms it, and a second row
        // appears in container -100 on screen 0 next to the original row.
        results.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Desk.idle();
        assertEquals(launcher.getString(R.string.search_sent_to_desktop), ShadowToast.getTextOfLatestToast());
        assertEquals(2, Desk.rows().size());
        // The row itself is the failure message, so a mismatch shows its full contents.
        assertTrue(Desk.rows().get(1), Desk.rows().get(1).startsWith("found.app") && Desk.rows().get(1).contains(" -100 0 "));
    }
}
