package app.sidebar;

import android.view.View;

/** A header laid over the top of its content, which is padded down by half the header's height. */
public final class HeaderHolder {
    public final View header;
    public final View content;

    public HeaderHolder(View header, View content) {
        this.header = header;
        this.content = content;
    }
}
