/*
 * Applies a theme through ThemeApplier while the mine screen is running, then idles the main
 * looper so the work that this triggers can reach the screen. The screen must then hold the
 * theme's package both as its applied package and as the selected package of its icon-pack view.
 */
package app.controlcenter.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welrovan.theme.store.MineTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import beans.ThemeDataBeans;
import common.ThemeApplier;

/** The receiver's kinds, each on the screen that registers it. */
@RunWith(RobolectricTestRunner.class)
public class AppActionReceiverTest {
    @Test
    public void mineScreenMarksTheAppliedThemesIconPack() {
        MineTabActivity mine = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        ThemeDataBeans theme = new ThemeDataBeans();
        theme.packageName = "com.example.theme";
        theme.name = "Example";
        ThemeApplier.applyTheme(mine, theme);
        // Delivers the broadcast and any posted work that came from applying the theme before the
        // screen's fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.theme", mine.appliedPackage);
        assertEquals("com.example.theme", mine.iconPackView.mSelectedPackage);
    }
}
