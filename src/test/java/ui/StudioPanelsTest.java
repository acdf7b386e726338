/*
 * Tests the icon studio's editing panels, each opened by clicking an entry on one of its tab
 * pages. The helpers start the studio and wait for its icon configuration. They find an entry by
 * its text and return the child fragment tagged with that text. They also wait for the preview
 * image to meet a pixel condition. With native graphics, tests check real pixels: a decoration
 * drawn in red and a background shrunk by the shape panel.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.view.AppItem;

import com.galnerel.edit.studio.MainActivity;
import com.galnerel.edit.studio.views.SeekbarContainerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The icon studio's panels, opened from the entries of its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StudioPanelsTest {
    /**
     * Searches the fragments for a page of the given class. It lays out the page's list so its
     * entry views exist, then clicks the entry whose text equals name. The panel it opens is
     * tagged with that same name. If no entry matches, it fails with the name.
     */
    private static Fragment openEntry(MainActivity studio, Class<?> page, String name) {
        for (Fragment fragment : studio.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                RecyclerView entries = (RecyclerView) fragment.getView();
                // Raw 1000 values are passed as measure specs, with no mode set.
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
        // Only idles the main looper, up to 100 times, until the icon configuration exists; it
        // never sleeps.
        for (int i = 0; i < 100 && studio.getIconConfigFlow().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return studio;
    }

    @Test
    public void logoStrokePanelSetsTheLayersStrokeAndTellsTheEditor() {
        MainActivity studio = studio();
        StrokeFragment panel = (StrokeFragment) openEntry(studio, LogoConfigItem.class, "Stroke");
        // The panel edits the configuration's own stroke object, so changes reach the
        // configuration without copying.
        assertTrue(panel.stroke == studio.getIconConfigFlow().getValue().logo.stroke);

        // Flips the switch; the assertion below expects this to turn the stroke on, so it starts
        // off.
        panel.binding.enabledSwitch.setChecked(!panel.stroke.isEnabled());
        // Width progress 40 becomes a width of 0.4, while opacity progress 200 is kept as 200.
        panel.binding.widthSlider.getBinding().seekBar.setProgress(40);
        panel.binding.opacitySlider.getBinding().seekBar.setProgress(200);
        assertTrue(panel.stroke.isEnabled());
        assertEquals(0.4f, panel.stroke.width, 1e-6f);
        assertEquals(200, panel.stroke.fill.opacity, 1e-6f);
        List<Intent> sent = shadowOf(studio.getApplication()).getBroadcastIntents();
        // Each change is announced with an UPDATE_ICONS broadcast; only the last one sent is
        // checked.
        assertEquals("UPDATE_ICONS", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void decorationPanelAddsAnImageFromTheDecorationFolder() throws Exception {
        MainActivity studio = studio();
        // The decoration folder is under the app's external files directory; one 8 by 8 PNG is
        // written there.
        File folder = new File(studio.getExternalFilesDir(null), "icon_studio/decoration");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "star.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Page 2 holds the texture entries, including Decoration.
        studio.binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        FillPickerFragment panel = (FillPickerFragment) openEntry(studio, TextureConfigItem.class, "Decoration");
        RecyclerView list = panel.getView().findViewById(com.galnerel.edit.studio.R.id.decoration_list);
        // The add button follows the existing decorations, so its position equals their count.
        int before = panel.global.decorations.size();
        layOut(list);
        list.findViewHolderForAdapterPosition(before).itemView.findViewById(com.galnerel.edit.studio.R.id.add_button).performClick();
        // The image list becomes visible at once; its items load after the idle.
        assertEquals(View.VISIBLE, panel.images.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        layOut(panel.images);
        // The folder holds only star.png, so exactly one image is offered.
        assertEquals(1, panel.images.getAdapter().getItemCount());
        panel.images.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("star.png", panel.global.decorations.get(before).name);
        // The count becomes before + 2: the old decorations, the new one and the add button.
        assertEquals(before + 2, list.getAdapter().getItemCount());
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
    }

    /** An app chosen for the preview (as the app picker chooses it), once the preview shows it. */
    private static Bitmap preview(MainActivity studio) throws Exception {
        // A green app icon with an arbitrary component stands in for a picked app.
        studio.getPreviewFlow().setValue(new AppItem("A", new ColorDrawable(Color.GREEN), new ComponentName("a.app", "a.app.Main")));
        // The always-true condition accepts the first bitmap shown.
        Bitmap shown = waitForPreview(studio, bitmap -> true);
        Thread.sleep(150); // the editor draws the preview at most once in 100 ms
        return shown;
    }

    /**
     * Polls up to 100 rounds of 20 ms. Each round idles the main looper and tests the preview
     * bitmap, skipping drawables that are not bitmaps, and fails with "preview" if none passes.
     */
    private static Bitmap waitForPreview(MainActivity studio, Predicate<Bitmap> shown) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (studio.binding.previewImage.getDrawable() instanceof BitmapDrawable) {
                Bitmap drawn = ((BitmapDrawable) studio.binding.previewImage.getDrawable()).getBitmap();
                if (shown.test(drawn)) {
                    return drawn;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("preview");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFirstDecorationAddedIsDrawnInThePreview() throws Exception {
        MainActivity studio = studio();
        File folder = new File(studio.getExternalFilesDir(null), "icon_studio/decoration");
        folder.mkdirs();
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "red.png"))) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Before any decoration, pixel (2, 2) of the preview is transparent.
        assertEquals(0, Color.alpha(preview(studio).getPixel(2, 2)));
        studio.binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        FillPickerFragment panel = (FillPickerFragment) openEntry(studio, TextureConfigItem.class, "Decoration");
        RecyclerView list = panel.getView().findViewById(com.galnerel.edit.studio.R.id.decoration_list);
        // With no decorations yet, the add button is at position 0.
        assertEquals(0, panel.global.decorations.size());
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.galnerel.edit.studio.R.id.add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(panel.images);
        panel.images.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Passes once the red decoration covers pixel (2, 2).
        waitForPreview(studio, bitmap -> bitmap.getPixel(2, 2) == Color.RED);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShapePanelSizesTheBackgroundInThePreview() throws Exception {
        MainActivity studio = studio();
        // At full size the background covers pixel (20, 96).
        assertEquals(255, Color.alpha(preview(studio).getPixel(20, 96)));
        ShapeFragment panel = (ShapeFragment) openEntry(studio, ShapeConfigItem.class, "Shape");
        assertTrue(panel.shape == studio.getIconConfigFlow().getValue().shape);
        ((SeekbarContainerView) panel.getView().findViewById(com.galnerel.edit.studio.R.id.scale_slider)).getBinding().seekBar.setProgress(50);
        assertEquals(0.5f, panel.shape.size, 1e-6f);
        waitForPreview(studio, bitmap -> Color.alpha(bitmap.getPixel(20, 96)) == 0);
    }
}
