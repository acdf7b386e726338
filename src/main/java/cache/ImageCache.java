package cache;

import java.util.ArrayList;

import loader.ImageTask;

/** The pictures waiting to be loaded for the live wallpaper: the newest first, one pending. */
public class ImageCache {
    public final ArrayList<ImageTask> items = new ArrayList<>();
    public ImageTask pending;
    public ImageTask previous;
    public boolean dirty;

    /** The task is dropped from the queue. */
    public void release(ImageTask task) {
        items.remove(task);
    }
}
