package app.iconmask;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.picker.WallpaperViewModel;
import app.themedecor.ThemeDecoratorStore;
import com.android.customization.model.mask.IconMaskOption;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The icon mask section.
 */
public final class IconMaskPresenter extends TitledSection {
    public final FragmentActivity activity;
    public final ThemeDecoratorStore decoratorStore;
    public final IconMaskStore maskStore;
    public final WallpaperViewModel wallpaperViewModel;
    /** The masks chosen; the first is the one saved. */
    public final ArrayList<IconMaskOption> maskOptions = new ArrayList<>();

    public IconMaskPresenter(FragmentActivity activity, ThemeDecoratorStore decoratorStore, IconMaskStore maskStore, WallpaperViewModel wallpaperViewModel) {
        super(R.string.section_icon_mask);
        this.activity = activity;
        this.decoratorStore = decoratorStore;
        this.maskStore = maskStore;
        this.wallpaperViewModel = wallpaperViewModel;
    }
}
