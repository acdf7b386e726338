package app.wallpaper.task;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** The file that a zip entry is extracted to; each write reports its bytes written so far. */
public final class WallpaperEntry extends FileOutputStream {
    private final WallpaperTask task;
    private int written;

    public WallpaperEntry(WallpaperTask task, File file) throws FileNotFoundException {
        super(file);
        this.task = task;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        super.write(bytes, offset, length);
        WallpaperTask.publish(task, new Integer[]{written += length});
    }
}
