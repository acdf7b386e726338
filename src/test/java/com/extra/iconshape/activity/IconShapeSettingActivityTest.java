package com.extra.iconshape.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;

import app.util.IconPackConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconShapeSettingActivityTest {
    private static String savedShape(IconShapeSettingActivity activity) {
        try (Cursor cursor = activity.getContentResolver().query(
                new IconPackConfig(activity).getTableName("icon_shape_name"), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(cursor.getColumnIndexOrThrow("name"));
        }
    }

    @Test
    public void choosingAShapeClearsTheOthersAndSavesIt() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), IconShapeSettingActivity.class.getName());
        IconShapeSettingActivity activity = Robolectric.buildActivity(IconShapeSettingActivity.class, intent).setup().get();
        assertEquals(activity.findViewById(com.model.creative.launcher.R.id.shapeRadio44), activity.binding.shapeRadio44);

        activity.binding.shapeRadio3.performClick();
        activity.binding.shapeRadio30.performClick();
        assertFalse(activity.binding.shapeRadio3.isChecked());
        assertTrue(activity.binding.shapeRadio30.isChecked());
        assertEquals("shape30", savedShape(activity));

        activity.binding.enableSwitch.performClick();
        assertFalse(activity.binding.shapeRadio1.isEnabled());
        assertEquals("", savedShape(activity));
        activity.binding.enableSwitch.performClick();
        assertEquals("shape30", savedShape(activity));
    }
}
