/*
 * onCreate fills allThemes from the theme config, collecting style names from each theme's
 * tag_category and sort names from its category_name, and then builds a filter button, a tag bar
 * and the theme grid. A HandlerThread runs ThemeTabHandler off the main thread; refreshHandler on
 * the main looper redraws the grid when it receives message 7. showFilter builds one FlowLayout
 * for each of styleNames, colorNames, sizeNames and sortNames, in that order, and hands all four
 * to FilterClickListener. The grid shows filteredThemes and the tag bar shows selectedTags; both
 * adapters hold these same lists, so the lists must be changed in place and then notified.
 * reloadThemes reparses the config and, if tags are chosen, sends message 6 to the filter thread;
 * onDestroy quits that thread.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.R;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.util.FlowLayout;
import com.welrovan.theme.store.view.ThemeFeedView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.theme.ui.FilterClickListener;
import app.theme.ui.ThemeAdapter2;
import app.theme.ui.ThemeTabDismissListener;
import app.theme.ui.ThemeTabHandler;
import beans.ThemeDataBeans;

/**
 * The store's themes with a tag filter: the filter window offers the tags of the theme config in
 * four groups (style: tags, colour, size, sort: categories), and the list keeps the themes that
 * carry every tag chosen.
 */
public class NewThemeTabActivity extends AppCompatActivity {
    /**
     * Set only at the end of onCreate, once the whole layout exists.
     */
    public ViewGroup rootView;
    /**
     * Every theme parsed from the config; filteredThemes starts equal to it, and the grid shows
     * filteredThemes.
     */
    public final ArrayList allThemes = new ArrayList();
    public final ArrayList filteredThemes = new ArrayList();
    /**
     * The tag bar's adapter holds this same list, so changes to it appear after refreshLabels.
     */
    public final ArrayList selectedTags = new ArrayList();
    /**
     * Each group's names are kept once each, in the order they are first seen; loadThemes fills
     * only the style and sort lists.
     */
    public final ArrayList styleNames = new ArrayList();
    public final ArrayList colorNames = new ArrayList();
    public final ArrayList sizeNames = new ArrayList();
    public final ArrayList sortNames = new ArrayList();
    public String selectedStyle;
    public String selectedColor;
    public String selectedSize;
    public String selectedSort;
    public RecyclerView.Adapter tagAdapter;
    public View tagLayout;
    /**
     * filterHandler runs on filterThread's looper, while refreshHandler runs on the main looper.
     */
    public Handler filterHandler;
    public Handler refreshHandler;
    public RecyclerView themeListView;
    public RecyclerView.Adapter themeAdapter;
    public PopupWindow filterPopup;
    HandlerThread filterThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any adapter is made, so filteredThemes is already full when the grid first
        // binds.
        loadThemes();
        filterThread = new HandlerThread("theme_filter");
        filterThread.start();
        filterHandler = new ThemeTabHandler(this, filterThread.getLooper());
        refreshHandler = new Handler(Looper.getMainLooper(), message -> {
            // Only message 7 redraws the grid; other messages are consumed without any effect.
            if (message.what == 7) {
                // This runs on the main looper, because adapter notifications must happen on the
                // UI thread.
                themeListView.getAdapter().notifyDataSetChanged();
            }
            return true;
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button filterButton = new Button(this);
        filterButton.setText(R.string.theme_filter_apply);
        filterButton.setOnClickListener(v -> showFilter());
        root.addView(filterButton);
        RecyclerView tags = new RecyclerView(this);
        tags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new TextAdapter(selectedTags);
        tags.setAdapter(tagAdapter);
        // The tag bar starts hidden; refreshLabels shows it once at least one tag is chosen.
        tags.setVisibility(View.GONE);
        tagLayout = tags;
        root.addView(tags);
        themeListView = new RecyclerView(this);
        themeAdapter = new ThemeCards(this, filteredThemes);
        // The column count comes from the ThemeCards adapter, so the grid and the cards agree on
        // it.
        themeListView.setLayoutManager(new GridLayoutManager(this, ((ThemeCards) themeAdapter).spanCount));
        themeListView.setAdapter(themeAdapter);
        // A height of 0 with weight 1 lets the grid take the space left below the button and the
        // tag bar.
        root.addView(themeListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0, 1f));
        setContentView(root);
        rootView = root;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the filter thread's looper; HandlerThread.quit drops any messages still queued.
        filterThread.quit();
    }

    /** The themes of the store's config, and the tags to filter them by. */
    void loadThemes() {
        try {
            String config = ThemeConfigService.loadThemeConfig();
            // A null config gives an empty array, so no themes are loaded; a config without
            // "themes" throws and goes to the catch.
            JSONArray themes = config == null ? new JSONArray() : new JSONObject(config).getJSONArray("themes");
            List<ThemeDataBeans> parsed = ThemeFeedView.parseThemes(config);
            for (int i = 0; i < themes.length(); i++) {
                JSONObject json = themes.getJSONObject(i);
                // Assumes parseThemes returns the themes in the same order as the JSON array; if
                // that list is shorter, get throws and the catch keeps the themes added so far.
                ThemeDataBeans theme = parsed.get(i);
                theme.title = theme.name;
                JSONArray tags = json.optJSONArray("tag_category");
                for (int j = 0; tags != null && j < tags.length(); j++) {
                    theme.tags.add(tags.getString(j));
                    // The contains check keeps each name once: two themes that both carry "dark"
                    // add "dark" to styleNames a single time.
                    if (!styleNames.contains(tags.getString(j))) {
                        styleNames.add(tags.getString(j));
                    }
                }
                JSONArray categories = json.optJSONArray("category_name");
                for (int j = 0; categories != null && j < categories.length(); j++) {
                    theme.tags.add(categories.getString(j));
                    if (!sortNames.contains(categories.getString(j))) {
                        sortNames.add(categories.getString(j));
                    }
                }
                allThemes.add(theme);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no filter applied, every loaded theme is shown.
        filteredThemes.addAll(allThemes);
    }

    /** The store's themes again, after one was downloaded or removed, filtered as before. */
    public void reloadThemes() {
        // colorNames and sizeNames are not cleared, since loadThemes never fills them.
        allThemes.clear();
        styleNames.clear();
        sortNames.clear();
        filteredThemes.clear();
        loadThemes();
        // The filter thread applies the chosen tags again, as the filter's OK does.
        if (!selectedTags.isEmpty()) {
            filterHandler.sendEmptyMessage(6);
        }
    }

    /** The tag bar shows the tags chosen. */
    public void refreshLabels() {
        tagAdapter.notifyDataSetChanged();
        // The bar is hidden when no tags are chosen, and shown otherwise.
        tagLayout.setVisibility(selectedTags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The filter window: a group of tags each, and the apply button. */
    public void showFilter() {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        FlowLayout[] groups = new FlowLayout[4];
        // The order of this array fixes which FlowLayout goes to which parameter of
        // FilterClickListener: style, colour, size, then sort.
        ArrayList[] names = {styleNames, colorNames, sizeNames, sortNames};
        for (int i = 0; i < 4; i++) {
            groups[i] = new FlowLayout(this, null);
            groups[i].setTags(names[i]);
            content.addView(groups[i]);
        }
        Button apply = new Button(this);
        apply.setText(R.string.theme_filter_apply);
        content.addView(apply);
        // Built as focusable, so the popup takes input while it is shown; its dismiss listener
        // reacts when it closes.
        filterPopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        apply.setOnClickListener(new FilterClickListener(this, groups[0], groups[1], groups[2], groups[3], filterPopup));
        filterPopup.setOnDismissListener(new ThemeTabDismissListener(this));
        // The popup drops down below the tag bar's view.
        filterPopup.showAsDropDown(tagLayout);
    }

    /** Shows the tags of a group in flowLayout, the one at selectedIndex (when given) chosen. */
    public void bindCategories(ArrayList names, FlowLayout flowLayout, String selectedIndex) {
        flowLayout.setTags(names);
        if (selectedIndex != null) {
            // selectedIndex is parsed as an int before select; a string that is not a number
            // throws NumberFormatException.
            flowLayout.select(Integer.parseInt(selectedIndex));
        }
    }

    /** The store's theme cards (prime mark, a tap opens the theme), without their trailing categories cell. */
    static final class ThemeCards extends ThemeAdapter2 {
        ThemeCards(Context context, ArrayList items) {
            super(context, items);
        }

        @Override
        public int getItemCount() {
            // Counting only the items means every position maps to a theme in the list.
            return items.size();
        }
    }

    /** Names of tags, one line each. */
    static final class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The caller's list itself, not a copy, so changes to it show after a notify.
         */
        final ArrayList items;

        TextAdapter(ArrayList items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            ((TextView) holder.itemView).setText(item instanceof ThemeDataBeans ? ((ThemeDataBeans) item).name : String.valueOf(item));
        }
    }
}
