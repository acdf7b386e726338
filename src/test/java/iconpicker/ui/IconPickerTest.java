/*
 * Tests the icon studio's app picker. It waits for the activity to list the launchable apps, opens
 * the picker fragment, and waits until every app has a bitmap drawn in the background. Clicking
 * the first item must make that item the preview and remove the picker.
 */
package iconpicker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The icon studio's app picker: the launchable apps, drawn with the open pack off the main thread. */
@RunWith(RobolectricTestRunner.class)
public class IconPickerTest {
    @Test
    public void appsAreDrawnInTheBackgroundAndAPickedOneBecomesThePreview() throws Exception {
        MainActivity studio = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls for up to about 2 seconds until the app list is loaded, since the button is only
        // useful once the list exists.
        for (int i = 0; i < 100 && studio.getConfigFlow().getValue().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        studio.binding.btnAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found by the tag it is added under; that tag is also used at the end to
        // check it was removed.
        IconListFragment picker = (IconListFragment) studio.getSupportFragmentManager().findFragmentByTag("IconListFragment");
        RecyclerView grid = picker.binding.recyclerView;
        int apps = studio.getConfigFlow().getValue().size();
        assertTrue(apps > 0);
        // One grid item per loaded app.
        assertEquals(apps, grid.getAdapter().getItemCount());

        // Gives the background drawing up to about 3 seconds (150 rounds of 20 ms) to fill the
        // cache with one bitmap per app.
        for (int i = 0; i < 150 && picker.getBitmapCache().size() < apps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(apps, picker.getBitmapCache().size());

        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        // The same object must later be the preview, so identity rather than equality is checked.
        Object item = ((IconAdapter) grid.getAdapter()).getCurrentList().get(0);
        first.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(item, studio.getPreviewFlow().getValue());
        // Picking an app closes the picker, so its tag no longer resolves.
        assertNull(studio.getSupportFragmentManager().findFragmentByTag("IconListFragment"));
    }
}
