/*
 * Builds the colour section of the customize page. listOptions gathers the colour manager
 * provider's options into one list, marks those that match the colours saved in color_cfg, and
 * adds each one as a titled, coloured entry. A tap on an entry goes through a ClickHandler to one
 * shared ColorPickerHolder. The chosen list, colors, is the controller's selectedOptions itself,
 * so isChosen and the controller always see the same entries. listOptions sets
 * controller.container from sectionView first, so the controller's getContext works from then on.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.colorpicker.ColorPickerHolder;
import app.picker.ThemeViewModel;
import app.picker.WallpaperViewModel;
import app.theme.preview.ClickHandler;
import app.util.IconPackConfig;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The colour section: the options of the colour manager's provider (the wallpapers' colours, the
 * presets and the icon-pack palettes); a tap selects through the section's controller, whose
 * chosen options (colors, the saved ones until a tap) Apply writes.
 */
public final class ColorPresenter extends TitledSection {
    public final FragmentActivity activity;
    public final ThemeViewModel themeViewModel;
    public final WallpaperViewModel wallpaperViewModel;
    public final LifecycleOwner lifecycleOwner;
    public final ColorSectionController controller = new ColorSectionController();
    /**
     * This is the same list object as the controller's selectedOptions, not a copy, so an option
     * added here is chosen for the controller too.
     */
    public final ArrayList colors = controller.selectedOptions;

    public ColorPresenter(FragmentActivity activity, ThemeViewModel themeViewModel, WallpaperViewModel wallpaperViewModel,
                          LifecycleOwner lifecycleOwner, Bundle savedInstanceState) {
        super(R.string.section_color);
        this.activity = activity;
        this.themeViewModel = themeViewModel;
        this.wallpaperViewModel = wallpaperViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void listOptions(Context context) {
        // The controller takes its context from this view, so it is set before any option is built
        // or selected.
        controller.container = sectionView;
        WallpaperColorOptionsProvider provider = ColorManager.getInstance(context).optionsProvider;
        provider.loadIconPackOptions();
        // The icon-pack options are read before the presets are loaded, and kept in palettes so
        // they can be added to the provider's list after the presets.
        ArrayList<ColorOption> palettes = provider.getColorOptions();
        provider.loadPresetOptions();
        provider.getColorOptions().addAll(palettes);
        // The wallpaper options are built from the home and lock screen colours that
        // WallpaperColorWrap holds in static fields.
        provider.buildWallpaperOptions(WallpaperColorWrap.sHomeColors, WallpaperColorWrap.sLockColors);
        ColorPickerHolder.State state = new ColorPickerHolder.State();
        state.getOptions().addAll(provider.getColorOptions());
        // The single listener at position 0 reports picks to the controller, and every option's
        // ClickHandler below shares the holder built from this state.
        state.getSelected().add(new ColorPickerHolder.Listener(0, controller, null));
        ColorPickerHolder holder = new ColorPickerHolder(state);
        // The saved colours are read once, before the loop, and each option is tested against the
        // same array.
        JSONArray saved = savedColors(context);
        for (ColorOption option : provider.getColorOptions()) {
            if (isSaved(option, saved)) {
                colors.add(option);
            }
            boolean scheme = option instanceof SchemeColorOption;
            // A SchemeColorOption is titled by its style name and previewed by its first preview
            // colour. Any other option is cast to ColorCustomOption, titled by its tag and
            // previewed by the first colour of its first foreground set.
            addOption(option, scheme ? option.getStyle().name() : ((ColorCustomOption) option).getTag(),
                    new ColorDrawable(scheme ? ((SchemeColorOption) option).getPreviewInfo().colors[0]
                            : ((ColorCustomOption) option).getForegroundColors().get(0).getColors()[0]),
                    new ClickHandler(4, holder, option));
        }
    }

    /** The colours that an Apply saved (color_cfg), none before one. */
    private static JSONArray savedColors(Context context) {
        try (Cursor cursor = context.getContentResolver().query(new IconPackConfig(context).getTableName("color_cfg"),
                new String[]{"string_value"}, null, null, null)) {
            // If the query returns no cursor or no first row, the text "[]" parses to an empty
            // array. Stored text that is not a JSON array lands in the catch and also gives an
            // empty array.
            return new JSONArray(cursor != null && cursor.moveToFirst() ? cursor.getString(0) : "[]");
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /** Whether a saved colour is the one that the option writes: its source, index, style and values. */
    private static boolean isSaved(ColorOption option, JSONArray saved) {
        // A saved entry matches when its source, its index as text (index 2 must equal "2") and
        // its style name equal the option's, and every key of the option's own package JSON has
        // the same value as text. The first matching entry ends the search.
        for (int i = 0; i < saved.length(); i++) {
            JSONObject colour = saved.optJSONObject(i);
            JSONObject own = option.getJsonPackages(false);
            boolean same = option.getSource().equals(colour.optString("android.theme.customization.color_source"))
                    && String.valueOf(option.getIndex()).equals(colour.optString("android.theme.customization.color_index"))
                    && option.getStyle().toString().equals(colour.optString("android.theme.customization.theme_style"));
            for (Iterator<String> keys = own.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // With &=, one mismatch keeps same false for the remaining keys. A key that the
                // saved entry lacks reads as "" through optString.
                same &= String.valueOf(own.opt(key)).equals(colour.optString(key));
            }
            if (same) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean isChosen(Object option) {
        return colors.contains(option);
    }
}
