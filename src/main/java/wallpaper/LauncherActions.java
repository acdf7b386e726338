package wallpaper;

import android.util.SparseArray;

/** The wallpaper wall module's binding variable names, by id. */
public final class LauncherActions {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
