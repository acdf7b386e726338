/*
 * Mutable row model with a title, count, subtitle, optional icon and shape item; the
 * three-argument constructor leaves icon and extra null.
 */
package app.theme.preview;

import android.graphics.drawable.Drawable;

import app.wallpaper.task.ShapeItem;

public final class ListEntry {
    public String title;
    public int count;
    public Drawable icon;
    public String subtitle;
    public ShapeItem extra;

    public ListEntry(String title, int count, String subtitle) {
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
    }

    public ListEntry() {}
}
