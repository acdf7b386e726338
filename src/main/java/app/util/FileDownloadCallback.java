package app.util;

import com.lib.request.Request;

import java.io.File;

/** A file downloaded into a folder: a failed download leaves no partial file behind. */
public class FileDownloadCallback implements Request.DownloadCallback {
    public final File folder;
    public final File file;

    public FileDownloadCallback(File folder, File file) {
        this.folder = folder;
        this.file = file;
    }

    @Override
    public void onProgress(long read, long total) {
    }

    @Override
    public void onError() {
        file.delete();
    }

    @Override
    public void onSuc() {
    }
}
