package app.view;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import java.util.ArrayList;

/**
 * An app of the device: its title, its own icon, the intent that starts it and its component.
 */
public class AppItem {
    public String title;
    public Drawable sourceDrawable;
    public ComponentName mComponentName;
    public Intent intent;
    public Bitmap icon;
    public String packageName;
    public UserHandle user;
    /** Whether the user chose it in the app picker. */
    public boolean selected;
    public boolean pinned;
    /** The app's key: its component's flat name. */
    public String appKey;
    /** Every app of the device, once loaded. */
    public static final ArrayList<AppItem> allItems = new ArrayList<>();

    public AppItem(String title, Drawable sourceDrawable, ComponentName componentName) {
        this.title = title;
        this.sourceDrawable = sourceDrawable;
        this.mComponentName = componentName;
        this.appKey = componentName == null ? null : componentName.flattenToString();
    }

    public AppItem(String title, Bitmap icon, String packageName, UserHandle user, Intent intent, ComponentName componentName) {
        this.title = title;
        this.icon = icon;
        this.packageName = packageName;
        this.user = user;
        this.intent = intent;
        this.mComponentName = componentName;
        this.appKey = componentName == null ? null : componentName.flattenToString();
    }
}
