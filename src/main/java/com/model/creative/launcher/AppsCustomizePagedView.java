/*
 * Fills a four-column grid with one icon per launchable activity, rebuilding it from the package
 * manager on each refresh. Each refresh also rebuilds the launcher's list of drawer apps in the
 * same order as the views. Each icon sends its clicks to the launcher, which must be this view's
 * context.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.widget.GridLayout;

/** The app drawer: every launchable app, in the package manager's order. */
public class AppsCustomizePagedView extends GridLayout {
    boolean mInDragMode;

    public AppsCustomizePagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
    }

    public void refreshAppsView() {
        removeAllViews();
        // The context must be a Launcher, or this cast throws.
        Launcher launcher = (Launcher) getContext();
        // Cleared first so the list matches the views about to be added, with no duplicates left
        // from an earlier refresh.
        launcher.mDrawerShowApps.clear();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : launcher.getPackageManager().queryIntentActivities(main, 0)) {
            AppInfo app = new AppInfo(new android.content.ComponentName(info.activityInfo.packageName,
                    info.activityInfo.name), info.loadLabel(launcher.getPackageManager()));
            launcher.mDrawerShowApps.add(app);
            BubbleTextView view = new BubbleTextView(launcher);
            view.applyFromShortcutInfo(new ShortcutInfo(app), Launcher.getIconCache(launcher));
            view.setOnClickListener(launcher);
            addView(view);
        }
    }

    /** A drag that left the drawer is over. */
    public void completeDragExit() {
        mInDragMode = false;
    }
}
