package app.guide;

import android.view.View;

import app.task.TaskRunnable;
import app.theme.ui.AdRewardListener;

import com.midelor.wallpaperwall.R;
import com.midelor.wallpaperwall.WallpaperWallPreviewActivity;

/**
 * Runs a step chosen by kind. Kind 8: the rewarded ad was watched, so the wallpaper screen goes on
 * to the crop screen. Kind 13: the prefs manager writes what it has staged. Kind 16: the wallpaper
 * wall's pictures are copied, so the list, its count and the loading view are brought up to date.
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
            case 8: {
                AdRewardListener listener = (AdRewardListener) target;
                listener.owner.listener.onComplete2();
                listener.owner.activity.openCropper();
                return;
            }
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
