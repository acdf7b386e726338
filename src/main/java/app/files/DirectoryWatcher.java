package app.files;

import android.os.FileObserver;

import androidx.work.impl.utils.a_2;

public final class DirectoryWatcher extends FileObserver {
    public final a_2 callback;

    public DirectoryWatcher(a_2 callback, String str) {
        // 4095 is FileObserver.ALL_EVENTS, so every event reaches onEvent and filtering happens
        // there.
        super(str, 4095);
        this.callback = callback;
    }

    @Override
    public final void onEvent(int i, String str) {
        // only modify, create and delete events
        int ev = i & FileObserver.ALL_EVENTS;
        if (ev == 2 || ev == 256 || ev == 512) {
            this.callback.invoke();
        }
    }
}
