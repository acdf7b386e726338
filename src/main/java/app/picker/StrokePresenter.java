package app.picker;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.android.wallpaper.model.ImageWallpaperInfo;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The recommended wallpapers section; config is the wallpaper chosen there, which the Apply
 * action offers to set.
 */
public final class StrokePresenter extends TitledSection {
    public final FragmentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final ThemeViewModel themeViewModel;
    public final AppBarListener appBarListener;
    public WallpaperViewModel sharedState;
    public ImageWallpaperInfo config;

    public StrokePresenter(FragmentActivity activity, LifecycleOwner lifecycleOwner, ThemeViewModel themeViewModel,
                           WallpaperViewModel wallpaperViewModel, AppBarListener appBarListener) {
        super(R.string.recommend_wallpapers);
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.themeViewModel = themeViewModel;
        this.sharedState = wallpaperViewModel;
        this.appBarListener = appBarListener;
    }

    @Override
    public SectionView createView(Context context) {
        sectionView = (WallpaperRecommendSectionView) LayoutInflater.from(context).inflate(R.layout.section_recommend, null);
        return sectionView;
    }
}
