/*
 * Checks how ThemeDownloadActivity unpacks a downloaded archive and announces the theme. download
 * serves the given bytes from a fresh MockWebServer, starts the download for a theme named Ocean,
 * and collects the broadcast actions. The first test unpacks a directory entry, a file, and a
 * "../" entry, and requires the file inside Ocean's folder, nothing written at the theme root, and
 * two broadcasts in order. The second test serves bytes that are not an archive and expects no
 * broadcasts.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import beans.ThemeDataBeans;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import storage.ThemePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeZipTest {
    /**
     * Each entry's content is its own name, so a file's bytes show which entry produced it; a name
     * ending in "/" still gets those bytes.
     */
    static byte[] zip(String... entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (String name : entries) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes());
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** Downloads the theme Ocean whose archive the server gives, and returns the broadcasts sent meanwhile. */
    static List<String> download(byte[] archive) throws Exception {
        MockWebServer server = new MockWebServer();
        // The single response is enqueued before start, so it answers the theme's only request,
        // for /Ocean.zip.
        server.enqueue(new MockResponse().setBody(new Buffer().write(archive)));
        server.start();
        ThemeDataBeans theme = new ThemeDataBeans();
        theme.name = "Ocean";
        theme.zipUrl = server.url("/Ocean.zip").toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDownloadActivity.class).putExtra("theme_data", theme);
        ThemeDownloadActivity activity = Robolectric.buildActivity(ThemeDownloadActivity.class, intent).setup().get();

        activity.startDownload();
        List<String> actions = new ArrayList<>();
        // Rebuilds the action list from all broadcasts every 20 ms and stops at two or after 4 s;
        // for a non-archive it runs the full 4 s and returns whatever was sent.
        for (int i = 0; i < 200 && actions.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            actions.clear();
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                actions.add(sent.getAction());
            }
        }
        server.shutdown();
        return actions;
    }

    @Test
    public void aDownloadedThemeIsUnpackedInsideItsFolderAndAnnounced() throws Exception {
        List<String> actions = download(zip("icons/", "icons/phone.png", "../outside.txt"));

        File folder = new File(ThemePaths.getThemeRoot(), "Ocean");
        assertEquals("icons/phone.png", new String(Files.readAllBytes(new File(folder, "icons/phone.png").toPath())));
        // The "../outside.txt" entry must not be written beside the theme folder at the theme
        // root.
        assertFalse(new File(ThemePaths.getThemeRoot(), "outside.txt").exists());
        // A successful install sends the uninstalled action first and the installed action second.
        assertEquals(List.of("com.welrovan.themeaction_uninstalled_theme", "com.welrovan.themeaction_installed_theme"), actions);
    }

    @Test
    public void aDownloadThatIsNoArchiveIsNotAnnounced() throws Exception {
        assertEquals(List.of(), download("not an archive".getBytes()));
    }
}
