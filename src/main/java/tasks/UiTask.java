package tasks;

import app.theme.MultiCallback;

import com.welrovan.theme.store.ThemeApplyActivity;

/** Work handed back to the main thread: 7 closes the theme apply screen that its callback holds, once the apply went back. */
public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;

    public UiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((ThemeApplyActivity) ((MultiCallback) target).valueHolder).finish();
        }
    }
}
