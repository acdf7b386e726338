/*
 * Shows an item's icon above its single-line title, sized to 48 dp.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

/** An app icon with its title below. */
public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setMaxLines(1);
    }

    public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache) {
        // A custom icon is drawn from the item's own bitmap; otherwise the icon cache supplies the
        // icon for the item's intent.
        Drawable icon = info.customIcon ? new BitmapDrawable(getResources(), info.mIcon) : iconCache.getIcon(info.intent);
        // 48 dp in pixels: at density 2.0 the icon is 96 pixels square.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        icon.setBounds(0, 0, size, size);
        setCompoundDrawables(null, icon, null, null);
        setText(info.title);
        setTag(info);
    }
}
