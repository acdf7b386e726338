package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Mode 5 (the wallpaper wall's guide) opens the wall's preview screen and closes the guide; any
 * other mode goes back.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public ClickActionListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 5:
                activity.startActivity(new Intent().setClassName(activity,
                        "com.midelor.wallpaperwall.WallpaperWallPreviewActivity"));
                activity.finish();
                return;
            default:
                activity.onBackPressed();
        }
    }
}
