package selector;

/** Hears the images that a picker has loaded, grouped into folders. */
public interface PickerCallback {
    void onLoaded(Object folders);
}
