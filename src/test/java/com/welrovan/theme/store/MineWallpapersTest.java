/*
 * Tests for saved wallpapers in two places: the GridView on MineTabActivity and the RecyclerView
 * on the store's Mine tab. Each test first seeds small PNG files in FavoriteStore's wallpaper
 * directory. The tests cover deletion through the long-press confirm dialog, the add tile that
 * offers no delete, tab clicks that move the pager, and store tiles that start the set screen and
 * a chooser.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.theme.preview.ThemeMineFragment;
import app.wallpaper.task.FavoriteStore;

@RunWith(RobolectricTestRunner.class)
public class MineWallpapersTest {
    /**
     * Writes an 8x8 PNG to the given path, creating parent folders first so that paths under
     * thumb/ work. The content is PNG whatever the extension is. Try-with-resources closes the
     * stream, so the file is complete before an activity reads it.
     */
    static void picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void deletingASavedWallpaperRemovesItsFilesAndItsTile() throws Exception {
        // A wallpaper is a full image name.jpg in this directory, paired with a thumbnail
        // thumb/name.png.
        File dir = FavoriteStore.wallpaperDir();
        picture(new File(dir, "sea.jpg"));
        picture(new File(dir, "thumb/sea.png"));
        picture(new File(dir, "hill.jpg"));
        picture(new File(dir, "thumb/hill.png"));
        MineTabActivity activity = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        GridView grid = (GridView) activity.wallpaperView.getChildAt(0);
        // Two seeded wallpapers plus the add tile, which the last test reads at position 0, make 3
        // entries.
        assertEquals(3, grid.getAdapter().getCount());

        // Builds the tile at position 1 straight from the adapter. Its tag gives the wallpaper's
        // base name, which is then used to check that both its files are gone.
        View tile = grid.getAdapter().getView(1, null, grid);
        String name = tile.getTag().toString();
        // A true return means the long press was consumed, and a confirm dialog is expected to
        // appear.
        assertTrue(grid.getOnItemLongClickListener().onItemLongClick(grid, tile, 1, 1));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the deletion and refresh queued by the confirm click finish before the files and
        // the count are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new File(dir, name + ".jpg").exists());
        assertFalse(new File(dir, "thumb/" + name + ".png").exists());
        assertEquals(2, grid.getAdapter().getCount());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void myWallpapersInTheStoreListsTheSavedOnesWhoseTileOpensTheSetScreen() throws Exception {
        // Only the thumbnail is written. The set screen's data is still expected to point at the
        // matching sea.jpg in the wallpaper directory.
        picture(new File(FavoriteStore.wallpaperDir(), "thumb/sea.png"));
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        ((RadioGroup) store.findViewById(R.id.store_tabs)).check(R.id.rdo_mine);
        StoreTabsTest.settle();
        MineWallpaperView page = (MineWallpaperView) ((ThemeMineFragment) store.mineFragment).getTabViews().get(1);
        RecyclerView grid = (RecyclerView) page.getChildAt(0);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Positions 1 and 2 are each built, bound and clicked. The two started intents are then
        // read back in turn: the set screen for sea.jpg, then a chooser.
        for (int position = 1; position < 3; position++) {
            RecyclerView.ViewHolder tile = grid.getAdapter().createViewHolder(grid, position);
            grid.getAdapter().bindViewHolder(tile, position);
            tile.itemView.performClick();
        }
        Intent set = shadowOf(store).getNextStartedActivity();
        assertEquals(WallpaperSetActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(new File(FavoriteStore.wallpaperDir(), "sea.jpg").getPath(), set.getData().getPath());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(store).getNextStartedActivity().getAction());
    }

    @Test
    public void theAddTileOffersNoDeleteAndTabsSwitchPages() {
        MineTabActivity activity = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        GridView grid = (GridView) activity.wallpaperView.getChildAt(0);
        View add = grid.getAdapter().getView(0, null, grid);
        // A long press on the add tile still reports the event as consumed, but no delete dialog
        // may appear.
        assertTrue(grid.getOnItemLongClickListener().onItemLongClick(grid, add, 0, 0));
        assertEquals(null, ShadowAlertDialog.getLatestDialog());

        activity.mTabs.getChildAt(3).performClick();
        // Idling for 300 ms lets the pager's page change settle before its current item is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(3, activity.mViewPager.getCurrentItem());
        activity.mTabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertTrue(activity.mTabs.getChildAt(1).isSelected());
    }
}
