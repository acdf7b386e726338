package app.stroke;

import java.util.ArrayList;

import app.picker.WallpaperViewModel;
import com.android.customization.model.stroke.IconStrokeOption;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The icon stroke section: the strokes offered (options) and the one chosen (selectedOption).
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
    }
}
