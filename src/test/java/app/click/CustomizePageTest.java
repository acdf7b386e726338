/*
 * Runs the customize page end to end under Robolectric. Each test starts a MockWebServer, points
 * the request.server property at it, queues one JSON reply of decoration nodes, and launches the
 * picker activity whose fragment container holds the page. Clicks on option views choose items,
 * saved() reads the content provider tables that choices are written to, and applying sends
 * broadcasts, shows toasts or sets wallpapers. The main looper is idled by hand and background
 * work is polled with short sleeps, so loading and saving finish before assertions. The static
 * home colours and the server property are reset after each test.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.aldabex.IconDecoratorSection;
import app.aldabex.IconOptionParser;
import app.iconmask.IconMaskPresenter;
import app.wallpaper.task.FavoriteStore;
import app.imageloader.PrefsManager;
import app.inject.Injector;
import compat.WallpaperApplier;
import prefs.WallpaperPrefs;
import app.util.IconPackConfig;

import com.android.customization.model.color.ColorManager;
import com.android.customization.model.color.ColorPresenter;
import com.android.customization.model.decorator.IconDecOption;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.model.creative.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import section.TitledSection;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The customize page as its host activity shows it, with the decorations a local server gives. */
@RunWith(RobolectricTestRunner.class)
public class CustomizePageTest {
    private MockWebServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        server = new MockWebServer();
        server.start();
        // This is set before the activity is built, so the page's first request reaches this
        // server.
        System.setProperty("request.server", server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        // One test sets these static colours, and later tests would otherwise still see them.
        WallpaperColorWrap.sHomeColors = null;
        System.clearProperty("request.server");
        server.shutdown();
    }

    /**
     * Builds one node. For example, node("stars","dec","s1.png") gives
     * {"name":"stars","preview":"stars.zip","resources":{"tag":"dec","data":["s1.png"]}}.
     */
    private static String node(String name, String tag, String... data) {
        return "{\"name\":\"" + name + "\",\"preview\":\"" + name + ".zip\",\"resources\":{\"tag\":\"" + tag
                + "\",\"data\":[\"" + String.join("\",\"", data) + "\"]}}";
    }

    /**
     * This is kept so a test can recreate the activity.
     */
    private org.robolectric.android.controller.ActivityController<CustomizationPickerActivity> controller;

    private ThemePickerFragment open(String... nodes) throws Exception {
        // The reply is queued before launch because the page makes its request while starting up.
        server.enqueue(new MockResponse().setBody("{\"version\":\"1\",\"nodes\":[" + String.join(",", nodes) + "]}"));
        Intent intent = new Intent().setClassName(app, CustomizationPickerActivity.class.getName());
        controller = Robolectric.buildActivity(CustomizationPickerActivity.class, intent).setup();
        CustomizationPickerActivity activity = controller.get();
        ThemePickerFragment page = (ThemePickerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // This blocks until the page's request arrives, so the loop below only waits for the reply
        // to be handled.
        server.takeRequest();
        // Polls up to 100 times at 20 ms, about 2 s in all, idling the main looper so posted
        // results reach the section. It stops once decoration options appear.
        for (int i = 0; i < 100 && page.iconDecoratorSection.options.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    private String saved(String key) {
        return saved(key, "name");
    }

    private String saved(String key, String column) {
        // Reads the given column of the first row in the table IconPackConfig maps the key to, and
        // fails if that table has no row.
        try (Cursor cursor = app.getContentResolver().query(new IconPackConfig(app).getTableName(key), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(cursor.getColumnIndexOrThrow(column));
        }
    }

    private static View option(TitledSection section, int index) {
        return section.optionsView.getChildAt(index);
    }

    private static void apply(ThemePickerFragment page) {
        // Apply is the action view of a toolbar menu item. Idling then runs whatever its click
        // posts.
        page.toolbar.getMenu().findItem(R.id.action_apply).getActionView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickImage(IconDecoratorSection section, int index) {
        // The pager's first child is its inner RecyclerView. It is measured and laid out by hand
        // at 1080x1000 so it creates its page views before one is clicked.
        RecyclerView pages = (RecyclerView) section.pager.getChildAt(0);
        pages.measure(1080, 1000);
        pages.layout(0, 0, 1080, 1000);
        ((ViewGroup) pages.getChildAt(0).findViewById(R.id.left_group)).getChildAt(index).performClick();
    }

    @Test
    public void chosenDecorationIsAppliedToTheProviderWithTheIconPackBroadcast() throws Exception {
        ThemePickerFragment page = open(node("hearts", "dec", "h1.png", "h2.png"), node("stars", "dec", "s1.png"),
                node("backs", "back", "b.png"));
        IconDecoratorSection section = page.iconDecoratorSection;
        // Three nodes give two options, because the node tagged back is not a decoration.
        assertEquals(2, section.options.size());
        assertFalse(section.options.get(0).isPrime);
        assertTrue(section.options.get(1).isPrime);
        assertEquals("hearts.zip", section.options.get(0).iconMarkBean.previewUrl);

        clickImage(section, 1);
        assertEquals("Selected 1/3", ((TextView) section.countText).getText().toString());

        apply(page);
        // The toast and the apply_icon_pack broadcast both confirm the apply step.
        assertEquals("Apply success", ShadowToast.getTextOfLatestToast());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("apply_icon_pack", sent.get(sent.size() - 1).getAction());
        ArrayList applied = IconOptionParser.parseIconDecs(saved("icon_decorator_name"));
        assertEquals(1, applied.size());
        assertEquals("hearts", ((IconDecOption) applied.get(0)).decTitle);
        // The saved option keeps index 1, the image that was clicked.
        assertEquals(1, ((IconDecOption) applied.get(0)).index);

        // The right-hand action bar button finishes the activity.
        section.activity.findViewById(R.id.action_bar_right_menu).performClick();
        assertTrue(section.activity.isFinishing());
    }

    @Test
    public void editSheetSlidersMoveAndScaleTheChosenDecorationInThePreview() throws Exception {
        IconDecoratorSection section = open(node("hearts", "dec", "h1.png")).iconDecoratorSection;
        // Before any image is chosen, tapping the empty view opens no edit sheet. After one is
        // chosen, the same tap opens it under the tag IconEditBottomSheet.
        section.emptyView.performClick();
        assertTrue(section.activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof EffectsSheetFragment));
        clickImage(section, 0);
        section.emptyView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EffectsSheetFragment sheet = (EffectsSheetFragment) section.activity.getSupportFragmentManager().findFragmentByTag("IconEditBottomSheet");

        // The three bar settings end up as scale 0.9 and offsets -0.5 and 0.5 in the saved
        // preview. The labels show 10, -10 and 90% at once.
        sheet.binding.firstSeekBar.setMax(100);
        sheet.binding.firstSeekBar.setProgress(75);
        sheet.binding.secondSeekBar.setMax(100);
        sheet.binding.secondSeekBar.setProgress(25);
        sheet.binding.thirdSeekBar.setProgress(10);
        assertEquals("10", sheet.binding.blurText.getText().toString());
        assertEquals("-10", sheet.binding.valueText.getText().toString());
        assertEquals("90%", sheet.binding.alphaText.getText().toString());
        // Advancing the clock 200 ms lets the delayed preview save run. The loop then waits up to
        // 1 s for the stored preview to contain 0.9.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        for (int i = 0; i < 50 && !saved("icon_decorator_name_preview").contains("0.9"); i++) {
            Thread.sleep(20);
        }
        IconDecOption preview = (IconDecOption) IconOptionParser.parseIconDecs(saved("icon_decorator_name_preview")).get(0);
        assertEquals(0.9f, preview.decScale, 1e-6f);
        assertEquals(0.5f, preview.offsetY, 1e-6f);
        assertEquals(-0.5f, preview.offsetX, 1e-6f);
    }

    @Test
    public void applyWithAChosenWallpaperSetsItOnTheLockScreenAndSavesItsSettings() throws Exception {
        // A 4x4 blue PNG is written into the favourites' wallpaper folder, so the recommend list
        // shows it as sea.png.
        File image = new File(FavoriteStore.wallpaperDir(), "sea.png");
        image.getParentFile().mkdirs();
        Bitmap picked = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ThemePickerFragment page = open(node("hearts", "dec", "h1.png"));
        // The recommended wallpapers open in a sheet from their one-line entry.
        page.simpleRecommendSection.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.recommendSection.isAttachedToWindow());
        assertEquals("sea.png", ((TextView) option(page.strokePresenter, 0)).getText().toString());
        option(page.strokePresenter, 0).performClick();
        // Clicking the entry records the file's URI in the presenter's config.
        assertEquals(Uri.fromFile(image), page.strokePresenter.config.uri);

        apply(page);
        // With a wallpaper chosen, apply opens a confirm dialog instead of finishing at once.
        ConfirmDialogFragment dialog = (ConfirmDialogFragment) page.getParentFragmentManager().findFragmentByTag("set_wallpaper_dialog");
        // The lock-screen button shows only where the system wallpaper file can be read, which needs
        // java.io opened to Robolectric on this JDK; it is tapped as it stands.
        dialog.getDialog().findViewById(R.id.button_secondary).performClick();
        // The wallpaper prefs and manager are the process's own, made with the first application met.
        SharedPreferences status = Injector.getFactory().getWallpaperPrefs(app).prefs;
        // Polls for up to about 2 s until the pending status key has been written.
        for (int i = 0; i < 100 && !status.contains("pending_wallpaper_set_status"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PrefsManager task = Injector.getFactory().prefsManager;
        WallpaperManager manager = ((WallpaperApplier) task.handler).wallpaperManager;
        // The applier's WallpaperManager is shadowed, so its lock bitmap can be read back. A blue
        // pixel shows the chosen file was set.
        assertEquals(Color.BLUE, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getPixel(1, 1));
        // A positive lock id, the file name as the first attribution line and a pending status
        // back at 0 show the settings were saved.
        assertTrue(((WallpaperPrefs) task.editors).storage.getInt("lock_wallpaper_id", 0) > 0);
        assertEquals("sea.png", ((WallpaperPrefs) task.editors).prefs.getString("lock_wallpaper_attribution_line_1", null));
        assertEquals(0, status.getInt("pending_wallpaper_set_status", -1));
    }

    @Test
    public void theRecommendSheetOpenWhenThePageIsMadeAnewClosesInsteadOfFailing() throws Exception {
        ThemePickerFragment page = open(node("hearts", "dec", "h1.png"));
        page.simpleRecommendSection.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is recreated with the recommend sheet open. The test passes if the sheet is
        // gone and nothing throws.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, controller.get().getSupportFragmentManager().findFragmentByTag("WallpaperRecommendBottomSheetFragment"));
    }

    @Test
    public void iconPackStrokeDynamicAndMaskSectionsListTheirOptionsAndSaveTheChosenOnes() throws Exception {
        // A fake activity answering the THEMES intent filter makes pack.icons appear as an option
        // in the icon pack list.
        ComponentName pack = new ComponentName("pack.icons", "pack.icons.Themes");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(pack);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(pack, new IntentFilter("org.adw.launcher.THEMES"));
        ThemePickerFragment page = open(node("hearts", "dec", "h1.png"), node("waves", "dynamic", "w.png"),
                node("round", "mask", "m.png"));
        // The mask section is found by its type among the page's sections.
        IconMaskPresenter mask = (IconMaskPresenter) page.sections.stream().filter(s -> s instanceof IconMaskPresenter).findFirst().get();
        assertEquals(2, page.iconPackPresenter.optionsView.getChildCount());
        assertEquals(3, page.strokeOptionsPresenter.optionsView.getChildCount());
        assertEquals(1, page.dynamicPresenter.optionsView.getChildCount());

        option(page.iconPackPresenter, 1).performClick();
        // The chosen pack is shown at full alpha and the other is dimmed to 0.4.
        assertEquals(1f, option(page.iconPackPresenter, 1).getAlpha(), 0f);
        assertEquals(0.4f, option(page.iconPackPresenter, 0).getAlpha(), 0f);
        option(page.strokeOptionsPresenter, 1).performClick();
        option(page.dynamicPresenter, 0).performClick();
        option(mask, 0).performClick();
        // Choosing a mask saves it at once, before apply, under its node's name.
        assertEquals("round", new JSONObject(saved("icon_mask_name")).getString("mask_name"));

        apply(page);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast carries the pack's package, which is also stored in the default
        // preferences.
        assertEquals("pack.icons", sent.get(sent.size() - 1).getStringExtra("extra_icon_pack"));
        assertEquals("pack.icons", androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("theme_icon_pack", null));
        assertEquals("White", new JSONObject(saved("icon_stroke_name")).getString("name"));
        assertEquals("waves", new JSONArray(saved("theme_decorator_name")).getJSONObject(0).getString("decTitle"));
    }

    @Test
    public void aWallpaperColourChosenIsWrittenWithItsSourceIndexStyleAndPalette() throws Exception {
        // The static home colours are set to red and blue before opening, so the colour section
        // builds its two seeds from them.
        WallpaperColorWrap.sHomeColors = new WallpaperColorWrap(new android.app.WallpaperColors(
                Color.valueOf(Color.RED), Color.valueOf(Color.BLUE), null));
        ThemePickerFragment page = open(node("hearts", "dec", "h1.png"));
        ColorPresenter colors = page.colorPresenter;
        // two seeds of the wallpaper, four styles each, then the presets, then the icon-pack palettes
        TextView blueVibrant = (TextView) option(colors, 6);
        assertEquals("VIBRANT", blueVibrant.getText().toString());
        // Index 8 is the first entry after the eight seed styles, which is the first preset.
        assertEquals("Sunshine", ((TextView) option(colors, 8)).getText().toString());
        assertEquals("Color4", ((TextView) option(colors, colors.optionsView.getChildCount() - 1)).getText().toString());
        blueVibrant.performClick();
        // The section's colour list now holds only the clicked option's tag.
        assertEquals(List.of(blueVibrant.getTag()), colors.colors);

        apply(page);
        // Waiting on an empty task on ColorManager's executor gives the colour write queued by
        // apply time to finish before it is read.
        ColorManager.executor.submit(() -> { }).get();
        JSONObject written = new JSONArray(saved("color_cfg", "string_value")).getJSONObject(0);
        assertEquals("home_wallpaper", written.getString("android.theme.customization.color_source"));
        // The blue seed, second of the two, is written as index 2 with palette 0000FF.
        assertEquals("2", written.getString("android.theme.customization.color_index"));
        assertEquals("VIBRANT", written.getString("android.theme.customization.theme_style"));
        assertEquals("0000FF", written.getString("android.theme.customization.system_palette"));
        assertEquals("1", written.getString("android.theme.customization.color_both"));
    }
}
