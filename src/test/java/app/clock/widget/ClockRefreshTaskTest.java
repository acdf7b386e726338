/*
 * Drives the theme store's tab host under Robolectric against a local MockWebServer whose only
 * queued answer is a 404, so the screen begins with no theme list. A theme-installed broadcast
 * then makes the THEME tab fetch again and opens the latest view's loading dialog. Advancing the
 * paused main looper by five seconds must close that dialog and leave a time-out toast. Static
 * state in PrefsManager, the store's preferred tags and ThemeConfigService.baseUrl is reset or
 * pointed at the server before the screen starts.
 */
package app.clock.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.imageloader.PrefsManager;
import app.theme.preview.ThemeTabsFragment;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The time-outs that ClockRefreshTask closes, on the screens that post it. */
@RunWith(RobolectricTestRunner.class)
public class ClockRefreshTaskTest {
    @Test
    public void latestThemesLoadingTimesOutWithATipWhenNoneCame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // PrefsManager's instance and the preferred tags are static, so they outlive a test in the
        // same JVM; clearing them keeps earlier tests from shaping this screen.
        PrefsManager.instance = null;
        KKStoreTabHostActivity.preferredTags.clear();
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            ThemeConfigService.baseUrl = server.url("").toString().replaceAll("/$", "");
            // No theme list is on file and the screen's own fetch fails.
            server.enqueue(new MockResponse().setResponseCode(404));
            // Robolectric records the start rather than running it, so the next line builds the
            // activity from the recorded intent.
            KKStoreTabHostActivity.n(app, "THEME", 0, false);
            FragmentActivity host = (FragmentActivity) Robolectric.buildActivity(KKStoreTabHostActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // takeRequest blocks until the first fetch reaches the server, so the 404 has been
            // served before the broadcast is sent.
            server.takeRequest();

            // A theme came or went: the empty list is fetched again.
            host.sendBroadcast(new Intent("com.welrovan.themeaction_installed_theme").setPackage(app.getPackageName()));
            // Runs the broadcast delivery and the reload it triggers, both queued on the paused
            // main looper.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog loading = ((ThemeTabsFragment) host.getSupportFragmentManager().findFragmentByTag("THEME"))
                    .latestView.getLoadingDialog();
            assertTrue(loading.isShowing());
            // Moves the main looper's clock ahead by five seconds, which runs the delayed time-out
            // that hides the dialog.
            shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
            assertFalse(loading.isShowing());
            assertEquals("Time out, please check later", ShadowToast.getTextOfLatestToast());
        } finally {
            // In finally, so the server's port is released even when an assertion fails.
            server.shutdown();
        }
    }
}
