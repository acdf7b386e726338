/*
 * Builds the customize page's header from the section_wallpaper layout, puts the current system
 * wallpaper drawable in its preview image, and, as an app bar offset listener, fades that view as
 * the bar scrolls. createView must run before onOffsetChanged has a view to fade, and release
 * drops the view so that later offset changes do nothing. The activity, lifecycle owner and both
 * view models are only stored here.
 */
package app.picker;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.google.android.material.appbar.AppBarLayout;
import com.model.creative.launcher.R;

import section.SectionProvider;

/**
 * The header of the customize page: the current wallpaper, fading out as the app bar collapses.
 * sharedState is the wallpaper state that the recommend section shares.
 */
public final class AppBarListener implements SectionProvider, AppBarLayout.OnOffsetChangedListener {
    public final FragmentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final ThemeViewModel themeViewModel;
    public final WallpaperViewModel sharedState;
    public WallpaperSectionView sectionView;

    public AppBarListener(FragmentActivity activity, LifecycleOwner lifecycleOwner, ThemeViewModel themeViewModel, WallpaperViewModel wallpaperViewModel) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.themeViewModel = themeViewModel;
        this.sharedState = wallpaperViewModel;
    }

    @Override
    public SectionView createView(Context context) {
        sectionView = (WallpaperSectionView) LayoutInflater.from(context).inflate(R.layout.section_wallpaper, null);
        ((ImageView) sectionView.findViewById(R.id.wallpaper_preview))
                .setImageDrawable(WallpaperManager.getInstance(context).getDrawable());
        return sectionView;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        if (sectionView != null && range > 0) {
            // Alpha falls linearly with the collapsed distance: with a range of 200, an offset of
            // -50 gives 1 - 50/200 = 0.75, and -200 (fully collapsed) gives 0. The range check
            // avoids a division by zero when the bar cannot scroll.
            sectionView.setAlpha(1f - (float) Math.abs(verticalOffset) / range);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void release() {
        sectionView = null;
    }
}
