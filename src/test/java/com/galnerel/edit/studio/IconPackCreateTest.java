/*
 * Creates an icon pack the way a user does. The home screen's create button starts MainActivity,
 * its create button shows a name dialog, and confirming writes the pack under
 * icon_studio/configs/<name> in the external files folder. The files appear off the main thread,
 * so waitFor polls for them while running the main looper. The second test opens the studio on an
 * existing pack and checks that the proposed name skips every folder already taken.
 */
package com.galnerel.edit.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import analytics.AppUtils;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A new icon pack made from the studio's home, as a user makes it. */
@RunWith(RobolectricTestRunner.class)
public class IconPackCreateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 150 times, 20 ms apart (about three seconds), running main-looper tasks between
     * polls, then waits 50 ms more and runs them once again. It returns without failing on
     * timeout, so the assertions after it report a missing file.
     */
    private static void waitFor(File file) throws Exception {
        for (int i = 0; i < 150 && !file.exists(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first EditText in a view tree; returns null if there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The instanceof check in the loop condition lets a plain view end the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void createdPackHoldsItsConfigPreviewAppfilterAndDrawables() throws Exception {
        AppUtils.INSTANCE.setFilesDirPath(null); // the app's folder, kept for the process, is new for each test
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.createButton.performClick();
        // Robolectric records started intents instead of launching them, so the studio is built
        // from the recorded intent.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        MainActivity studio = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, studio.binding.viewPager.getAdapter().getCount());
        studio.binding.btnCreate.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("Mine");
        // The positive button starts the creation with the typed name.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        File configs = new File(app.getExternalFilesDir(null), "icon_studio/configs/Mine");
        // The launcher drawable is waited for before the config, preview and appfilter are read.
        waitFor(new File(configs, "lib_icon_launcher.png"));
        assertTrue(new String(Files.readAllBytes(new File(configs, "configs.json").toPath())).contains("\"Mine\""));
        assertTrue(new File(configs, "preview.png").length() > 0);
        assertTrue(new File(configs, "appfilter.xml").length() > 0);
        waitFor(new File(""));
        assertEquals("已创建 Mine", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createProposesANameThatNoPackHasYet() {
        File configs = new File(app.getExternalFilesDir(null), "icon_studio/configs");
        // With IconPack and IconPack 1 taken, the next free numbered name is IconPack 2.
        new File(configs, "IconPack").mkdirs();
        new File(configs, "IconPack 1").mkdirs();
        Intent open = new Intent(app, MainActivity.class).putExtra("config", "IconPack 1");
        MainActivity studio = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        studio.binding.btnCreate.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("IconPack 2", editText(dialog.getWindow().getDecorView()).getText().toString());
    }
}
