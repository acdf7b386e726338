package com.model.creative.launcher;

import android.content.ComponentName;

/** An installed app as the drawer lists it. */
public class AppInfo extends ItemInfo {
    public ComponentName componentName;

    public AppInfo(ComponentName componentName, CharSequence title) {
        this.componentName = componentName;
        this.title = title;
    }
}
