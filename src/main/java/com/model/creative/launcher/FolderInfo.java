package com.model.creative.launcher;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** A folder and the shortcuts in it. */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
    public boolean customIcon;
    public Bitmap bitmapIcon;

    public FolderInfo() {
        itemType = LauncherProvider.Favorites.ITEM_TYPE_FOLDER;
    }

    public void add(ShortcutInfo item) {
        contents.add(item);
    }

    public void remove(ShortcutInfo item, boolean animate) {
        contents.remove(item);
    }
}
