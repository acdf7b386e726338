package app.guide;

import android.view.View;

import app.task.TaskRunnable;

import com.midelor.wallpaperwall.R;
import com.midelor.wallpaperwall.WallpaperWallPreviewActivity;

/**
 * Runs a UI-thread step chosen by kind. Kind 16: the wallpaper wall's pictures are copied, so the
 * list, its count and the loading view are brought up to date. Kind 13: the prefs manager writes what
 * it has staged.
 */
public final class Dispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public Dispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                // The prefs manager's staged changes are written on its own thread.
                ((app.imageloader.PrefsManager) target).commit();
                return;
            case 16: {
                WallpaperWallPreviewActivity activity =
                        (WallpaperWallPreviewActivity) ((TaskRunnable) target).second;
                activity.binding.loadingView.setVisibility(View.GONE);
                activity.adapter.notifyDataSetChanged();
                activity.binding.countText.setText(activity.getResources()
                        .getString(R.string.wallpaper_wall_count_prompt, activity.wallpapers.size()));
                return;
            }
        }
    }
}
