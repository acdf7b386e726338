package app.stroke;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;

import app.picker.WallpaperViewModel;
import com.android.customization.model.stroke.IconStrokeOption;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The icon stroke section: the strokes offered (options: none, a thin white and a bold black
 * outline) and the one chosen (selectedOption), which Apply saves.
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
        selectedOption = options.get(0);
    }

    @Override
    protected void listOptions(Context context) {
        for (IconStrokeOption option : options) {
            addOption(option, option.name, new ColorDrawable(option.color), v -> selectedOption = option);
        }
    }

    @Override
    protected boolean isChosen(Object option) {
        return option == selectedOption;
    }
}
