package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The icon studio's panels, opened from the entries of its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StudioPanelsTest {
    private static Fragment openEntry(MainActivity studio, Class<?> page, String name) {
        for (Fragment fragment : studio.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                RecyclerView entries = (RecyclerView) fragment.getView();
                entries.measure(1000, 1000);
                entries.layout(0, 0, 1000, 1000);
                for (int i = 0; i < entries.getChildCount(); i++) {
                    TextView entry = (TextView) entries.getChildAt(i);
                    if (name.contentEquals(entry.getText())) {
                        entry.performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        return fragment.getChildFragmentManager().findFragmentByTag(name);
                    }
                }
            }
        }
        throw new AssertionError(name);
    }

    private static MainActivity studio() {
        MainActivity studio = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100 && studio.getIconConfigFlow().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return studio;
    }

    @Test
    public void logoStrokePanelSetsTheLayersStrokeAndTellsTheEditor() {
        MainActivity studio = studio();
        StrokeFragment panel = (StrokeFragment) openEntry(studio, LogoConfigItem.class, "Stroke");
        assertTrue(panel.stroke == studio.getIconConfigFlow().getValue().logo.stroke);

        panel.binding.enabledSwitch.setChecked(!panel.stroke.isEnabled());
        panel.binding.widthSlider.getBinding().seekBar.setProgress(40);
        panel.binding.opacitySlider.getBinding().seekBar.setProgress(200);
        assertTrue(panel.stroke.isEnabled());
        assertEquals(0.4f, panel.stroke.width, 1e-6f);
        assertEquals(200, panel.stroke.fill.opacity, 1e-6f);
        List<Intent> sent = shadowOf(studio.getApplication()).getBroadcastIntents();
        assertEquals("UPDATE_ICONS", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void decorationPanelAddsAnImageFromTheDecorationFolder() throws Exception {
        MainActivity studio = studio();
        File folder = new File(studio.getExternalFilesDir(null), "icon_studio/decoration");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "star.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        studio.binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        FillPickerFragment panel = (FillPickerFragment) openEntry(studio, TextureConfigItem.class, "Decoration");
        RecyclerView list = panel.getView().findViewById(com.galnerel.edit.studio.R.id.decoration_list);
        int before = panel.global.decorations.size();
        layOut(list);
        list.findViewHolderForAdapterPosition(before).itemView.findViewById(com.galnerel.edit.studio.R.id.add_button).performClick();
        assertEquals(View.VISIBLE, panel.images.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        layOut(panel.images);
        assertEquals(1, panel.images.getAdapter().getItemCount());
        panel.images.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("star.png", panel.global.decorations.get(before).name);
        assertEquals(before + 2, list.getAdapter().getItemCount());
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
    }
}
