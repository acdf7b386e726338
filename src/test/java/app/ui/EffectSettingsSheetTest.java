/*
 * Opens the live effect editor with three items, taps editLayout to show EffectSettingsSheet, and
 * drives its move, select and remove controls. order reads the sheet's configs back as the editor
 * items they wrap, so each step can be checked as an item order. layOut is run again after
 * reorders so that view holders exist at the new positions. A removal must shrink the editor's
 * base items and entries together, and it must move the selection and the rotation field to the
 * item left in front.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.BaseConfigItem;
import com.liveeffectlib.edit.EditActivity;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live effect editor's settings sheet over the items the editor holds. */
@RunWith(RobolectricTestRunner.class)
public class EffectSettingsSheetTest {
    /**
     * Maps each config back to its configItem; the cast fails if configs holds anything other than
     * effect.EffectConfig.
     */
    private static List<BaseConfigItem> order(EffectSettingsSheet sheet) {
        List<BaseConfigItem> items = new ArrayList<>();
        for (Object config : sheet.configs) {
            items.add(((effect.EffectConfig) config).configItem);
        }
        return items;
    }

    /**
     * Without an exact measure and layout the RecyclerView binds no children, and
     * findViewHolderForAdapterPosition returns null.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
    }

    @Test
    public void movesAndRemovesKeepTheListsInStepAndTheControlsOnTheSelection() {
        EditActivity editor = Robolectric.buildActivity(EditActivity.class).setup().get();
        BaseConfigItem a = new BaseConfigItem(), b = new BaseConfigItem(), c = new BaseConfigItem();
        b.rotation = 90;
        // Only b gets a non-default rotation, so the rotation field shows whose controls are live.
        editor.requestUpdate(new ArrayList<>(Arrays.asList(a, b, c)));
        editor.editLayout.performClick();
        // Runs the fragment transaction the click posted, so the sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        EffectSettingsSheet sheet = (EffectSettingsSheet) editor.getSupportFragmentManager().findFragmentByTag("EffectSettingsSheet");
        View root = sheet.getView();
        RecyclerView list = root.findViewById(R.id.recyclerview_item);
        layOut(list);

        // The selection starts on a at index 0, so moving it left changes nothing; moving it right
        // then swaps it with b.
        root.findViewById(R.id.imageview_move_to_left).performClick();
        assertEquals(Arrays.asList(a, b, c), order(sheet));
        root.findViewById(R.id.imageview_move_to_right).performClick();
        assertEquals(Arrays.asList(b, a, c), order(sheet));
        layOut(list);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail).performClick();
        assertSame(b, sheet.selectedItem);
        assertEquals("90", ((TextView) root.findViewById(R.id.text_rotation)).getText().toString());
        // b, now first, moves right twice to the end: b,a,c becomes a,b,c and then a,c,b.
        root.findViewById(R.id.imageview_move_to_right).performClick();
        root.findViewById(R.id.imageview_move_to_right).performClick();
        assertEquals(Arrays.asList(a, c, b), order(sheet));
        root.findViewById(R.id.imageview_move_to_left).performClick();
        assertEquals(Arrays.asList(a, b, c), order(sheet));
        layOut(list);

        // Removes the selected b at position 1; the selection falls to a, and the field shows a's
        // default rotation.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageview_remove).performClick();
        assertEquals(Arrays.asList(a, c), order(sheet));
        assertEquals(Arrays.asList(a, c), editor.getBaseItems());
        assertEquals(2, editor.getEntries().size());
        assertSame(a, sheet.selectedItem);
        assertEquals("0", ((TextView) root.findViewById(R.id.text_rotation)).getText().toString());
    }
}
