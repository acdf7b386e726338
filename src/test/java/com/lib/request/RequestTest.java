/*
 * Exercises the request helper against a local mock server. Each test queues answers on the
 * server, calls a `Request.Companion` entry point, and logs what the callbacks report into the
 * shared `heard` list as short prefixed strings, so the order of callbacks can be asserted as one
 * list. Answers come back off the main thread, so every step waits with `Served.await` before
 * asserting. `serve` and `stop` give each test a fresh server. The tests cover cached-then-fresh
 * data with version parameters, failures, shared one-time downloads, SVG previews from zip
 * archives, and the colour icon pack request.
 */
package com.lib.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.customization.model.decorator.IconMarkBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import iconpack.IconPackCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    /**
     * Started anew by `serve` for each test; the assertions show that only the path of each
     * example URL reaches it.
     */
    MockWebServer server;
    Application app;
    /**
     * Every callback from `recorder` and `saying` appends exactly one entry. It is never cleared,
     * but JUnit makes a new test instance per test, so each test starts with it empty.
     */
    final List<String> heard = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        server = Served.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() throws Exception {
        Served.stop(server);
    }

    /**
     * Each callback reads only the first node. `onResult` logs that node's name and
     * `resources.tag`; `onUpgrade` logs its name and the second entry `data[1]`. An answer with no
     * nodes, or with a one-entry data array, would therefore throw inside the callback.
     */
    Request.Callback<IconMarkBean> recorder() {
        return new Request.Callback<IconMarkBean>() {
            public void onResult(ArrayList<NodeBean<IconMarkBean>> list) {
                heard.add("cache " + list.get(0).getName() + " " + list.get(0).getResources().tag);
            }

            public void onRawResult(String body) {
                heard.add("raw " + body);
            }

            public void onUpgrade(ArrayList<NodeBean<IconMarkBean>> list) {
                heard.add("upgrade " + list.get(0).getName() + " " + list.get(0).getResources().data[1]);
            }

            public void onFail(Throwable t) {
                heard.add("fail");
            }
        };
    }

    void request(String body) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/plain").setBody(body));
        // The size snapshot lets the wait ignore entries left by earlier calls in the same test.
        int before = heard.size();
        Request.Companion.requestData(app, "https://resources.example/decorations", "themed_icon", "themed_icon",
                recorder(), IconMarkBean.class);
        // A cached report can arrive before the server's answer, so the wait only ends on a new
        // entry that is not a cache report: the raw, upgrade or fail report from the server.
        Served.await(() -> heard.size() > before && !heard.get(heard.size() - 1).startsWith("cache"));
    }

    @Test
    public void requestDataGivesTheCachedNodesFirstThenTheServersAndSendsTheCachedVersion() throws Exception {
        // a text body passes the decrypting interceptor unchanged: its converter takes none
        request("{\"version\":\"3\",\"nodes\":[{\"name\":\"stars\",\"preview\":\"p.zip\","
                + "\"resources\":{\"tag\":\"dec\",\"data\":[\"a\",\"b\"]}}]}");
        // Nothing is cached yet, so the query sends `version=0`. `takeRequest` also removes this
        // request, so the next path check sees only the second call's request.
        assertEquals("/decorations/?type=themed_icon&version=0", server.takeRequest().getPath());
        // With no cache, the server's nodes are reported once, as an upgrade; "b" is `data[1]`.
        assertEquals(List.of("upgrade stars b"), heard);
        // the answer and its version are kept after the listener has it
        Served.await(() -> PrefUtils.Companion.getCachedVersion(app, "themed_icon") == 3);

        // This answer carries a version but no nodes.
        request("{\"version\":\"4\"}");
        assertEquals("/decorations/?type=themed_icon&version=3", server.takeRequest().getPath());
        // The cached nodes are reported first, tag "dec". The node-less answer then comes back as
        // its raw body and not as an upgrade.
        assertEquals(List.of("upgrade stars b", "cache stars dec", "raw {\"version\":\"4\"}"), heard);
    }

    @Test
    public void requestDataWithoutParamsAsksTheBaseAndFailsOnAnUnreadableAnswerOrNoServer() throws Exception {
        // A body that is not JSON gives a single `onFail` and nothing else; `takeRequest` drains
        // the request from the server.
        request("not json");
        server.takeRequest();
        assertEquals(List.of("fail"), heard);

        server.enqueue(new MockResponse().setBody("{\"version\":\"1\",\"nodes\":[{\"name\":\"n\",\"resources\":{\"data\":[\"x\",\"y\"]}}]}"));
        // With empty params the request goes to the base path with no query string. The fresh key
        // "k2" has no cache, so the upgrade is the second entry overall.
        Request.Companion.requestData(app, "https://resources.example/decorations", "k2", "", recorder(), IconMarkBean.class);
        assertEquals("/decorations", server.takeRequest().getPath());
        Served.await(() -> heard.size() == 2);
        assertEquals("upgrade n y", heard.get(1));

        // With the server gone, the fresh key "k3" has no cache to report, so the only new entry
        // is the failure.
        server.shutdown();
        Request.Companion.requestData(app, "https://resources.example/decorations", "k3", "", recorder(), IconMarkBean.class);
        Served.await(() -> heard.size() == 3);
        assertEquals("fail", heard.get(2));
    }

    /**
     * Tags each report with a word, so several callers of one download can be told apart in
     * `heard`. Progress is ignored.
     */
    Request.DownloadCallback saying(String word) {
        return new Request.DownloadCallback() {
            public void onProgress(long read, long total) {
            }

            public void onError() {
                heard.add(word + " error");
            }

            public void onSuc() {
                heard.add(word + " done");
            }
        };
    }

    @Test
    public void downloadResourceFetchesAUrlOnceForAllItsCallersAndNotAgainOnceSaved() throws Exception {
        // Only one response is queued for two callers of the same URL.
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody("picture"));
        File file = new File(app.getExternalFilesDir(null), "res/preview/style1");
        Request.Companion.downloadResource(app, "https://files.example/style1.png", file, saying("first"));
        Request.Companion.downloadResource(app, "https://files.example/style1.png", file, saying("second"));
        // Both calls start before either finishes. Both are told "done", yet the server sees only
        // one request (checked at the end).
        Served.await(() -> heard.size() == 2);
        assertEquals(List.of("first done", "second done"), heard);
        assertEquals("picture", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals("/style1.png", server.takeRequest().getPath());

        // The file is already on disk, so "done" is asserted at once with no wait, and the request
        // count stays at 1.
        Request.Companion.downloadResource(app, "https://files.example/style1.png", file, saying("third"));
        assertEquals("third done", heard.get(2));
        assertEquals(1, server.getRequestCount());
    }

    /**
     * Builds an in-memory zip from alternating name and content arguments, e.g. `zip("a", "x",
     * "b", "y")` gives two entries. An odd count throws at `i + 1`. The try block must close the
     * stream before `toByteArray`, because closing writes the archive's central directory.
     */
    static byte[] zip(String... nameAndContent) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (int i = 0; i < nameAndContent.length; i += 2) {
                out.putNextEntry(new ZipEntry(nameAndContent[i]));
                out.write(nameAndContent[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toByteArray();
    }

    @Test
    public void setPreviewFetchesAndUnpacksTheArchiveThenLoadBitmapDrawsItsSvg() throws Exception {
        String archive = "https://files.example/packs/shapes.zip";
        // Two SVGs go into the archive: "star" at 20×10, and "flat" with zero width and height 48.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/zip")
                .setBody(new Buffer().write(zip(
                        "star.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"20\" height=\"10\"><rect width=\"20\" height=\"10\"/></svg>",
                        "flat.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"0\" height=\"48\"/>"))));
        ImageView view = new ImageView(app);
        // a view waiting for its archive is shown once on screen
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        Request.Companion.setPreview(app, view, "star", archive, 0);
        // While its archive is pending, the view carries the archive URL under `R.id.pref1`.
        assertEquals(archive, view.getTag(R.id.pref1));
        // Before the archive arrives there is nothing to decode, so `loadBitmap` gives null.
        assertNull(Request.Companion.loadBitmap(app, "star", archive));

        // The tag is cleared once the archive has been fetched and unpacked; after that, "star"
        // decodes at its own 20×10 size.
        Served.await(() -> view.getTag(R.id.pref1) == null);
        assertEquals("/packs/shapes.zip", server.takeRequest().getPath());
        Bitmap star = Request.Companion.loadBitmap(app, "star", archive);
        assertEquals(20, star.getWidth());
        assertEquals(10, star.getHeight());
        // a side of no size is drawn 400 wide
        assertEquals(400, Request.Companion.loadBitmap(app, "flat", archive).getWidth());
    }

    @Test
    public void aFailedPreviewArchiveLeavesTheViewEmptyAndIsNotFetchedAgain() throws Exception {
        // The archive request gets a 404.
        server.enqueue(new MockResponse().setResponseCode(404));
        ImageView view = new ImageView(app);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        Request.Companion.setPreview(app, view, "star", "https://files.example/packs/gone.zip", 0);
        server.takeRequest();
        // The condition only turns true with time, so this lets the main looper run for half a
        // second. Any retry would show as a second request.
        long end = System.currentTimeMillis() + 500;
        Served.await(() -> System.currentTimeMillis() > end);
        assertEquals(1, server.getRequestCount());
        assertNull(view.getDrawable());
    }

    @Test
    public void requestColorIconPackGivesTheCachedJsonThenTheServersOrAnError() throws Exception {
        List<String> got = new ArrayList<>();
        IconPackCallback callback = new IconPackCallback() {
            public void onSuccess(String json) {
                got.add(json);
            }

            public void onError() {
                got.add("error");
            }
        };
        // Only one answer is queued; the second call below runs with the server shut down.
        server.enqueue(new MockResponse().setBody("{\"packs\":1}"));
        Request.Companion.requestColorIconPack(app, "blue", callback);
        Served.await(() -> got.size() == 1);
        assertEquals("/color-iconpack/?type=blue&version=0", server.takeRequest().getPath());

        server.shutdown();
        Request.Companion.requestColorIconPack(app, "blue", callback);
        Served.await(() -> got.size() == 3);
        // After shutdown, the cached JSON is delivered first and then the error, giving three
        // entries in all.
        assertEquals(List.of("{\"packs\":1}", "{\"packs\":1}", "error"), got);
    }
}
