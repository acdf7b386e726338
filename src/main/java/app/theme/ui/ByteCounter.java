package app.theme.ui;

import com.welrovan.theme.store.ThemeDownloadActivity;

/** Counts the bytes of a theme download and shows the percentage on the download screen. */
public class ByteCounter {
    public final ThemeDownloadActivity activity;
    public final long total;
    public int bytesWritten;

    public ByteCounter(ThemeDownloadActivity activity, long total) {
        this.activity = activity;
        this.total = total;
    }

    public static void reportProgress(ByteCounter counter, Integer[] values) {
        if (counter.total > 0) {
            int percent = (int) (values[0] * 100L / counter.total);
            counter.activity.runOnUiThread(() -> counter.activity.onDownloadProgress(percent));
        }
    }
}
