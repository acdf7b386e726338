package app.theme.ui;

import common.ListUtils;

/**
 * The ad step before a theme download (kind 0 from the download button, 1 from its retry): once
 * the ad has closed, or there is none, the download starts.
 */
public class DownloadCallback extends ListUtils {
    public final int kind;
    public final ThemeDownloadClickListener owner;

    public DownloadCallback(int kind, ThemeDownloadClickListener owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        if (owner.listener != null && owner.listener.isShowing()) {
            owner.listener.dismiss();
        }
        owner.activity.startDownload();
    }
}
