package com.model.creative.launcher;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.model.creative.launcher.compat.LauncherActivityInfoCompat;
import com.model.creative.launcher.compat.UserHandleCompat;

import java.util.ArrayList;

/** Titles and icons of the launcher's apps. */
public class IconCache {
    /** The icon theme: the colour-icon theme when its name is the wallpaper adapter's. */
    public String mThemePkgName = "";
    /** The colour-icon schemes, the first one in use; none means plain colours. */
    public final ArrayList<IconColorScheme> colorSchemes = new ArrayList<>();
    private final ColorIconPackConfig mIconPackConfig = new ColorIconPackConfig();

    public ColorIconPackConfig getIconPackConfig() {
        return mIconPackConfig;
    }

    /** Gives the shortcut the activity's label and its icon as a bitmap. */
    public void getTitleAndIcon(ShortcutInfo info, ComponentName component, LauncherActivityInfoCompat activityInfo,
            UserHandleCompat user, boolean usePackageIcon) {
        info.title = activityInfo.getLabel();
        Drawable icon = activityInfo.getIcon();
        int size = Math.max(1, Math.max(icon.getIntrinsicWidth(), icon.getIntrinsicHeight()));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        info.mIcon = bitmap;
    }
}
