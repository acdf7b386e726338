package aldabex;

import com.gallery.imageselector.VideoSelectorActivity;
import com.spx.egl.MPlayerView;

import app.click.MultiHolder;
import app.task.TaskRunnable;

/** Work handed back to the main thread: 5 starts a player whose renderer is ready, 14 shows video folders. */
public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;

    public UiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            MPlayerView player = (MPlayerView) ((TaskRunnable) target).second;
            if (player.mediaPlayer != null) {
                player.mediaPlayer.start();
            }
        } else {
            ((VideoSelectorActivity) ((MultiHolder) target).target).onFoldersLoaded();
        }
    }
}
