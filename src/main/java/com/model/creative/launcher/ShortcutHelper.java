/*
 * Provides static helpers over LauncherApps. One sets the shortcut ids on a query; the other
 * starts a shortcut by package and id, for a given user and source bounds rectangle, with null
 * start options.
 */
package com.model.creative.launcher;

import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.UserHandle;

import java.util.List;

public abstract class ShortcutHelper {
    public static void setQueryShortcutIds(LauncherApps.ShortcutQuery shortcutQuery, List<String> list) {
        shortcutQuery.setShortcutIds(list);
    }

    public static void startLauncherShortcut(LauncherApps launcherApps, String str, String str2, Rect rect, UserHandle userHandle) {
        launcherApps.startShortcut(str, str2, rect, null, userHandle);
    }
}
