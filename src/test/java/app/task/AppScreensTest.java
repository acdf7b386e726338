/*
 * Drives the screens that Android starts from the manifest, each built with Robolectric from the
 * intent its host sent. A static media-store provider serves rows made by media(), so the image,
 * gif and video pickers read a known set of files. settle waits out an executor and then idles the
 * main looper, so background loading finishes before any assertion. The selectable-app,
 * app-recommend and weather screens are fed through shadowed LauncherApps, static caches, and
 * MockWebServer responses. Static lists and singletons are cleared in setUp, in tearDown or inside
 * a test, so that one test does not leak into another.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.da.config.activity.AppRecommendActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.VideoSelectorActivity;
import com.gallery.imageselector.entry.Folder;
import com.model.creative.launcher.R;
import com.videoclip.MainActivity;
import com.videoclip.VideoClipActivity;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.select.activities.SelectAppsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.imageloader.PrefsManager;
import app.view.AppItem;
import executor.TaskExecutor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import recommend.AppRecommendConfig;
import recommend.ResourceDownloader;

/** The screens that Android starts from the manifest: the pickers, select apps, app recommend and weather. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    /**
     * The column order media() builds each row in: path, display name, title, date added, id,
     * duration and mime type.
     */
    static final String[] COLUMNS = {"_data", "_display_name", "title", "date_added", "_id", "duration", "mime_type"};
    /** The media store's rows, oldest first, as the test makes them. */
    static final List<Object[]> rows = new ArrayList<>();

    /** The media store: its rows, only those of the asked mime type when the query names one. */
    public static class MediaStoreRows extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets all seven columns, whatever projection it asks for.
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            for (Object[] row : rows) {
                // Any selection is treated as a mime filter, with the first argument compared to
                // the row's mime type; with no selection, every row is returned.
                if (selection == null || row[6].equals(args[0])) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static void media(String path, String mime) {
        // The name is the part after the last slash: "/sd/DCIM/a.jpg" gives "a.jpg", used as both
        // display name and title.
        String name = path.substring(path.lastIndexOf('/') + 1);
        // date_added and _id are both the row's position plus one, so rows added later count as
        // newer and ids run 1, 2, 3 in the order they were added; every row lasts 5000.
        rows.add(new Object[]{path, name, name, rows.size() + 1, rows.size() + 1, 5000, mime});
    }

    @Before
    public void setUp() {
        rows.clear();
        Robolectric.setupContentProvider(MediaStoreRows.class, "media");
    }

    /**
     * Queues a latch behind the screen's work and waits up to 20 seconds for it to run, then idles
     * the main looper so results posted back are shown. On a serial executor such as
     * AsyncTask.SERIAL_EXECUTOR, the latch runs only after the tasks queued before it.
     */
    static void settle(Executor executor) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The names that a picker's list shows, laid out as the screen lays it out. */
    static List<String> shown(RecyclerView list) {
        // An exact 480 by 2000 layout gives the small lists room to bind a holder for each item,
        // which the lookup by position needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_name)).getText().toString());
        }
        return names;
    }

    static void tap(RecyclerView list, int position) {
        // Lays the list out first, so the holder at the position exists to be clicked.
        shown(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The screen that the host started for a result, built from the host's intent. */
    static <T extends Activity> T startedForResult(Activity host, Class<T> screen) {
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        // A start made for a result is also recorded among the plain started activities; taking it
        // here too means later getNextStartedActivity calls see only newer starts.
        shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // Sets the host as the caller, as a real start for a result would, before setup runs the
        // screen's creation.
        shadowOf(controller.get()).setCallingActivity(host.getComponentName());
        return controller.setup().get();
    }

    @Test
    public void imagePickerShowsTheFoldersNewestFirstAndHandsBackTheTappedImage() throws Exception {
        // Ids follow the order of adding: a.jpg is 1, b.gif is 2 and c.gif is 3.
        media("/sd/DCIM/a.jpg", "image/jpeg");
        media("/sd/Pictures/b.gif", "image/gif");
        media("/sd/DCIM/c.gif", "image/gif");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivityForResult(new Intent(host, ImageSelectorActivity.class), 7);
        ImageSelectorActivity picker = startedForResult(host, ImageSelectorActivity.class);
        settle(TaskExecutor.sExecutor);
        RecyclerView grid = picker.findViewById(R.id.image_grid);
        assertEquals("2", picker.getTitle());
        assertEquals(List.of("c.gif", "a.jpg"), shown(grid));

        // the folder list slides in over the dimmed grid; a folder tapped shows its images
        ((TextView) picker.findViewById(R.id.image_folder_name)).performClick();
        // Gives the folder list's slide-in animation 400 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, picker.animatedView.getVisibility());
        assertTrue(picker.overlayShown);
        assertEquals(List.of("DCIM (2)", "Pictures (1)"), shown((RecyclerView) picker.animatedView));
        tap((RecyclerView) picker.animatedView, 1);
        assertFalse(picker.overlayShown);
        assertEquals("Pictures", ((TextView) picker.findViewById(R.id.image_folder_name)).getText().toString());

        // After Pictures was chosen, the grid's first item is b.gif, the second row added, so its
        // id is 2 and the result URI ends in /media/2.
        tap(grid, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("content://media/external/images/media/2", shadowOf(picker).getResultIntent().getData().toString());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void gifPickerOffersOnlyGifsAndAnEmptyStoreOffersNothing() throws Exception {
        Intent gifs = new Intent(RuntimeEnvironment.getApplication(), ImageSelectorActivity.class).putExtra("gif", true);
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, gifs).setup().get();
        settle(TaskExecutor.sExecutor);
        assertEquals("0", picker.getTitle());
        // With an empty store the grid is left without an adapter.
        assertNull(((RecyclerView) picker.findViewById(R.id.image_grid)).getAdapter());

        media("/sd/DCIM/a.jpg", "image/jpeg");
        media("/sd/DCIM/c.gif", "image/gif");
        picker = Robolectric.buildActivity(ImageSelectorActivity.class, gifs).setup().get();
        settle(TaskExecutor.sExecutor);
        assertEquals(List.of("c.gif"), shown(picker.findViewById(R.id.image_grid)));
    }

    @Test
    public void theClipScreensButtonPicksAVideoAndOpensItsTrimScreen() throws Exception {
        media("/sd/Movies/a.mp4", "video/mp4");
        media("/sd/Movies/b.MP4", "video/mp4");
        media("/sd/Camera/c.mkv", "video/x-matroska");
        media("/sd/Camera/notes.txt", "text/plain");
        MainActivity clip = Robolectric.buildActivity(MainActivity.class).setup().get();
        clip.findViewById(R.id.video_clip_start).performClick();
        // Peeking leaves the request in place for startedForResult; the intent is kept so
        // receiveResult can match the request it answers.
        Intent asked = shadowOf(clip).peekNextStartedActivityForResult().intent;
        VideoSelectorActivity picker = startedForResult(clip, VideoSelectorActivity.class);
        settle(TaskExecutor.sExecutor);
        // notes.txt is excluded by its mime type, leaving three video rows.
        assertEquals("3", picker.getTitle());
        assertEquals("All", ((Folder) picker.videos.get(0)).name);
        assertEquals("Camera", ((Folder) picker.videos.get(1)).name);
        // only video files, newest first
        RecyclerView list = (RecyclerView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(List.of("c.mkv", "a.mp4"), shown(list));

        tap(list, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(clip).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Intent trim = shadowOf(clip).getNextStartedActivity();
        assertEquals(VideoClipActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals("content://media/external/video/media/1", trim.getData().toString());

        // the picker closed without a pick: no trim screen
        shadowOf(clip).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(clip).getNextStartedActivity());

        // the other button asks the picker under its own request code
        clip.findViewById(R.id.video_clip_pick).performClick();
        // The pick button uses its own request code, 1002.
        assertEquals(1002, shadowOf(clip).getNextStartedActivityForResult().requestCode);
    }

    /**
     * LauncherActivityInfo has no public constructor, so reflection builds the hidden internal
     * record from an ActivityInfo with no label, a null incremental-states argument and the
     * current user, and then wraps it.
     */
    static LauncherActivityInfo app(String pkg) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = pkg + ".Main";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        Object internal = ReflectionHelpers.callConstructor(
                ReflectionHelpers.loadClass(AppScreensTest.class.getClassLoader(), "android.content.pm.LauncherActivityInfoInternal"),
                ClassParameter.from(ActivityInfo.class, info),
                ClassParameter.from(ReflectionHelpers.loadClass(AppScreensTest.class.getClassLoader(), "android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(android.os.UserHandle.class, Process.myUserHandle()));
        return ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()),
                ClassParameter.from(internal.getClass(), internal));
    }

    @Test
    public void selectAppsListsTheAppsWithTheirChecksAndHandsBackTheChosenOnes() throws Exception {
        // The app list and item cache are static; clearing them makes this screen load the two
        // apps registered below.
        SelectAppsActivity.cachedApps.clear();
        AppItem.allItems.clear();
        LauncherApps launcherApps = RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class);
        shadowOf(launcherApps).addActivity(Process.myUserHandle(), app("org.zed"));
        shadowOf(launcherApps).addActivity(Process.myUserHandle(), app("org.abc"));
        // org.zed is preselected, so the title starts at 1 of 2 and, once org.abc sorts first, its
        // check is on row 1.
        ArrayList<ComponentName> chosen = new ArrayList<>(List.of(new ComponentName("org.zed", "org.zed.Main")));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivityForResult(new Intent(host, SelectAppsActivity.class)
                .putExtra("title", "Apps").putParcelableArrayListExtra("selected", chosen), 3);
        SelectAppsActivity screen = startedForResult(host, SelectAppsActivity.class);
        settle(AsyncTask.SERIAL_EXECUTOR);
        assertEquals("Apps (1/2)", screen.titleView.getText().toString());
        // sorted by label (here the package's name), each with its check
        ListView list = screen.findViewById(R.id.select_apps_list);
        assertEquals("org.abc", list.getAdapter().getItem(0));
        assertFalse(list.isItemChecked(0));
        assertTrue(list.isItemChecked(1));

        // Checking row 0 adds org.abc, so the count becomes 2 of 2; the result lists the chosen
        // components in the list's sorted order.
        list.performItemClick(null, 0, 0);
        assertEquals("Apps (2/2)", screen.titleView.getText().toString());
        screen.findViewById(R.id.select_apps_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(List.of("org.abc/org.abc.Main", "org.zed/org.zed.Main"),
                shadowOf(screen).getResultIntent().getSerializableExtra("extra_selected"));

        // the apps are loaded once: the next start counts the kept list
        shadowOf(launcherApps).addActivity(Process.myUserHandle(), app("org.new"));
        screen = Robolectric.buildActivity(SelectAppsActivity.class, new Intent().putExtra("title", "Apps")).setup().get();
        settle(AsyncTask.SERIAL_EXECUTOR);
        assertEquals("Apps (2/2)", screen.titleView.getText().toString());
    }

    @Test
    public void selectAppsKeepsTheScreenOpenBelowTheLeastCount() throws Exception {
        SelectAppsActivity.cachedApps.clear();
        AppItem.allItems.clear();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No apps are registered here, so confirming with none chosen falls below the least count
        // of 1.
        host.startActivityForResult(new Intent(host, SelectAppsActivity.class).putExtra("min_select_count", 1), 3);
        SelectAppsActivity screen = startedForResult(host, SelectAppsActivity.class);
        settle(AsyncTask.SERIAL_EXECUTOR);
        screen.findViewById(R.id.select_apps_confirm).performClick();
        assertEquals("Please select at least 1 apps", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    static AppRecommendConfig recommend(MockWebServer server, String file) {
        AppRecommendConfig config = new AppRecommendConfig();
        config.url = server.url("/media/" + file).toString();
        config.fileName = file;
        config.packageName = "org.maker.app";
        ResourceDownloader.cachedItems.clear();
        ResourceDownloader.cachedItems.add(config);
        return config;
    }

    @Test
    public void appRecommendShowsTheAppWithItsMediaDownloadedOnceAndItsInstallOpensTheStore() throws Exception {
        MockWebServer server = new MockWebServer();
        try {
            // A real 4 by 4 PNG is served, so the downloaded file decodes into a drawable.
            Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
            recommend(server, "a.png");

            AppRecommendActivity screen = Robolectric.buildActivity(AppRecommendActivity.class).setup().get();
            settle(TaskExecutor.sExecutor);
            assertEquals("/media/a.png", server.takeRequest().getPath());
            assertNotNull(screen.mediaView.imageView.getDrawable());

            // no store app here: the install button opens the store's web page, and the tap is kept
            screen.findViewById(R.id.recommend_install).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=org.maker.app",
                    shadowOf(screen).getNextStartedActivity().getData().toString());
            assertTrue(screen.getSharedPreferences("mix_ad_pref", 0).getStringSet("pref_last_click_pkg", null).contains("org.maker.app"));

            // A second screen with the same config makes no new request: the request count stays
            // at 1, so the downloaded media is reused.
            Robolectric.buildActivity(AppRecommendActivity.class).setup();
            settle(TaskExecutor.sExecutor);
            assertEquals(1, server.getRequestCount());

            ResourceDownloader.cachedItems.clear();
            // With no cached config, the screen finishes straight away.
            Activity empty = Robolectric.buildActivity(AppRecommendActivity.class).setup().get();
            assertTrue(empty.isFinishing());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void appRecommendPlaysOtherMediaAsVideoAndShowsTheAppWithoutMediaWhenTheDownloadFails() throws Exception {
        MockWebServer server = new MockWebServer();
        try {
            // The first answer serves b.mp4, whose non-image name sends it to the video view; the
            // 404 answers the later c.png download.
            server.enqueue(new MockResponse().setBody("video"));
            server.enqueue(new MockResponse().setResponseCode(404));
            recommend(server, "b.mp4");
            AppRecommendActivity screen = Robolectric.buildActivity(AppRecommendActivity.class).setup().get();
            settle(TaskExecutor.sExecutor);
            assertEquals(View.VISIBLE, screen.mediaView.videoView.getVisibility());

            recommend(server, "c.png");
            screen = Robolectric.buildActivity(AppRecommendActivity.class).setup().get();
            settle(TaskExecutor.sExecutor);
            // Two requests in all: the failed c.png download leaves no image and a hidden video
            // view, yet the screen stays with its install button shown.
            assertEquals(2, server.getRequestCount());
            assertNull(screen.mediaView.imageView.getDrawable());
            assertEquals(View.GONE, screen.mediaView.videoView.getVisibility());
            assertFalse(screen.isFinishing());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.recommend_install).getVisibility());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void weatherPageShowsTheChosenCitysWeatherAndCanAskAgain() throws Exception {
        MockWebServer server = new MockWebServer();
        // The first answer fills the page; the 500 answers the later tap on the action button.
        server.enqueue(new MockResponse().setBody("{\"temperature\":\"50\",\"title\":\"Oslo\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        // The server's base URL goes in a system property, cleared in finally so later tests do
        // not reach a closed server.
        System.setProperty("request.server", server.url("/").toString());
        try {
            WidgetWeatherActivity.getWeatherPrefs(RuntimeEnvironment.getApplication()).edit().putString("city", "Oslo").commit();
            WidgetWeatherActivity page = Robolectric.buildActivity(WidgetWeatherActivity.class).setup().get();
            settle(TaskExecutor.sExecutor);
            // The city saved in the weather prefs goes into the query.
            assertEquals("/weather?city=Oslo", server.takeRequest().getPath());
            // The page joins the temperature, "°F" and the title.
            assertEquals("50°F Oslo", page.weatherView.getText().toString());
            assertEquals(View.INVISIBLE, page.loadingView.getVisibility());

            // no answer: the page shows none and can be asked again
            page.actionButton.performClick();
            settle(TaskExecutor.sExecutor);
            assertEquals("", page.weatherView.getText().toString());
            assertTrue(page.actionButton.isEnabled());
        } finally {
            System.clearProperty("request.server");
            server.shutdown();
        }
    }

    @Test
    public void aSettingPutOnTheMainThreadIsWrittenByThePrefsThread() throws Exception {
        // Resets the singleton so a fresh manager is made here, and resets it again at the end so
        // later tests make their own.
        PrefsManager.instance = null;
        PrefsManager prefs = PrefsManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean("launcher_extra_pre_name", "no_show_popup_prime", true);
        // Posting the latch through the prefs handler lets it run only after the write queued
        // before it on that handler's looper, so the value is stored before it is read.
        settle(((Handler) prefs.handler)::post);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("launcher_extra_pre_name", 0)
                .getBoolean("no_show_popup_prime", false));
        PrefsManager.instance = null;
    }

    @After
    public void tearDown() {
        // cachedItems is static and is filled by the recommend tests, so it is emptied after each
        // test.
        ResourceDownloader.cachedItems.clear();
    }
}
