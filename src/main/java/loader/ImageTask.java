package loader;

/** Loading one picture file for a live wallpaper service. */
public class ImageTask {
    public final Object service;
    public final String path;

    public ImageTask(Object service, String path) {
        this.service = service;
        this.path = path;
    }
}
