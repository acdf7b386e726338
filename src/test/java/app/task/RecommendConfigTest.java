/*
 * Runs the badge service task against a MockWebServer, which the code under test reaches through
 * the "request.server" system property, and checks what the recommend config fetch leaves behind.
 * A good reply fills ResourceDownloader.cachedItems, writes recommend_data.json in the external
 * cache and stamps last_req_times in the preferences. That stamp is what keeps a second refresh
 * from asking again. An empty reply leaves no stamp.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import executor.TaskExecutor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import recommend.ResourceDownloader;

/** The recommend config: fetched from the config server at most twice a day and kept in the cache. */
@RunWith(RobolectricTestRunner.class)
public class RecommendConfigTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and its own
     * request count.
     */
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server.start();
        // Set before any refresh so the task builds its URLs on this server's base address.
        System.setProperty("request.server", server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        // Cleared before shutdown so no later test sends requests to a closed port.
        System.clearProperty("request.server");
        server.shutdown();
    }

    /**
     * Runs the task on this thread, then twice queues a latch on TaskExecutor and waits up to 20
     * seconds for it. The second pass gives work queued by the first, such as the media download,
     * its own turn.
     */
    private static void refresh() throws InterruptedException {
        new BadgeServiceRunnable(0).run();
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            TaskExecutor.execute(done::countDown);
            assertTrue(done.await(20, TimeUnit.SECONDS));
        }
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("mix_ad_pref", 0);
    }

    @Test
    public void configIsFetchedSavedAndNotAskedAgainSoon() throws Exception {
        // The one item's url points back at the mock server, so its download is served by the
        // second queued reply.
        String reply = "[{\"url\":\"" + server.url("/a.png") + "\",\"file_name\":\"a.png\"}]";
        server.enqueue(new MockResponse().setBody(reply));
        // the recommended media follows the config
        server.enqueue(new MockResponse().setBody("png"));
        refresh();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/personal/config.php", request.getRequestUrl().encodedPath());
        assertEquals("recommend", request.getRequestUrl().queryParameter("placement_id"));
        assertEquals("a.png", ResourceDownloader.cachedItems.get(0).fileName);
        File saved = new File(app.getExternalCacheDir(), "recommend_data.json");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").contains("a.png"));
        assertTrue(prefs().getLong("last_req_times", -1) > 0);

        // Any request counted after this point would mean the stamp did not hold the next fetch
        // back.
        int asked = server.getRequestCount();
        refresh();
        assertEquals(asked, server.getRequestCount());
    }

    @Test
    public void anEmptyReplyIsAskedForAgain() throws Exception {
        server.enqueue(new MockResponse().setBody("[]"));
        refresh();
        assertEquals(1, server.getRequestCount());
        // An empty list writes no stamp, so the next refresh fetches again.
        assertFalse(prefs().contains("last_req_times"));
    }
}
