/*
 * Seeds two theme folders, opens the store's Mine tab and checks that its first page lists both
 * themes. It then taps Ocean and builds the preview activity from the intent the store recorded.
 * Pressing the preview button is expected to shrink that same list to Sky alone.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.welrovan.theme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.imageloader.PrefsManager;
import app.theme.preview.ThemeMineFragment;
import storage.ThemePaths;
import themedata.ThemeData;

@RunWith(RobolectricTestRunner.class)
public class MineThemesTest {
    @Test
    public void myThemesListsTheDownloadedThemesAndATappedOnesPreviewDeletesIt() throws Exception {
        PrefsManager.instance = null;
        // Empty folders under the theme root are what the Mine page is expected to list as
        // downloaded themes.
        new File(ThemePaths.getThemeRoot(), "Ocean").mkdirs();
        new File(ThemePaths.getThemeRoot(), "Sky").mkdirs();
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        ((RadioGroup) store.findViewById(R.id.store_tabs)).check(R.id.rdo_mine);
        StoreTabsTest.settle();
        MineThemeView page = (MineThemeView) ((ThemeMineFragment) store.mineFragment).getTabViews().get(0);
        ListView list = page.listView;
        assertEquals(2, list.getAdapter().getCount());

        // The test does not fix the list order, so it looks up Ocean's position: 0 if the first
        // item is named Ocean, otherwise 1.
        int ocean = "Ocean".equals(((ThemeData) list.getAdapter().getItem(0)).name) ? 0 : 1;
        list.performItemClick(null, ocean, ocean);
        // Robolectric only records the started intent, so building the activity from that intent
        // is what actually opens the preview.
        ThemePreviewActivity preview = Robolectric.buildActivity(ThemePreviewActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        assertEquals("Ocean", preview.binding.themeName.getText().toString());
        preview.binding.previewButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same ListView is read again, so the deletion must have refreshed its adapter.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Sky", ((ThemeData) list.getAdapter().getItem(0)).name);
    }
}
