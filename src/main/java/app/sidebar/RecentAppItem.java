/*
 * An immutable entry for one recent app: its ShortcutInfo, title, component string and icon.
 * ShortcutAdapter binds the title and icon.
 */
package app.sidebar;

import android.graphics.Bitmap;

import com.model.creative.launcher.FastBitmapDrawable;
import com.model.creative.launcher.ShortcutInfo;

public final class RecentAppItem {

    public final ShortcutInfo info;
    public final CharSequence title;
    public final String className;
    public final FastBitmapDrawable icon;

    public RecentAppItem(ShortcutInfo shortcutInfo, CharSequence title, String className, Bitmap icon) {
        this.info = shortcutInfo;
        this.title = title;
        this.className = className;
        // The bitmap is wrapped once here, so every bind reuses the same drawable.
        this.icon = new FastBitmapDrawable(icon);
    }
}
