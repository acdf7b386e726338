package app.iconpack;

import java.util.ArrayList;

import app.picker.ThemeViewModel;
import app.picker.WallpaperViewModel;
import app.themedecor.ThemeDecoratorStore;
import com.android.customization.model.iconpack.IconPack2Option;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The icon pack section; options lists the packs, the launcher's own icons first.
 */
public final class IconPackPresenter extends TitledSection {
    public final ThemeDecoratorStore store;
    public final ThemeViewModel themeViewModel;
    public final WallpaperViewModel wallpaperViewModel;
    public final ArrayList<IconPack2Option> options = new ArrayList<>();

    public IconPackPresenter(ThemeDecoratorStore store, ThemeViewModel themeViewModel, WallpaperViewModel wallpaperViewModel) {
        super(R.string.section_icon_pack);
        this.store = store;
        this.themeViewModel = themeViewModel;
        this.wallpaperViewModel = wallpaperViewModel;
        options.add(new IconPack2Option("Default"));
    }
}
