/*
 * Opens IconShapeSettingActivity against a package manager holding one launchable app, and checks
 * the shape radios, the enable switch and what they store. The choice is read back through the
 * content resolver from the table that IconPackConfig names for "icon_shape_name", as a JSON array
 * of name objects. Disabling stores an empty array, re-enabling stores the chosen shape again, and
 * a freshly opened activity shows the stored state.
 */
package com.extra.iconshape.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;

import app.util.IconPackConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconShapeSettingActivityTest {
    /**
     * Reads the name column of the first row and fails if the table has no row.
     */
    private static String savedShape(IconShapeSettingActivity activity) {
        try (Cursor cursor = activity.getContentResolver().query(
                new IconPackConfig(activity).getTableName("icon_shape_name"), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(cursor.getColumnIndexOrThrow("name"));
        }
    }

    /**
     * Each call builds a new activity, so its state comes only from what was stored.
     */
    private static IconShapeSettingActivity open() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), IconShapeSettingActivity.class.getName());
        return Robolectric.buildActivity(IconShapeSettingActivity.class, intent).setup().get();
    }

    @Test
    public void choosingAShapeClearsTheOthersSavesItAsTheCustomizePageDoesAndShowsItOnReopening() {
        ComponentName app = new ComponentName("a.app", "a.app.Main");
        // The app needs both the activity and a MAIN/LAUNCHER filter to count as launchable.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter launchable = new IntentFilter(Intent.ACTION_MAIN);
        launchable.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, launchable);
        IconShapeSettingActivity activity = open();
        // The binding's view is the one in the activity's content, so clicks on it reach the live
        // screen.
        assertEquals(activity.findViewById(com.model.creative.launcher.R.id.shapeRadio44), activity.binding.shapeRadio44);
        assertNotNull(activity.binding.previewImage.getDrawable());

        // Two taps leave only the second shape checked, and only that shape is stored.
        activity.binding.shapeRadio3.performClick();
        activity.binding.shapeRadio30.performClick();
        assertFalse(activity.binding.shapeRadio3.isChecked());
        assertTrue(activity.binding.shapeRadio30.isChecked());
        assertEquals("[{\"name\":\"shape30\"}]", savedShape(activity));

        activity.binding.enableSwitch.performClick();
        // With the switch off, the radios are disabled.
        assertFalse(activity.binding.shapeRadio1.isEnabled());
        assertEquals("[]", savedShape(activity));
        // Checked before re-enabling, this shows that the off state is stored and not only shown.
        assertFalse(open().binding.enableSwitch.isChecked());
        activity.binding.enableSwitch.performClick();
        assertEquals("[{\"name\":\"shape30\"}]", savedShape(activity));

        IconShapeSettingActivity reopened = open();
        assertTrue(reopened.binding.enableSwitch.isChecked());
        assertTrue(reopened.binding.shapeRadio30.isChecked());
        assertFalse(reopened.binding.shapeRadio3.isChecked());
    }
}
