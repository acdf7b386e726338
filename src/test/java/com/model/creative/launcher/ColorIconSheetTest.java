package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.request.Served;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ColorIconSheetTest {
    MockWebServer server;
    Launcher launcher;
    ColorIconEditBottomDialogFragment sheet;

    @Before
    public void start() throws Exception {
        Desk.termsAccepted();
        launcher = Desk.start();
        server = Served.start();
    }

    @After
    public void stop() throws Exception {
        Served.stop(server);
    }

    /** Opens the sheet from the launcher: a long press on the desktop, then the overview's colour-icon button. */
    View open() {
        if (sheet != null) sheet.dismissNow();
        launcher.mWorkspace.performLongClick();
        launcher.findViewById(R.id.overview_color_icon).performClick();
        Desk.idleFor(500);
        sheet = (ColorIconEditBottomDialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("ColorIconEditFragment");
        return sheet.requireView();
    }

    boolean checked(View root, int id) {
        return ((RadioButton) root.findViewById(id)).isChecked();
    }

    IconColorScheme.Info firstColour() {
        return launcher.getModel().mIconCache.colorSchemes.get(0).colorInfos.get(0);
    }

    @Test
    public void aCheckedStyleColoursTheLaunchersIconsAndTheSheetReopensOnIt() {
        View root = open();
        assertTrue(!checked(root, R.id.dark_icon));
        root.findViewById(R.id.dark_icon).performClick();
        assertEquals(Color.WHITE, firstColour().getColors()[0]);
        assertEquals(ColorIconEditBottomDialogFragment.COLOR_ICON_THEME, launcher.getModel().mIconCache.mThemePkgName);
        assertTrue(checked(open(), R.id.dark_icon));

        int[] styles = {R.id.rainbow_icon, R.id.colorful_icon, R.id.fresh_icon, R.id.morandi_icon, R.id.macaron_icon};
        for (int style : styles) {
            open().findViewById(style).performClick();
            assertTrue(checked(open(), style));
        }
        open().findViewById(R.id.default_icon).performClick();
        assertTrue(launcher.getModel().mIconCache.colorSchemes.isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStyleAndAShapeChangeTheDesktopIconsAndAreKeptOverARestart() throws Exception {
        ShortcutInfo app = Desk.greenApp("a.app", 0, 0);
        launcher = Desk.restart();
        open().findViewById(R.id.dark_icon).performClick();
        ViewPager2 pages = sheet.requireView().findViewById(R.id.view_pager);
        pages.setCurrentItem(1, false);
        Desk.idleFor(200);
        RecyclerView shapes = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.recyclerView);
        shapes.findViewHolderForAdapterPosition(0).itemView.performClick();
        sheet.dismissNow();
        Desk.idleFor(300);
        assertEquals(1f, Launcher.getDragLayer(launcher).getScaleX(), 0);

        assertWhiteCircle(Desk.iconOf(launcher, app.id));
        assertWhiteCircle(Desk.iconOf(Desk.restart(), app.id));
    }

    private static void assertWhiteCircle(Bitmap icon) {
        assertEquals(Color.WHITE, icon.getPixel(24, 24));
        assertEquals(Color.TRANSPARENT, icon.getPixel(1, 1));
    }

    @Test
    public void aMixedStyleShowsThePickerWhosePickColoursTheIcons() {
        View root = open();
        View picker = root.findViewById(R.id.color_picker_view);
        assertEquals(View.GONE, picker.getVisibility());
        root.findViewById(R.id.color_icon_type_mix).performClick();
        Desk.idleFor(400);
        assertEquals(View.VISIBLE, picker.getVisibility());

        long now = SystemClock.uptimeMillis();
        root.findViewById(R.id.hue_seekbar).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 5, 0));
        assertEquals(Color.RED, firstColour().getColors()[0]);

        root = open();
        assertTrue(checked(root, R.id.unicolor_icon));
        assertEquals(View.VISIBLE, root.findViewById(R.id.color_picker_view).getVisibility());
    }

    @Test
    public void theDecorationPageListsTheServersDecorationsAndAppliesTheTappedOne() throws Exception {
        // The launcher's start may ask for the theme list first; each request gets the decorations.
        for (int i = 0; i < 2; i++) {
            server.enqueue(new MockResponse().setBody("{\"version\":\"2\",\"nodes\":[{\"name\":\"Crowns\",\"preview\":\"\","
                    + "\"resources\":{\"tag\":\"dec\",\"data\":[\"gold\",\"silver\"]}}]}"));
        }
        View root = open();
        ((ViewPager2) root.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        Desk.idleFor(200);
        String path = server.takeRequest().getPath();
        if (path.startsWith("/theme/")) path = server.takeRequest().getPath();
        assertEquals("/decorations/?type=themed_icon&version=0", path);
        RecyclerView[] grid = new RecyclerView[1];
        Served.await(() -> {
            grid[0] = findGrid(root);
            return grid[0] != null && grid[0].getAdapter() != null;
        });
        Desk.idleFor(200);
        assertEquals(3, grid[0].getAdapter().getItemCount());

        grid[0].findViewHolderForAdapterPosition(2).itemView.performClick();
        ColorIconPackConfig config = launcher.getModel().mIconCache.getIconPackConfig();
        assertEquals(1, config.decOptions.size());
        assertEquals("Crowns", config.decOptions.get(0).decTitle);
        assertEquals(1, config.decOptions.get(0).index);

        Desk.idleFor(100);
        grid[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(config.decOptions.isEmpty());
    }

    /** The decoration page's grid: the one with a progress bar beside it. */
    static RecyclerView findGrid(View view) {
        if (view instanceof RecyclerView && ((View) view.getParent()).findViewById(R.id.progressBar) != null
                && view.getId() == R.id.recyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findGrid(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
