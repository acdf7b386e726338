package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.MainActivity;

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
}
