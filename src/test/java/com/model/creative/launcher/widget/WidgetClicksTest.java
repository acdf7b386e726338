/*
 * Drives two click handlers inside a Robolectric activity and checks everything each one leaves
 * behind. The first test builds a one-item ThemeAdapter by hand, inflates its card and taps the
 * heart twice. It expects the item's favorite flag, FavoriteStore and the count label to move
 * together from 10 to 11 and back again. The second test serves a GIF body from a mock web server
 * and fires ActionClickListener on a super folder background. It expects the request path, the
 * saved file and the folder background preference to agree.
 */
package com.model.creative.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lib.request.Served;
import com.model.creative.launcher.R;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.folder.SuperFolderBgItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import app.theme.data.WallpaperItem2;
import app.theme.ui.ThemeAdapter;
import app.wallpaper.task.FavoriteStore;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class WidgetClicksTest {
    @Test
    public void theHeartOfAWallpaperCardTogglesItsLikeAndCount() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        WallpaperItem2 item = new WallpaperItem2();
        item.wallpaperId = "w1";
        item.favoriteCount = 10;
        // The adapter's collaborators are assigned directly, so getView finds the context,
        // inflater, cache and item list it reads.
        ThemeAdapter adapter = new ThemeAdapter();
        adapter.context = activity;
        adapter.inflater = LayoutInflater.from(activity);
        adapter.cache = new LruCache<>(4);
        adapter.items = new ArrayList<>(java.util.List.of(item));
        // A null convert view makes getView inflate a fresh card for position 0.
        View card = adapter.getView(0, null, new FrameLayout(activity));
        View heart = card.findViewById(R.id.button_favorite);
        TextView count = card.findViewById(R.id.favorite_count);

        heart.performClick();
        assertTrue(item.favorite);
        assertTrue(FavoriteStore.isFavorite(activity, "w1"));
        assertEquals("11", count.getText().toString());

        // The second tap must undo all three effects: the store entry, the item flag and the label
        // back at the starting 10.
        heart.performClick();
        assertFalse(FavoriteStore.isFavorite(activity, "w1"));
        assertFalse(item.favorite);
        assertEquals("10", count.getText().toString());
    }

    @Test
    public void aTappedSuperFolderBackgroundIsDownloadedAndBecomesTheFolders() throws Exception {
        MockWebServer server = Served.start();
        try {
            server.enqueue(new MockResponse().setHeader("Content-Type", "image/gif").setBody("gif"));
            FolderSuperConfigActivity activity = Robolectric.setupActivity(FolderSuperConfigActivity.class);
            SuperFolderBgItem bg = new SuperFolderBgItem();
            bg.setDownload_url("https://files.example/bg/blue_1.gif");
            new ActionClickListener(9, new FolderSuperConfigActivity.BgItem(bg), activity).onClick(new View(activity));
            // Served.await is handed the condition that the background's file path is no longer
            // empty.
            Served.await(() -> !bg.getFilePath().isEmpty());
            assertEquals("/bg/blue_1.gif", server.takeRequest().getPath());
            File file = new File(bg.getFilePath());
            // The saved file takes the URL's last path segment with its extension dropped, so a
            // path ending in blue_1.gif gives blue_1.
            assertEquals("blue_1", file.getName());
            assertTrue(file.exists());
            assertEquals(file.getPath(), activity.getSharedPreferences(FolderSuperConfigActivity.PREFS, Context.MODE_PRIVATE)
                    .getString(FolderSuperConfigActivity.KEY_BG, null));
        } finally {
            Served.stop(server);
        }
    }
}
