package progress;

import okhttp3.ResponseBody;

/** How far a download has come: the bytes read so far of the body fetched from a url. */
public final class DownloadTask {
    public final Request request;
    public final long bytesRead;

    public DownloadTask(Request request, long bytesRead) {
        this.request = request;
        this.bytesRead = bytesRead;
    }

    /** A body being downloaded, and the url it comes from. */
    public static final class Request {
        public final String url;
        public final ResponseBody responseBody;

        public Request(String url, ResponseBody responseBody) {
            this.url = url;
            this.responseBody = responseBody;
        }
    }
}
