/*
 * Holds what the icon shape section is built with: the activity, a lifecycle owner, the wallpaper
 * view model and a stroke presenter, under the icon shape title. options starts empty, and nothing
 * in this class fills it.
 */
package app.iconpack;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.picker.StrokePresenter;
import app.picker.WallpaperViewModel;
import com.android.customization.model.shape.IconShapeOption;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The icon shape section; options holds the chosen shape.
 */
public final class IconShapePresenter extends TitledSection {
    public final FragmentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final WallpaperViewModel wallpaperViewModel;
    public final StrokePresenter wallpaperPresenter;
    public final ArrayList<IconShapeOption> options = new ArrayList<>();

    public IconShapePresenter(FragmentActivity activity, LifecycleOwner lifecycleOwner, WallpaperViewModel wallpaperViewModel, StrokePresenter wallpaperPresenter) {
        super(R.string.icon_shape_title);
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.wallpaperViewModel = wallpaperViewModel;
        this.wallpaperPresenter = wallpaperPresenter;
    }
}
