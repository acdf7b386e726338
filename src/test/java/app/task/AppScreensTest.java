package app.task;

import static org.junit.Assert.assertEquals;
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

import com.da.config.activity.AppRecommendActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.VideoSelectorActivity;
import com.gallery.imageselector.entry.Folder;
import com.gallery.imageselector.entry.Image;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.select.activities.SelectAppsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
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
    static final String[] COLUMNS = {"_data", "_display_name", "title", "date_added", "_id", "duration", "mime_type"};
    /** The media store's rows, oldest first, as the test makes them. */
    static final List<Object[]> rows = new ArrayList<>();

    /** The media store: its rows, only those of the asked mime type when the query names one. */
    public static class MediaStoreRows extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            for (Object[] row : rows) {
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
        String name = path.substring(path.lastIndexOf('/') + 1);
        rows.add(new Object[]{path, name, name, rows.size() + 1, rows.size() + 1, 5000, mime});
    }

    @Before
    public void setUp() {
        rows.clear();
        Robolectric.setupContentProvider(MediaStoreRows.class, "media");
    }

    static void settle(Executor executor) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> names(List<Image> images) {
        List<String> names = new ArrayList<>();
        for (Image image : images) names.add(image.name);
        return names;
    }

    @Test
    public void imagePickerShowsTheImagesByFolderNewestFirstAndGifPickerOnlyGifs() throws Exception {
        media("/sd/DCIM/a.jpg", "image/jpeg");
        media("/sd/Pictures/b.gif", "image/gif");
        media("/sd/DCIM/c.gif", "image/gif");
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class).setup().get();
        settle(TaskExecutor.sExecutor);
        List<Folder> folders = picker.items;
        assertEquals("2", picker.getTitle());
        assertEquals("DCIM", folders.get(0).name);
        assertEquals(List.of("c.gif", "a.jpg"), names(folders.get(0).images));
        assertEquals(List.of("b.gif"), names(folders.get(1).images));

        Intent gifs = new Intent(RuntimeEnvironment.getApplication(), ImageSelectorActivity.class).putExtra("gif", true);
        picker = Robolectric.buildActivity(ImageSelectorActivity.class, gifs).setup().get();
        settle(TaskExecutor.sExecutor);
        folders = picker.items;
        assertEquals(List.of("c.gif"), names(folders.get(0).images));
        assertEquals(List.of("b.gif"), names(folders.get(1).images));
    }

    @Test
    public void videoPickerOffersOnlyVideoFilesUnderAllAndTheirFolders() throws Exception {
        media("/sd/Movies/a.mp4", "video/mp4");
        media("/sd/Movies/b.MP4", "video/mp4");
        media("/sd/Camera/c.mkv", "video/x-matroska");
        media("/sd/Camera/notes.txt", "text/plain");
        VideoSelectorActivity picker = Robolectric.buildActivity(VideoSelectorActivity.class).setup().get();
        settle(TaskExecutor.sExecutor);
        List<Folder> folders = picker.items;
        assertEquals("3", picker.getTitle());
        assertEquals("All", folders.get(0).name);
        assertEquals(List.of("c.mkv", "a.mp4"), names(folders.get(0).images));
        assertEquals("Camera", folders.get(1).name);
    }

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
    public void selectAppsListsTheAppsByNameAndCountsTheChosenOnes() throws Exception {
        SelectAppsActivity.cachedApps.clear();
        AppItem.allItems.clear();
        LauncherApps launcherApps = RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class);
        shadowOf(launcherApps).addActivity(Process.myUserHandle(), app("org.zed"));
        shadowOf(launcherApps).addActivity(Process.myUserHandle(), app("org.abc"));
        ArrayList<ComponentName> chosen = new ArrayList<>(List.of(new ComponentName("org.zed", "org.zed.Main")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAppsActivity.class)
                .putExtra("title", "Apps").putParcelableArrayListExtra("selected", chosen);
        SelectAppsActivity screen = Robolectric.buildActivity(SelectAppsActivity.class, intent).setup().get();
        settle(AsyncTask.SERIAL_EXECUTOR);
        assertEquals("Apps (1/2)", screen.titleView.getText().toString());
        // sorted by label (here the package's name)
        assertEquals("org.abc", ((AppItem) SelectAppsActivity.cachedApps.get(0)).mComponentName.getPackageName());

        // the apps are loaded once: the next start counts the kept list
        shadowOf(launcherApps).addActivity(Process.myUserHandle(), app("org.new"));
        screen = Robolectric.buildActivity(SelectAppsActivity.class, intent).setup().get();
        settle(AsyncTask.SERIAL_EXECUTOR);
        assertEquals("Apps (1/2)", screen.titleView.getText().toString());
    }

    @Test
    public void appRecommendDownloadsTheMediaOnceAndShowsIt() throws Exception {
        MockWebServer server = new MockWebServer();
        try {
            Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
            AppRecommendConfig config = new AppRecommendConfig();
            config.url = server.url("/media/a.png").toString();
            config.fileName = "a.png";
            ResourceDownloader.cachedItems.clear();
            ResourceDownloader.cachedItems.add(config);

            AppRecommendActivity screen = Robolectric.buildActivity(AppRecommendActivity.class).setup().get();
            settle(TaskExecutor.sExecutor);
            assertEquals("/media/a.png", server.takeRequest().getPath());
            assertNotNull(screen.mediaView.imageView.getDrawable());

            Robolectric.buildActivity(AppRecommendActivity.class).setup();
            settle(TaskExecutor.sExecutor);
            assertEquals(1, server.getRequestCount());

            ResourceDownloader.cachedItems.clear();
            Activity empty = Robolectric.buildActivity(AppRecommendActivity.class).setup().get();
            assertTrue(empty.isFinishing());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void appRecommendPlaysOtherMediaAsVideoAndShowsNothingWhenTheDownloadFails() throws Exception {
        MockWebServer server = new MockWebServer();
        try {
            server.enqueue(new MockResponse().setBody("video"));
            server.enqueue(new MockResponse().setResponseCode(404));
            AppRecommendConfig config = new AppRecommendConfig();
            config.url = server.url("/media/b.mp4").toString();
            config.fileName = "b.mp4";
            ResourceDownloader.cachedItems.add(config);
            AppRecommendActivity screen = Robolectric.buildActivity(AppRecommendActivity.class).setup().get();
            settle(TaskExecutor.sExecutor);
            assertEquals(View.VISIBLE, screen.mediaView.videoView.getVisibility());

            config.url = server.url("/media/c.png").toString();
            config.fileName = "c.png";
            screen = Robolectric.buildActivity(AppRecommendActivity.class).setup().get();
            settle(TaskExecutor.sExecutor);
            assertEquals(2, server.getRequestCount());
            assertNull(screen.mediaView.imageView.getDrawable());
            assertEquals(View.GONE, screen.mediaView.videoView.getVisibility());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void weatherPageShowsTheChosenCitysWeatherAndCanAskAgain() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"temperature\":\"50\",\"title\":\"Oslo\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        System.setProperty("request.server", server.url("/").toString());
        try {
            WidgetWeatherActivity.getWeatherPrefs(RuntimeEnvironment.getApplication()).edit().putString("city", "Oslo").commit();
            WidgetWeatherActivity page = Robolectric.buildActivity(WidgetWeatherActivity.class).setup().get();
            settle(TaskExecutor.sExecutor);
            assertEquals("/weather?city=Oslo", server.takeRequest().getPath());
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
        PrefsManager.instance = null;
        PrefsManager prefs = PrefsManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean("launcher_extra_pre_name", "no_show_popup_prime", true);
        settle(((Handler) prefs.handler)::post);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("launcher_extra_pre_name", 0)
                .getBoolean("no_show_popup_prime", false));
        PrefsManager.instance = null;
    }

    @After
    public void tearDown() {
        ResourceDownloader.cachedItems.clear();
    }
}
