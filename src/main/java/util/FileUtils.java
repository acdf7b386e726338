package util;

import android.os.Environment;

public final class FileUtils {
    /** External storage is mounted and writable. */
    public static boolean isStorageReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
