package app.shared;

import android.app.Activity;
import android.app.WallpaperManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import app.click.CompositeHelper;
import app.click.MultiHolder;
import app.click.ThemePickerFragment;
import app.inject.Injector;
import app.setwallpaper.EglCore;
import bottombar.SelectionConsumer;
import com.android.wallpaper.model.ImageWallpaperInfo;
import dialogs.DialogResultHandler;

/**
 * Sets the wallpaper chosen on the customize page (heap.secondary) on the screens picked in the
 * confirm dialog: 0 the home screen, 1 the lock screen, 2 both. The saved orientation comes back
 * first; once the wallpaper is set the page applies its other choices.
 */
public final class WallpaperSetter extends DialogResultHandler {
    public final EglCore config;
    public final boolean flag;
    public final CompositeHelper heap;

    public WallpaperSetter(EglCore config, boolean flag, CompositeHelper heap, Activity activity) {
        this.config = config;
        this.flag = flag;
        this.heap = heap;
        this.controller = config;
        this.activity = activity;
    }

    @Override
    public void onResult(int which) {
        FragmentActivity host = (FragmentActivity) activity;
        ((Optional) config.savedOrientation).ifPresent(new SelectionConsumer(config, host, 1));
        int screens = which == 0 ? WallpaperManager.FLAG_SYSTEM
                : which == 1 ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
        ImageWallpaperInfo wallpaper = ((ThemePickerFragment) heap.secondary).strokePresenter.config;
        try (InputStream stream = host.getContentResolver().openInputStream(wallpaper.uri)) {
            Injector.getFactory().getWallpaperApplier(host).setStream(stream, true, screens);
        } catch (IOException e) {
            Log.e("WallpaperSetter", "Unable to set the wallpaper", e);
            return;
        }
        new MultiHolder(heap, 1).onSuccess();
    }
}
