/*
 * Tests the new theme tab's tag filter and the config service's handling of a failed fetch, both
 * against a MockWebServer. fetchConfig queues one response, starts ThemeConfigService and polls
 * the stored config until it holds something new. The filter test loads three themes, picks a
 * style tag and a sort tag in the popup, applies them, and waits through waitForFilter until the
 * filtered list has the expected size. The failure test fetches once successfully, then sends a
 * 500 and checks that the stored config is unchanged.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.util.FlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import beans.ThemeDataBeans;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ThemeFilterTest {
    MockWebServer server;
    Application app;

    @Before
    public void serve() throws Exception {
        server = new MockWebServer();
        server.start();
        ThemeConfigService.baseUrl = server.url("").toString().replaceAll("/$", "");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Builds one theme object; for example, theme("Sky", "Hot", "blue") gives category_name
     * ["Hot"] and tag_category ["blue"].
     */
    static String theme(String name, String category, String... tags) {
        return "{\"theme_name\":\"" + name + "\",\"category_name\":[\"" + category + "\"],\"tag_category\":[\""
                + String.join("\",\"", tags) + "\"]}";
    }

    /** Fetches the config the server gives and waits until the copy on file has it. */
    void fetchConfig(String body, int code) throws Exception {
        // The stored config is snapshotted so the loop can detect a new one; it returns early once
        // the config is non-null and different, or gives up silently after 2 s.
        String before = ThemeConfigService.loadThemeConfig();
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
        ThemeConfigService.start(app);
        server.takeRequest();
        for (int i = 0; i < 100; i++) {
            String now = ThemeConfigService.loadThemeConfig();
            if (now != null && !now.equals(before)) {
                return;
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void filterKeepsTheThemesWithEveryChosenTag() throws Exception {
        // Ocean is Latest and tagged blue, Sky is Hot and blue, and Forest is Latest and green, so
        // only Ocean has both "blue" and "Latest".
        fetchConfig("{\"themes\":[" + theme("Ocean", "Latest", "blue", "dark") + ","
                + theme("Sky", "Hot", "blue") + "," + theme("Forest", "Latest", "green") + "]}", 200);
        NewThemeTabActivity activity = Robolectric.buildActivity(NewThemeTabActivity.class).setup().get();
        assertEquals(3, activity.themeListView.getAdapter().getItemCount());

        activity.showFilter();
        // The popup content is used by child index: 0 holds the style chips, 3 the sort chips, and
        // 4 is the button that applies the selection.
        LinearLayout content = (LinearLayout) activity.filterPopup.getContentView();
        ((FlowLayout) content.getChildAt(0)).select(activity.styleNames.indexOf("blue"));
        ((FlowLayout) content.getChildAt(3)).select(activity.sortNames.indexOf("Latest"));
        content.getChildAt(4).performClick();
        waitForFilter(activity, 1);

        assertEquals(1, activity.filteredThemes.size());
        assertEquals("Ocean", ((ThemeDataBeans) activity.filteredThemes.get(0)).name);
        assertEquals(1, activity.themeListView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.tagLayout.getVisibility());
        // Both chosen tags, "blue" and "Latest", must be shown in the now-visible tag layout.
        assertEquals(2, activity.selectedTags.size());
    }

    @Test
    public void aFailedFetchKeepsTheConfigFetchedBefore() throws Exception {
        fetchConfig("{\"themes\":[" + theme("Ocean", "Latest", "blue") + "]}", 200);
        String first = ThemeConfigService.loadThemeConfig();
        // A failed fetch does not change the stored config, so the test cannot poll for a change;
        // it waits a fixed 200 ms and then compares.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"themes\":[]}"));
        ThemeConfigService.start(app);
        server.takeRequest();
        Thread.sleep(200);
        assertEquals(first, ThemeConfigService.loadThemeConfig());
        assertTrue(first.contains("Ocean"));
    }

    /**
     * Polls up to 100 × 20 ms for the filtered size, then sleeps 50 ms and idles the main looper
     * so the adapter reflects the list before the assertions run.
     */
    static void waitForFilter(NewThemeTabActivity activity, int expected) throws Exception {
        for (int i = 0; i < 100 && activity.filteredThemes.size() != expected; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
