package listener;

/** Hears a download's progress, 0 to 100. */
public interface ProgressListener {
    void onPageSelected(int progress);
}
