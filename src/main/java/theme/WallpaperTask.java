package theme;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welrovan.theme.store.MineThemeView;

import java.io.IOException;

/** Kind 2: sets a theme's wallpaper from its file, off the main thread, then the mine page finishes the apply. */
public class WallpaperTask implements Runnable {
    final int kind;
    final Object target;
    final String path;

    public WallpaperTask(int kind, Object target, String path) {
        this.kind = kind;
        this.target = target;
        this.path = path;
    }

    @Override
    public void run() {
        MineThemeView view = (MineThemeView) target;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            try {
                WallpaperManager.getInstance(view.hostContext).setBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        view.post(view::finishApply);
    }
}
