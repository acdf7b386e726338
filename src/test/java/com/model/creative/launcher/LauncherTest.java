/*
 * Checks that the home intent resolves to Launcher, and that starting Launcher with it inflates
 * the launcher layout and makes the application the one returned by
 * LauncherApplication.getContext.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void homeIntentStartsTheLauncherWithItsContentView() {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = app.getPackageManager().resolveActivity(home, 0);
        assertEquals(Launcher.class.getName(), info.activityInfo.name);

        // Setting the resolved class explicitly makes Robolectric build the same activity that the
        // home intent chose.
        home.setClassName(app, info.activityInfo.name);
        Launcher launcher = Robolectric.buildActivity(Launcher.class, home).setup().get();
        assertNotNull(launcher.findViewById(R.id.launcher));
        assertEquals(app, LauncherApplication.getContext());
    }
}
