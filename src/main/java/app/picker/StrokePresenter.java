/*
 * Lists each plain file in the favourite store's wallpaper directory as an option of a titled
 * section, with the file name as its label and the decoded file as its thumbnail. Tapping an
 * option stores that option's wallpaper info as config, and isChosen then marks the matching
 * option.
 */
package app.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;

import app.wallpaper.task.FavoriteStore;
import com.android.wallpaper.model.ImageWallpaperInfo;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The recommended wallpapers section: the wallpapers the store saved; config is the one chosen
 * there, which the Apply action offers to set.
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
        super(R.string.recommend_wallpapers, R.layout.section_recommend);
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.themeViewModel = themeViewModel;
        this.sharedState = wallpaperViewModel;
        this.appBarListener = appBarListener;
    }

    @Override
    protected void listOptions(Context context) {
        File[] files = FavoriteStore.wallpaperDir().listFiles(File::isFile);
        // listFiles returns null when the directory is missing or unreadable; the empty array then
        // leaves the section with no options.
        for (File file : files == null ? new File[0] : files) {
            ImageWallpaperInfo wallpaper = new ImageWallpaperInfo(Uri.fromFile(file));
            addOption(wallpaper, file.getName(), Drawable.createFromPath(file.getPath()), v -> config = wallpaper);
        }
    }

    @Override
    protected boolean isChosen(Object option) {
        // Compares references, so only the exact info object that a tap stored counts as chosen.
        return option == config;
    }
}
