/*
 * Deletes a single file, or a directory tree depth-first.
 */
package fileops;

import java.io.File;

/** Deletes theme files. */
public final class ThemePaths {
    public static void deleteDirectory(String path) {
        File dir = new File(path);
        // listFiles gives null for a plain file or unreadable path, which then goes straight to
        // the delete below.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child.getPath());
                } else {
                    child.delete();
                }
            }
        }
        dir.delete();
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
