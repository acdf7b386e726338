/*
 * Drives the launcher's colour-icon bottom sheet end to end. `open` reaches it through the
 * overview menu. Tests then pick styles, shapes, the mixed colour picker or server-fed
 * decorations, and check either the icon cache's colour schemes or the pixels of a desktop icon,
 * often again after a launcher restart. Network answers come from the `Served` mock server; for
 * decorations, a dispatcher routes zip paths to an archive and every other path to the decoration
 * list. `launcher` is replaced on each restart, and `sheet` is kept so `open` can close the
 * previous sheet first.
 */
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

import com.lib.request.Request;
import com.lib.request.Served;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class ColorIconSheetTest {
    MockWebServer server;
    Launcher launcher;
    ColorIconEditBottomDialogFragment sheet;

    @Before
    public void start() throws Exception {
        Desk.termsAccepted();
        launcher = Desk.start();
        // The server is started only after the launcher's start.
        server = Served.start();
    }

    @After
    public void stop() throws Exception {
        Served.stop(server);
    }

    /** Opens the sheet from the launcher: a long press on the desktop, then the overview's colour-icon button. */
    View open() {
        // The previous sheet is removed synchronously, so only the new fragment carries the tag
        // when it is looked up.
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

    /**
     * The first colour of the first colour scheme in the launcher's icon cache; styles are checked
     * through it.
     */
    IconColorScheme.Info firstColour() {
        return launcher.getModel().mIconCache.colorSchemes.get(0).colorInfos.get(0);
    }

    @Test
    public void aCheckedStyleColoursTheLaunchersIconsAndTheSheetReopensOnIt() {
        View root = open();
        // On first opening, the dark style is not checked.
        assertTrue(!checked(root, R.id.dark_icon));
        root.findViewById(R.id.dark_icon).performClick();
        // Dark sets the first colour to white and switches the icon cache to the colour-icon
        // theme.
        assertEquals(Color.WHITE, firstColour().getColors()[0]);
        assertEquals(ColorIconEditBottomDialogFragment.COLOR_ICON_THEME, launcher.getModel().mIconCache.mThemePkgName);
        assertTrue(checked(open(), R.id.dark_icon));

        // Each remaining style is picked and must show as checked when the sheet is reopened.
        int[] styles = {R.id.rainbow_icon, R.id.colorful_icon, R.id.fresh_icon, R.id.morandi_icon, R.id.macaron_icon};
        for (int style : styles) {
            open().findViewById(style).performClick();
            assertTrue(checked(open(), style));
        }
        open().findViewById(R.id.default_icon).performClick();
        // The default style clears all colour schemes.
        assertTrue(launcher.getModel().mIconCache.colorSchemes.isEmpty());
    }

    @Test
    public void theSheetOpenWhenTheLauncherIsMadeAnewEditsTheNewLauncher() throws Exception {
        // With no server, each start's config request fails at once instead of waiting for an answer.
        Served.stop(server);
        ActivityController<Launcher> controller = Desk.controller().setup();
        launcher = controller.get();
        Desk.idle();
        open();
        // The recreated launcher restores the sheet in its own fragment manager, so the sheet is
        // looked up again from the new launcher.
        controller.recreate();
        Desk.idleFor(500);
        launcher = controller.get();
        sheet = (ColorIconEditBottomDialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("ColorIconEditFragment");
        sheet.requireView().findViewById(R.id.dark_icon).performClick();
        // A click in the restored sheet must change the new launcher's model.
        assertEquals(Color.WHITE, firstColour().getColors()[0]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStyleAndAShapeChangeTheDesktopIconsAndAreKeptOverARestart() throws Exception {
        // A green app icon is placed at cell 0,0; the restart puts it on the desktop.
        ShortcutInfo app = Desk.greenApp("a.app", 0, 0);
        launcher = Desk.restart();
        open().findViewById(R.id.dark_icon).performClick();
        ViewPager2 pages = sheet.requireView().findViewById(R.id.view_pager);
        // Page 1 of the sheet holds the shapes.
        pages.setCurrentItem(1, false);
        Desk.idleFor(200);
        // The shape list is the inner `recyclerView` of item 1 in the page's outer list.
        RecyclerView shapes = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.recyclerView);
        shapes.findViewHolderForAdapterPosition(0).itemView.performClick();
        sheet.dismissNow();
        Desk.idleFor(300);
        // Once the sheet is dismissed, the drag layer is back at full scale.
        assertEquals(1f, Launcher.getDragLayer(launcher).getScaleX(), 0);

        assertWhiteCircle(Desk.iconOf(launcher, app.id));
        assertWhiteCircle(Desk.iconOf(Desk.restart(), app.id));
    }

    private static void assertWhiteCircle(Bitmap icon) {
        // The centre pixel is white from the dark style; the corner pixel is transparent from the
        // picked shape.
        assertEquals(Color.WHITE, icon.getPixel(24, 24));
        assertEquals(Color.TRANSPARENT, icon.getPixel(1, 1));
    }

    @Test
    public void aMixedStyleShowsThePickerWhosePickColoursTheIcons() {
        View root = open();
        View picker = root.findViewById(R.id.color_picker_view);
        assertEquals(View.GONE, picker.getVisibility());
        // Choosing the mixed type reveals the colour picker.
        root.findViewById(R.id.color_icon_type_mix).performClick();
        Desk.idleFor(400);
        assertEquals(View.VISIBLE, picker.getVisibility());

        long now = SystemClock.uptimeMillis();
        // A touch at x = 0 on the hue bar selects hue 0, which is red, and red becomes the first
        // colour.
        root.findViewById(R.id.hue_seekbar).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 5, 0));
        assertEquals(Color.RED, firstColour().getColors()[0]);

        root = open();
        // On reopening, the unicolor option shows as checked and the picker stays visible.
        assertTrue(checked(root, R.id.unicolor_icon));
        assertEquals(View.VISIBLE, root.findViewById(R.id.color_picker_view).getVisibility());
    }

    /** Opens the sheet on its decoration page; the page's grid once the server's decorations fill it. */
    RecyclerView decorations() {
        // Page 2 of the sheet holds the decorations.
        View root = open();
        ((ViewPager2) root.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // The grid only gets its adapter once the decoration list has arrived from the server.
        Served.await(() -> findGrid(root) != null && findGrid(root).getAdapter() != null);
        Desk.idleFor(200);
        return findGrid(root);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDecorationPageListsTheServersDecorationsAndTheTappedOneIsDrawnOnTheIconsAfterARestartToo() throws Exception {
        ShortcutInfo app = Desk.greenApp("a.app", 0, 0);
        launcher = Desk.restart();
        // each decoration image of the archive is blue in its top half
        Bitmap half = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        int[] blue = new int[32];
        Arrays.fill(blue, Color.BLUE);
        half.setPixels(blue, 0, 8, 0, 0, 8, 4);
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(archive)) {
            // The same PNG is written under each name listed in the decoration's data.
            for (String name : new String[] {"gold.png", "silver.png"}) {
                out.putNextEntry(new ZipEntry(name));
                half.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        String preview = "https://files.example/decorations/crowns.zip";
        // the launcher's recommend config fetch at start may be waiting for its answer
        server.enqueue(new MockResponse().setResponseCode(404));
        // Zip paths get the archive. Every other path gets a list with one node, "Crowns", whose
        // preview is that archive and whose data names "gold" and "silver".
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith(".zip")) {
                    return new MockResponse().setHeader("Content-Type", "application/zip")
                            .setBody(new Buffer().write(archive.toByteArray()));
                }
                return new MockResponse().setBody("{\"version\":\"2\",\"nodes\":[{\"name\":\"Crowns\",\"preview\":\""
                        + preview + "\",\"resources\":{\"tag\":\"dec\",\"data\":[\"gold\",\"silver\"]}}]}");
            }
        });
        RecyclerView grid = decorations();
        // Three cells: the "none" cell at position 0, then one cell for each of the node's two
        // data entries.
        assertEquals(3, grid.getAdapter().getItemCount());
        // the grid has fetched its pictures
        Served.await(() -> Request.Companion.findResourceFile(launcher, "silver", preview) != null);

        // After the tap, the icon's top is blue from the decoration while its lower part stays the
        // app's green.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Color.BLUE, Desk.iconOf(launcher, app.id).getPixel(24, 4));
        assertEquals(Color.GREEN, Desk.iconOf(launcher, app.id).getPixel(24, 40));
        launcher = Desk.restart();
        assertEquals(Color.BLUE, Desk.iconOf(launcher, app.id).getPixel(24, 4));
        // "none" takes it away
        sheet = null;
        decorations().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Color.GREEN, Desk.iconOf(launcher, app.id).getPixel(24, 4));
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
