package tasks;

/** Something that holds resources until disposed. */
public interface Disposable {
    void dispose();
}
