/*
 * Checks how desktop icons look after the icon-shape settings or an icon pack change them. Native
 * graphics is on, so pixel colours can be read. Each test places a green app at cell (0, 0) and
 * drives the settings screens as separate Robolectric activities next to the launcher. It then
 * samples pixels of the app's icon through Desk.iconOf, both on the running launcher and after
 * Desk.restart. A shape should leave a transparent corner with a green centre, and the studio pack
 * should put its blue and white at fixed points.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.galnerel.edit.studio.HomeActivity;
import com.galnerel.edit.studio.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import analytics.AppUtils;
import app.click.ThemePickerFragment;

/**
 * The desktop icons drawn with a shape of the icon-shape settings and with an icon pack applied in
 * the icon studio (one of the drawer's apps) or on the customize page; those screens open as the
 * program opens them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconLooksTest {
    private ShortcutInfo app;

    @Before
    public void setUp() {
        Desk.termsAccepted();
        AppUtils.INSTANCE.setFilesDirPath(null); // the app's folder, kept for the process, is new for each test
        app = Desk.greenApp("a.app", 0, 0);
    }

    private static void assertShaped(Bitmap icon) {
        // A transparent pixel near the corner shows the square icon was clipped to a shape, while
        // the green centre shows the app's icon is still drawn.
        assertEquals(Color.TRANSPARENT, icon.getPixel(1, 1));
        assertEquals(Color.GREEN, icon.getPixel(24, 24));
    }

    @Test
    public void aShapeOfTheIconShapeSettingsShapesTheIconsOnReturnAndAfterARestart() throws Exception {
        // The controller is kept so the launcher can be paused and resumed around the settings
        // screen, as happens when another activity comes to the front.
        ActivityController<Launcher> home = Desk.controller().setup();
        Desk.idle();
        // With no shape applied the corner is green, so the later transparent corner is a real
        // change.
        assertEquals(Color.GREEN, Desk.iconOf(home.get(), app.id).getPixel(1, 1));
        home.pause();
        IconShapeSettingActivity settings = Robolectric.buildActivity(IconShapeSettingActivity.class).setup().get();
        // The switch turns shapes on and the first radio picks one. The icons are checked only
        // after the settings finish and home resumes.
        settings.binding.enableSwitch.performClick();
        settings.shapeRadios[0].performClick();
        settings.finish();
        home.resume();
        Desk.idle();
        assertShaped(Desk.iconOf(home.get(), app.id));
        assertShaped(Desk.iconOf(Desk.restart(), app.id));
    }

    /** The studio's new pack: the app's icon in white on the pack's blue background. */
    private static void assertStudioIcon(Bitmap icon) {
        // Both points lie beyond the 48-pixel width the loop below treats as the app's own icon,
        // so they can only be read once the pack's larger icon is in place.
        assertEquals(0xFF3F51B5, icon.getPixel(30, 96));
        assertEquals(Color.WHITE, icon.getPixel(96, 96));
    }

    @Test
    public void aPackAppliedInTheStudioDrawsTheIconsAfterARestartAndAnApplyOnTheCustomizePageUntilItsDefaultIsChosen() throws Exception {
        Launcher launcher = Desk.start();
        // the studio is among the drawer's apps
        launcher.mWorkspace.performLongClick();
        launcher.findViewById(R.id.overview_apps).performClick();
        // The loop finds the studio among the drawer apps by the HomeActivity class name, and the
        // intent started by the click then builds the studio home.
        for (int i = 0; i < launcher.mAppsCustomizeContent.getChildCount(); i++) {
            View app = launcher.mAppsCustomizeContent.getChildAt(i);
            if (((ShortcutInfo) app.getTag()).intent.getComponent().getClassName().equals(HomeActivity.class.getName())) {
                app.performClick();
            }
        }
        HomeActivity studioHome = Robolectric.buildActivity(HomeActivity.class, shadowOf(launcher).getNextStartedActivity())
                .setup().get();
        // The create button starts MainActivity, which is built from the intent it recorded.
        studioHome.binding.createButton.performClick();
        MainActivity studio = Robolectric.buildActivity(MainActivity.class, shadowOf(studioHome).getNextStartedActivity())
                .setup().get();
        Desk.idle();
        studio.binding.btnApply.performClick();
        // Applying finishes asynchronously. The loop polls up to 200 times, sleeping 10 ms of real
        // time each, until the icon is no longer 48 pixels wide.
        for (int i = 0; i < 200 && Desk.iconOf(launcher, app.id).getWidth() == 48; i++) {
            Thread.sleep(10);
            Desk.idle();
        }
        assertStudioIcon(Desk.iconOf(launcher, app.id));
        launcher = Desk.restart();
        assertStudioIcon(Desk.iconOf(launcher, app.id));

        CustomizationPickerActivity customize = Robolectric.buildActivity(CustomizationPickerActivity.class).setup().get();
        ThemePickerFragment page = (ThemePickerFragment) customize.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View apply = page.toolbar.getMenu().findItem(R.id.action_apply).getActionView();
        // Applying on the customize page with nothing chosen keeps the studio pack's icon.
        apply.performClick();
        Desk.idle();
        assertStudioIcon(Desk.iconOf(launcher, app.id));
        // Choosing the first pack option and applying again brings back the app's own green icon.
        page.iconPackPresenter.optionsView.getChildAt(0).performClick();
        apply.performClick();
        Desk.idle();
        assertEquals(Color.GREEN, Desk.iconOf(launcher, app.id).getPixel(24, 24));
    }
}
