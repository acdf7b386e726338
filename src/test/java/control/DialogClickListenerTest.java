/*
 * Checks that confirming the icon studio's start-up dialog launches the system folder picker. The
 * test starts the activity, reads the dialog Robolectric saw last, and discards the activities
 * already started for a result. It then clicks OK and inspects the next started intent.
 */
package control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.galnerel.edit.studio.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The icon studio asks for its pictures folder on start; the dialog's OK opens the folder picker. */
@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
    @Test
    public void studioFolderDialogOkOpensTheFolderPickerAtIconStudio() {
        MainActivity studio = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-thread work queued during setup, so the dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Drains every activity already started for a result, so the first one read after the
        // click can only be the picker.
        while (shadowOf(studio).getNextStartedActivityForResult() != null) {
            // the media permission request that the studio makes beside the dialog
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The click starts the picker through the main looper, so it is read only after the idle
        // above.
        Intent picker = shadowOf(studio).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The initial location is passed in the extra the documents API reads; its URI is only
        // required to end in the studio's folder name.
        assertTrue(picker.getParcelableExtra("android.provider.extra.INITIAL_URI").toString().endsWith("/icon_studio"));
    }
}
