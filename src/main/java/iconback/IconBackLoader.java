package iconback;

import android.content.Context;

import app.aldabex.IconDecoratorStore;
import app.aldabex.IconOptionParser;
import app.async.tasks.RunnableTask;
import app.click.IconBackCallback;

/** Reads the icon backs that the icon settings provider keeps. */
public final class IconBackLoader {
    private static IconBackLoader instance;
    public final IconOptionParser parser;

    public IconBackLoader(IconOptionParser parser) {
        this.parser = parser;
    }

    public static synchronized IconBackLoader getInstance(Context context) {
        if (instance == null) {
            instance = new IconBackLoader(new IconOptionParser(context.getApplicationContext(), 1));
        }
        return instance;
    }

    /** Reads them off the main thread; the callback hears them on it. */
    public void load(IconBackCallback callback) {
        IconDecoratorStore.executor.execute(new RunnableTask(9, this, callback));
    }
}
