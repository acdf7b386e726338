/*
 * Opens launcher settings screens by taps from a started launcher, with one local server whose
 * dispatcher answers by path. A zip path gets the archive, a themed_icon path gets a four-node
 * list, and anything else gets 404. customize opens the Customize page and waits for its sections
 * and background work; apply taps the toolbar Apply and waits for ColorManager's executor. The
 * tests check that choices made there are saved and shown again, that a prime decoration opens a
 * prime screen, and that the icon shape screen previews installed apps.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorManager;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.lib.request.Served;

import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.aldabex.IconDecoratorSection;
import app.aldabex.IconDecoratorStore;
import app.click.ThemePickerFragment;
import app.imageloader.PrefsManager;
import app.iconmask.IconMaskPresenter;
import app.util.OptionStore;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import section.TitledSection;

/**
 * Settings › Customize and Settings › Icon shape, reached from the Launcher's start by taps, with the
 * themed-icon list (decorations hearts, prime stars, dynamic waves, mask round) and each node's
 * preview archive from a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizeChoicesTest {
    /**
     * Replaced in setUp for each test. Its dispatcher answers any number of requests in any order.
     */
    private MockWebServer server;
    /**
     * The settings screen reached from the launcher, used to open the Customize and Icon shape
     * screens.
     */
    private LauncherSetting settings;

    @Before
    public void setUp() throws Exception {
        // Skips the first-run welcome, so Desk.settings can long-press the desktop.
        Desk.termsAccepted();
        // An in-memory zip with one PNG entry. Every .zip path on the server returns these same
        // bytes.
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(archive)) {
            out.putNextEntry(new ZipEntry("picture.png"));
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server = Served.start();
        // A dispatcher instead of a queue, since the page fetches the list and each node's preview
        // with no fixed order or count.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Tested first, because preview URLs end in .zip and do not contain themed_icon.
                if (request.getPath().contains(".zip")) {
                    return new MockResponse().setHeader("Content-Type", "application/zip").setBody(new Buffer().write(archive.toByteArray()));
                }
                if (!request.getPath().contains("themed_icon")) {
                    return new MockResponse().setResponseCode(404);
                }
                // Four nodes: two tagged dec, one dynamic and one mask, in that order. The tile
                // and decoration indexes in the tests follow this order.
                return new MockResponse().setBody("{\"version\":\"1\",\"nodes\":[" + node("hearts", "dec") + ","
                        + node("stars", "dec") + "," + node("waves", "dynamic") + "," + node("round", "mask") + "]}");
            }
        });
        // Desk.settings long-presses the workspace, taps the overview settings button and builds
        // the started settings activity.
        settings = Desk.settings(Desk.start());
    }

    @After
    public void tearDown() throws Exception {
        PrefsManager.instance = null; // made for this test's application by a preset colour's Apply
        // Stopped after the static reset above.
        Served.stop(server);
    }

    private static String node(String name, String tag) {
        return "{\"name\":\"" + name + "\",\"preview\":\"https://files.example/icons/" + name
                + ".zip\",\"resources\":{\"tag\":\"" + tag + "\",\"data\":[\"picture\"]}}";
    }

    /** Taps the setting with the title and opens the screen that it starts. */
    private <T extends Activity> T open(Class<T> screen, int title) {
        // Desk.tap clicks the preference whose title matches and returns the started intent. setup
        // then takes the new screen through create, start and resume.
        return Robolectric.buildActivity(screen, Desk.tap(settings, title)).setup().get();
    }

    /** Settings › Customize, once the themed-icon list has filled it and the saved decorations are read. */
    private ThemePickerFragment customize() throws Exception {
        // Opened anew on each call, so a second call shows what was saved rather than what is
        // still in memory.
        ThemePickerFragment page = (ThemePickerFragment) open(CustomizationPickerActivity.class, R.string.drawer_title)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Waits for both the decoration options and at least one dynamic tile, because they fill
        // separately.
        Served.await(() -> !page.iconDecoratorSection.options.isEmpty() && page.dynamicPresenter.optionsView.getChildCount() > 0);
        // Blocks until an empty task sent to the decorator store's executor has run.
        IconDecoratorStore.executor.submit(() -> { }).get();
        // Runs the main-looper work posted by those tasks. idleFor(0) then runs anything due now
        // and idles the background executor again.
        Desk.idle();
        Desk.idleFor(0);
        return page;
    }

    private static IconMaskPresenter mask(ThemePickerFragment page) {
        // get throws NoSuchElementException if the page holds no mask section.
        return (IconMaskPresenter) page.sections.stream().filter(s -> s instanceof IconMaskPresenter).findFirst().get();
    }

    private static View tile(TitledSection section, int index) {
        // Returns null for an index past the section's children.
        return section.optionsView.getChildAt(index);
    }

    /** The picture of the decoration (0 hearts, 1 stars) in the section's first page. */
    private static View decoration(IconDecoratorSection section, int index) {
        // The pager's first child is the RecyclerView that holds the decoration pages.
        RecyclerView pages = (RecyclerView) section.pager.getChildAt(0);
        // Measure and layout give the RecyclerView its first page as a child, which it lacks
        // before a layout pass.
        pages.measure(1080, 1000);
        pages.layout(0, 0, 1080, 1000);
        // Index 0 picks the left group. Any other index picks the right item, which is stars for
        // index 1.
        return ((ViewGroup) pages.getChildAt(0).findViewById(index == 0 ? R.id.left_group : R.id.right_item)).getChildAt(0);
    }

    private static void apply(ThemePickerFragment page) throws Exception {
        // The Apply button is the action view of the toolbar menu item.
        page.toolbar.getMenu().findItem(R.id.action_apply).getActionView().performClick();
        // Blocks until an empty task on ColorManager's executor has run, so the apply work posted
        // there is done before the test reads saved values.
        ColorManager.executor.submit(() -> { }).get();
        Desk.idle();
    }

    private String saved(String key) {
        // Reads the saved option for the key through the settings screen's context.
        return OptionStore.saved(settings, key);
    }

    /**
     * The first decoration, dynamic tile, mask tile and colour are chosen and applied. A new page
     * shows them selected, and after a stroke choice and a second apply all of them are saved.
     */
    @Test
    public void choicesSavedOnTheCustomizePageShowAgainAndALaterApplyKeepsThem() throws Exception {
        ThemePickerFragment page = customize();
        decoration(page.iconDecoratorSection, 0).performClick();
        tile(page.dynamicPresenter, 0).performClick();
        tile(mask(page), 0).performClick();
        tile(page.colorPresenter, 0).performClick();
        apply(page);

        // A fresh page, so the selections below come from saved values.
        page = customize();
        assertTrue(decoration(page.iconDecoratorSection, 0).isSelected());
        assertTrue(tile(page.dynamicPresenter, 0).isActivated());
        assertTrue(tile(mask(page), 0).isActivated());
        // The third stroke tile. The second apply must keep the earlier choices.
        tile(page.strokeOptionsPresenter, 2).performClick();
        apply(page);
        // Decorations and dynamic choices are saved as JSON arrays of objects, and the mask as a
        // single JSON object.
        assertEquals("hearts", new JSONArray(saved("icon_decorator_name")).getJSONObject(0).getString("dec_name"));
        assertEquals("waves", new JSONArray(saved("theme_decorator_name")).getJSONObject(0).getString("decTitle"));
        assertEquals("round", new JSONObject(saved("icon_mask_name")).getString("mask_name"));
        page = customize();
        assertTrue(tile(page.strokeOptionsPresenter, 2).isActivated());
        assertTrue(tile(page.colorPresenter, 0).isActivated());
    }

    @Test
    public void aPrimeDecorationShowsThePrimeMarkAndWithoutPrimeOpensThePrimeScreenInsteadOfBeingChosen() throws Exception {
        ThemePickerFragment page = customize();
        // Only the prime decoration carries a foreground mark, and hearts has none.
        assertNull(decoration(page.iconDecoratorSection, 0).getForeground());
        View stars = decoration(page.iconDecoratorSection, 1);
        assertNotNull(stars.getForeground());
        stars.performClick();
        // The click starts the prime screen. Resolving the intent checks which activity class it
        // reaches.
        assertEquals(PrimeSubsectionActivity.class.getName(), shadowOf(page.getActivity()).getNextStartedActivity().resolveActivity(page.getActivity().getPackageManager()).getClassName());
        // The tap does not select stars, so nothing is kept for it.
        assertFalse(stars.isSelected());
        apply(page);
        // With no decoration chosen, apply saves an empty JSON array.
        assertEquals("[]", saved("icon_decorator_name"));
    }

    @Test
    public void theDynamicAndMaskTilesShowTheirNodesPreview() throws Exception {
        ThemePickerFragment page = customize();
        // Index 1 of the compound drawables is the top drawable, where each tile shows its node's
        // preview.
        Served.await(() -> ((TextView) tile(page.dynamicPresenter, 0)).getCompoundDrawables()[1] != null
                && ((TextView) tile(mask(page), 0)).getCompoundDrawables()[1] != null);
    }

    /**
     * The shaped preview is built from app icon bitmaps, so pixel reads need native graphics.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theIconShapePreviewShowsTheInstalledAppsDrawnWithTheCheckedShape() {
        // An extra launcher app, so that removing it later drops the icon count by one.
        Desk.install("com.example.gone");
        // The first opening counts the icons with the extra app installed.
        int apps = open(IconShapeSettingActivity.class, R.string.icon_shape_title).icons.size();
        // With the activity removed, the next opening has to list one icon fewer.
        shadowOf(settings.getPackageManager()).removeActivity(new ComponentName("com.example.gone", "com.example.gone.Main"));
        IconShapeSettingActivity shapes = open(IconShapeSettingActivity.class, R.string.icon_shape_title);
        assertEquals(apps - 1, shapes.icons.size());
        Bitmap icon = shapes.icons.get(0);
        int side = icon.getHeight();
        // The preview is one icon wide per app item. For example, 4 items of 96 pixels give a
        // width of 384.
        assertEquals(IconShapeSettingActivity.appItems.size() * side, preview(shapes).getWidth());
        assertNotEquals(Color.TRANSPARENT, preview(shapes).getPixel(1, 1));
        // Before any shape is checked, the corner pixel matches the plain icon.
        assertEquals(icon.getPixel(1, 1), preview(shapes).getPixel(1, 1));
        // The first shape clears the corner pixel and leaves the centre pixel as drawn in the
        // icon.
        shapes.shapeRadios[0].performClick();
        assertEquals(Color.TRANSPARENT, preview(shapes).getPixel(1, 1));
        assertEquals(icon.getPixel(side / 2, side / 2), preview(shapes).getPixel(side / 2, side / 2));
    }

    private static Bitmap preview(IconShapeSettingActivity shapes) {
        // The preview is read as the bitmap of the drawable set on the image view.
        return ((BitmapDrawable) shapes.binding.previewImage.getDrawable()).getBitmap();
    }
}
