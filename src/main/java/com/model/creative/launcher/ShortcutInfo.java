package com.model.creative.launcher;

import android.content.Intent;
import android.graphics.Bitmap;

/** An app shortcut: what it starts, its title and its icon. */
public class ShortcutInfo {
    public Intent intent;
    public CharSequence title;
    public Bitmap mIcon;

    public Bitmap getIcon(IconCache iconCache) {
        return mIcon;
    }
}
