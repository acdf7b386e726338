/*
 * Checks the desktop edit dialog and folder ungrouping end to end. A long press opens the item's
 * popup, its edit action opens an AlertDialog, and the test types a title, picks a picture or
 * confirms unchanged. pickRedPicture writes a red PNG to the cache directory and returns its file
 * Uri as the result of the picker's activity-for-result request. After each confirm, Desk.idle
 * lets queued work finish. Results are then read from the favorites rows through Desk.rows, from
 * the database directly and from the bound views.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EditItemTest {
    @Before
    public void setUp() {
        // Accepting the terms before each test keeps the desktop visible.
        Desk.termsAccepted();
    }

    private static AlertDialog edit(Launcher launcher, long id) {
        // This must be a long press: it shows the popup read as the latest popup window, and the
        // popup's edit action opens the dialog returned.
        Desk.viewOf(launcher, id).performLongClick();
        PopupWindow popup = shadowOf(launcher.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(Launcher.ACTION_EDIT).performClick();
        // The cast relies on the edit dialog being the latest dialog shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks a red picture from the gallery as the edited item's icon. */
    private static void pickRedPicture(Launcher launcher, AlertDialog dialog) throws Exception {
        File picture = new File(launcher.getCacheDir(), "icon.png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The colour is opaque red in ARGB. PNG is lossless and ignores the quality value, so the
        // file keeps the exact colour.
        red.eraseColor(0xFFFF0000);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        dialog.findViewById(R.id.edit_icon).performClick();
        // The edit_icon click records an activity-for-result. Replying to that same intent with
        // RESULT_OK delivers the file Uri to the launcher's result handling.
        ShadowActivity.IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void aFolderTakesItsNewTitleAndAPictureFromTheGalleryAsItsIcon() throws Exception {
        FolderInfo folder = Desk.folder("Games", 1, 1);
        Launcher launcher = Desk.start();
        AlertDialog dialog = edit(launcher, folder.id);
        ((EditText) dialog.findViewById(R.id.title)).setText("Work");
        pickRedPicture(launcher, dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Desk.idle();

        // Row fields are title, container (-100 is the desktop), screen, cell x, cell y, span x
        // and span y. The folder keeps its cell (1, 1), and only the title changes.
        assertEquals("Work -100 0 1 1 1 1", Desk.rows().get(0));
        FolderIcon icon = (FolderIcon) Desk.viewOf(launcher, folder.id);
        assertEquals("Work", ((TextView) icon.findViewById(R.id.folder_icon_name)).getText().toString());
        try (Cursor c = LauncherModel.db(launcher).rawQuery("SELECT iconType, icon FROM favorites", null)) {
            c.moveToFirst();
            // iconType 2 is what the picked picture leaves on the folder's row, with the image
            // stored as a blob in icon.
            assertEquals(2, c.getInt(0));
            assertNotNull(c.getBlob(1));
        }
        assertTrue(icon.mInfo.customIcon);
    }

    /**
     * Native graphics gives the bitmaps real pixels, so sameAs can tell the picked picture from
     * the app's own icon.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAppsPictureFromTheGalleryIsItsIconAfterARestart() throws Exception {
        ShortcutInfo app = Desk.greenApp("a.app", 0, 0);
        Launcher launcher = Desk.start();
        Bitmap own = Desk.iconOf(launcher, app.id);
        AlertDialog dialog = edit(launcher, app.id);
        pickRedPicture(launcher, dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Desk.idle();
        Bitmap picked = Desk.iconOf(launcher, app.id);
        assertFalse(picked.sameAs(own));
        // Comparing against the icon after Desk.restart checks that the picked picture was stored,
        // not only shown on the running view.
        assertTrue(picked.sameAs(Desk.iconOf(Desk.restart(), app.id)));
    }

    @Test
    public void anUnchangedTitleLeavesAFolderAloneAndAShortcutKeepsItsNewTitle() {
        FolderInfo folder = Desk.folder("Games", 0, 0);
        ShortcutInfo app = Desk.shortcut("a.app", 1, 0);
        Launcher launcher = Desk.start();
        // Confirming without changing the title must leave the folder's row exactly as created, as
        // the row assertion below shows.
        edit(launcher, folder.id).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Desk.idle();
        AlertDialog dialog = edit(launcher, app.id);
        ((EditText) dialog.findViewById(R.id.title)).setText("Mail");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Desk.idle();
        // The shortcut keeps its cell (1, 0) and takes the title Mail, while the folder row is
        // unchanged.
        assertEquals(Arrays.asList("Games -100 0 0 0 1 1", "Mail -100 0 1 0 1 1"), Desk.rows());
        assertEquals("Mail", ((TextView) Desk.viewOf(launcher, app.id)).getText().toString());
    }

    @Test
    public void anUngroupedFolderPutsItsAppsBackOnTheDesktop() {
        FolderInfo folder = Desk.folder("Games", 0, 0);
        Desk.shortcut("a.app", folder.id, 0, 0, 0);
        Desk.shortcut("b.app", folder.id, 0, 1, 0);
        Launcher launcher = Desk.start();
        // Tapping the folder opens it, and only then can the folder_ungroup button be found.
        Desk.viewOf(launcher, folder.id).performClick();
        launcher.findViewById(R.id.folder_ungroup).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 300 ms of looper time lets delayed work run before the rows and views are checked.
        Desk.idleFor(300);
        // The folder row is gone, and its two apps are on the desktop at the cells they had inside
        // the folder, (0, 0) and (1, 0).
        assertEquals(Arrays.asList("a.app -100 0 0 0 1 1", "b.app -100 0 1 0 1 1"), Desk.rows());
        assertNull(launcher.findViewById(R.id.folder_ungroup));
    }
}
