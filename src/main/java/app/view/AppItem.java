package app.view;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * An app of the device: its title, its own icon, the intent that starts it and its component.
 */
public class AppItem {
    public String title;
    public Drawable sourceDrawable;
    public ComponentName mComponentName;
    public Intent intent;
    public Bitmap icon;
    public boolean pinned;

    public AppItem(String title, Drawable sourceDrawable, ComponentName componentName) {
        this.title = title;
        this.sourceDrawable = sourceDrawable;
        this.mComponentName = componentName;
    }
}
