package common;

import android.content.Context;

import java.util.ArrayList;

import launcherlist.LauncherListCallback;

/** Hands the home screen's work back on its own thread; kind 3 delivers the launcher groups. */
public final class LauncherUiTask implements Runnable {
    public final Object launcher;
    public final Object workspace;
    public final ArrayList launcherBeans;
    public final Context context;
    public final LauncherListCallback callback;
    public final int kind;

    public LauncherUiTask(Object launcher, Object workspace, ArrayList launcherBeans, Context context,
            LauncherListCallback callback, int kind) {
        this.launcher = launcher;
        this.workspace = workspace;
        this.launcherBeans = launcherBeans;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onLauncherListLoaded(launcherBeans);
    }
}
