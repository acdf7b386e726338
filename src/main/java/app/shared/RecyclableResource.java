package app.shared;

/** A resource that gives back what it holds once nothing uses it. */
public interface RecyclableResource {
    void recycle();
}
