package app.theme.ui;

import common.ListUtils;

/**
 * The ad step before a theme download: once the ad has closed, or there is none, the download
 * starts (kind 0) or the theme is applied after it (any other kind).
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
        owner.activity.startDownload(kind != 0);
    }
}
