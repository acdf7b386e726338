/*
 * Filters the store's themes or wallpapers by a search query and shows the matches in one list,
 * whose adapter depends on the tab chosen at creation. Every edit of the search box runs search(),
 * which reads the trimmed, lower-cased query and fills themeList or wallpaperList. Themes are
 * rebuilt from the config JSON on each search, while wallpapers are filtered in memory from
 * loadedWallpapers. Both paths share matches(), and the adapter is told to redraw afterwards.
 */
package com.welrovan.theme.store;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

import app.theme.data.WallpaperItem2;
import app.theme.ui.ThemeSearchAdapter;
import app.theme.ui.TabLoadCoroutineKt;
import app.theme.ui.WallpaperFeedAdapter;
import beans.ThemeDataBeans;
import storage.ThemePaths;

/**
 * Searches the store's themes (tab "theme") or wallpapers (any other tab) by name, tag or
 * category, as the search box changes; the query may come with the intent ("query").
 */
public class ThemeSearchMainActivity extends AppCompatActivity {
    public ThemeSearchBinding binding;
    /**
     * Stays "theme" unless the intent's "tab" extra is given; any other value selects the
     * wallpaper path.
     */
    public String tab = "theme";
    public final ArrayList<ThemeDataBeans> themeList = new ArrayList<>();
    public final ArrayList<WallpaperItem2> wallpaperList = new ArrayList<>();
    /**
     * The unfiltered wallpapers that search() filters into wallpaperList; search() reads it but
     * never changes it.
     */
    public final ArrayList<WallpaperItem2> loadedWallpapers = new ArrayList<>();
    /**
     * The same list object as themeList, not a copy, so its contents change whenever search()
     * runs; mWallpapers likewise shares wallpaperList.
     */
    public final ArrayList mItems = themeList;
    public final ArrayList mWallpapers = wallpaperList;
    public int itemSpacing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("tab") != null) {
            tab = getIntent().getStringExtra("tab");
        }
        // 8 dp in pixels, truncated: at density 2.625 this is 21.
        itemSpacing = (int) (8 * getResources().getDisplayMetrics().density);
        binding = ThemeSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        if ("theme".equals(tab)) {
            ThemeSearchAdapter adapter = new ThemeSearchAdapter(this);
            binding.list.setLayoutManager(adapter.getLayoutManager());
            binding.list.setAdapter(adapter);
        } else {
            TabLoadCoroutineKt.loadTab(this);
            WallpaperFeedAdapter adapter = new WallpaperFeedAdapter(this);
            binding.list.setLayoutManager(adapter.getLayoutManager());
            binding.list.addItemDecoration(adapter.getDecoration());
            binding.list.setAdapter(adapter);
        }
        binding.searchBox.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                search();
            }
        });
        String query = getIntent().getStringExtra("query");
        // A missing query becomes empty, which matches every item.
        binding.searchBox.setText(query == null ? "" : query);
        search();
    }

    String query() {
        // Trimming and Locale.ROOT make matching case-insensitive and independent of the device
        // language: " Ocean " becomes "ocean".
        return binding.searchBox.getText().toString().trim().toLowerCase(Locale.ROOT);
    }

    /** Shows the results of what matches the search box: every item while it is empty. */
    public void search() {
        // Every search, even an empty one, swaps the home layout for the result layout.
        binding.homeLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        if ("theme".equals(tab)) {
            loadThemes(this);
        } else {
            String query = query();
            wallpaperList.clear();
            for (WallpaperItem2 item : loadedWallpapers) {
                if (matches(query, item.name, item.category, item.tags)) {
                    wallpaperList.add(item);
                }
            }
        }
        // The adapter is set in onCreate before any search, so this check only guards a list
        // without an adapter.
        if (binding.list.getAdapter() != null) {
            binding.list.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * An empty query matches everything; name and category may be null, but tags and each tag must
     * not be. Example: query "sea", name "Ocean", tags ["Sea"]: the name fails, the tag "sea"
     * contains "sea", so the result is true.
     */
    static boolean matches(String query, String name, String category, ArrayList<String> tags) {
        if (query.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(query))
                || (category != null && category.toLowerCase(Locale.ROOT).contains(query))) {
            return true;
        }
        for (String tag : tags) {
            if (tag.toLowerCase(Locale.ROOT).contains(query)) {
                return true;
            }
        }
        return false;
    }

    /** The themes of the store's config that match the search box. */
    public static void loadThemes(ThemeSearchMainActivity activity) {
        // Cleared first, so a failed or empty load leaves no results.
        activity.themeList.clear();
        try {
            String config = ThemeConfigService.loadThemeConfig();
            if (config == null) {
                return;
            }
            // A config without a "themes" array throws here and is caught below.
            JSONArray themes = new JSONObject(config).getJSONArray("themes");
            String query = activity.query();
            for (int i = 0; i < themes.length(); i++) {
                JSONObject json = themes.getJSONObject(i);
                ThemeDataBeans theme = new ThemeDataBeans();
                // The opt getters give defaults ("" , 0, NaN) for absent keys instead of throwing.
                theme.name = json.optString("theme_name");
                theme.themeId = json.optInt("theme_id");
                theme.likeCount = json.optInt("theme_like");
                theme.zipSize = json.optDouble("zip_size");
                // Only a value of exactly 1 marks a prime theme.
                theme.prime = json.optInt("prime_tag") == 1;
                theme.zipUrl = json.optString("zip_url");
                theme.mImgFilePath = ThemePaths.getThemeRoot();
                theme.packageName = "com.welrovan.theme." + theme.name;
                JSONArray previews = json.optJSONArray("theme_preview");
                for (int j = 0; previews != null && j < previews.length(); j++) {
                    theme.previews.add(previews.getString(j));
                }
                // The first preview serves as cover; with no previews the cover is null.
                theme.cover = theme.previews.isEmpty() ? null : theme.previews.get(0);
                JSONArray tags = json.optJSONArray("tag_category");
                for (int j = 0; tags != null && j < tags.length(); j++) {
                    theme.tags.add(tags.getString(j));
                }
                JSONArray categories = json.optJSONArray("category_name");
                // Only the first category is kept; an empty array yields "".
                theme.category = categories == null ? null : categories.optString(0);
                if (matches(query, theme.name, theme.category, theme.tags)) {
                    activity.themeList.add(theme);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
