package tasks;

import android.os.Message;

import com.welrovan.theme.store.NewThemeTabActivity;

/** Kind 1: the theme list is filtered again by the selected tags (what 6 to the filter handler). */
public final class AsyncLoader implements Runnable {
    public final NewThemeTabActivity activity;
    public final boolean reload;
    public final int kind;

    public AsyncLoader(NewThemeTabActivity activity, boolean reload, int kind) {
        this.activity = activity;
        this.reload = reload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && activity.filterHandler != null) {
            Message message = Message.obtain();
            message.what = 6;
            activity.filterHandler.sendMessage(message);
        }
    }
}
