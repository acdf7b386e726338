/*
 * Watches one directory path with FileObserver and runs the stored callback on each modify, create
 * or delete event; every other event kind is dropped here.
 */
package app.files;

import android.os.FileObserver;

import androidx.work.impl.utils.a_2;

public final class DirectoryWatcher extends FileObserver {
    public final a_2 callback;

    public DirectoryWatcher(a_2 callback, String str) {
        // Every event reaches onEvent and filtering happens there.
        super(str, FileObserver.ALL_EVENTS);
        this.callback = callback;
    }

    @Override
    public final void onEvent(int i, String str) {
        // Masking keeps only event-type bits, so flag bits outside ALL_EVENTS do not break the
        // equality checks.
        int ev = i & FileObserver.ALL_EVENTS;
        if (ev == FileObserver.MODIFY || ev == FileObserver.CREATE || ev == FileObserver.DELETE) {
            this.callback.invoke();
        }
    }
}
