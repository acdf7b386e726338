package com.model.creative.launcher;

import android.content.Context;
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

    /** Remembers the folder made for a category of apps, by its title. */
    public static void addClassifyFolderId(Context context, String title, long id) {
        context.getSharedPreferences("classify_folders", Context.MODE_PRIVATE).edit().putLong(title, id).apply();
    }

    public void add(ShortcutInfo item) {
        contents.add(item);
    }

    public void remove(ShortcutInfo item, boolean animate) {
        contents.remove(item);
    }
}
