/*
 * Mutable holder for one download's title, URL, size, status and finished flag.
 */
package app.model2;

public final class DownloadInfo {
    public String title;
    public String url;
    public long size;
    public int status;
    public boolean finished;
}
