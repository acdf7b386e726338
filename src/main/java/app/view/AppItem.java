package app.view;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

/**
 * An app of the device with its own icon, as the icon studio lists it.
 */
public class AppItem {
    public String title;
    public Drawable sourceDrawable;
    public ComponentName mComponentName;

    public AppItem(String title, Drawable sourceDrawable, ComponentName componentName) {
        this.title = title;
        this.sourceDrawable = sourceDrawable;
        this.mComponentName = componentName;
    }
}
