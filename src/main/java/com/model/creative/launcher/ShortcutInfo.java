package com.model.creative.launcher;

import android.content.Intent;
import android.graphics.Bitmap;

/** An icon on the workspace, the dock or in a folder that starts an app. */
public class ShortcutInfo extends ItemInfo {
    public Bitmap mIcon;
    /** The icon is the user's own picture (mIcon), kept in the database. */
    public boolean customIcon;

    public ShortcutInfo() {
        itemType = LauncherProvider.Favorites.ITEM_TYPE_SHORTCUT;
    }

    public ShortcutInfo(AppInfo info) {
        this();
        itemType = LauncherProvider.Favorites.ITEM_TYPE_APPLICATION;
        title = info.title;
        intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(info.componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /** The icon as a bitmap, drawn from the cache's icon for the intent the first time. */
    public Bitmap getIcon(IconCache iconCache) {
        if (mIcon == null) {
            mIcon = IconCache.toBitmap(iconCache.getIcon(intent));
        }
        return mIcon;
    }
}
