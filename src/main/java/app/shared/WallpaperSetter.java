package app.shared;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import app.click.CompositeHelper;
import app.click.MultiHolder;
import app.click.ThemePickerFragment;
import app.setwallpaper.EglCore;
import app.wallpaper.task.WallpaperTask;
import bottombar.SelectionConsumer;
import com.android.wallpaper.model.ImageWallpaperInfo;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import dialogs.DialogResultHandler;

/**
 * Sets the wallpaper chosen on the customize page (heap.secondary) on the screens picked in the
 * confirm dialog: 0 the home screen, 1 the lock screen, 2 both. The saved orientation comes back
 * first; the set-wallpaper task sets the image and saves its settings, and once it is set the page
 * applies its other choices.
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
        ImageWallpaperInfo wallpaper = ((ThemePickerFragment) heap.secondary).strokePresenter.config;
        Bitmap bitmap;
        try (InputStream stream = host.getContentResolver().openInputStream(wallpaper.uri)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            Log.e("WallpaperSetter", "Unable to read the wallpaper", e);
            return;
        }
        NetworkWallpaperInfo info = new NetworkWallpaperInfo(wallpaper.uri);
        new WallpaperTask(config.prefs, info, bitmap, which,
                new MultiPurposeHolder(config, info, host, new MultiHolder(heap, 1))).execute();
    }
}
