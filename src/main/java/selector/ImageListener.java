package selector;

/** Hears the images that a picker has loaded, grouped into folders. */
public interface ImageListener {
    void onImagesLoaded(Object folders);
}
