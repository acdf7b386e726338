/*
 * Launches the system photo picker, limited to images, when the view is clicked. The chosen image
 * returns through the activity's pickMediaLauncher to the callback it was registered with.
 */
package handlers;

import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.midelor.wallpaperwall.WallpaperWallPreviewActivity;

/** Mode 7: the wall's add button opens the photo picker for images. */
public final class ViewClickHandler implements View.OnClickListener {
    public final WallpaperWallPreviewActivity activity;
    public final int mode;

    public ViewClickHandler(WallpaperWallPreviewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // When the launcher is unset, the click is ignored.
        if (activity.pickMediaLauncher != null) {
            activity.pickMediaLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        }
    }
}
