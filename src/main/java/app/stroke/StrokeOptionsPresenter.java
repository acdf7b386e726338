/*
 * Builds the three stroke choices once, then on listOptions marks the saved one and adds a
 * tappable option for each, previewed as a plain drawable of its colour. selectedOption is the
 * state that taps and isChosen share, and it only ever points at an instance held in options.
 */
package app.stroke;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;

import app.picker.WallpaperViewModel;
import app.util.OptionStore;
import com.android.customization.model.stroke.IconStrokeOption;
import com.google.gson.Gson;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The icon stroke section: the strokes offered (options: none, a thin white and a bold black
 * outline) and the one chosen (selectedOption): the one saved, until a tap; Apply saves it.
 */
public final class StrokeOptionsPresenter extends TitledSection {
    public final StrokeStore store;
    public final WallpaperViewModel wallpaperViewModel;
    public final ArrayList<IconStrokeOption> options = new ArrayList<>();
    public IconStrokeOption selectedOption;

    public StrokeOptionsPresenter(StrokeStore store, WallpaperViewModel wallpaperViewModel) {
        super(R.string.section_icon_stroke);
        this.store = store;
        this.wallpaperViewModel = wallpaperViewModel;
        options.add(new IconStrokeOption("None", 0f, Color.TRANSPARENT));
        options.add(new IconStrokeOption("White", 2f, Color.WHITE));
        options.add(new IconStrokeOption("Black", 4f, Color.BLACK));
        // Until listOptions finds a saved choice, None (width 0, transparent) is chosen.
        selectedOption = options.get(0);
    }

    @Override
    protected void listOptions(Context context) {
        // The saved JSON is matched to a built option by name only, so its width and colour are
        // ignored; a null result keeps the current choice.
        IconStrokeOption saved = new Gson().fromJson(OptionStore.saved(context, "icon_stroke_name"), IconStrokeOption.class);
        for (IconStrokeOption option : options) {
            if (saved != null && option.name.equals(saved.name)) {
                selectedOption = option;
            }
            addOption(option, option.name, new ColorDrawable(option.color), v -> selectedOption = option);
        }
    }

    @Override
    protected boolean isChosen(Object option) {
        // Comparing by identity works because selectedOption is always an instance from options,
        // never the parsed copy.
        return option == selectedOption;
    }
}
