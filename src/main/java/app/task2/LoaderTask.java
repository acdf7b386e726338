/*
 * Runs one of three background loads, chosen by the mode set in the constructor. Mode 0 builds the
 * sorted list of launchable apps for a SelectAppsActivity. Mode 1 fills a RecentAppsWidget's
 * recent and overflow lists. Any other mode parses an SVG stream for an SVGImageView.
 * doInBackground does the work off the main thread and returns null, the number of items added, or
 * the parsed SVG; onPostExecute switches on the same mode to hand that result back on the main
 * thread.
 */
package app.task2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;
import com.welrovan.select.activities.SelectAppsActivity;
import com.model.creative.launcher.IconCache;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.ShortcutInfo;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.compat.LauncherAppsCompat;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.util.UIUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.theme.preview.ItemComparator;
import app.sidebar.RecentAppItem;
import app.sidebar.RecentAppsWidget;
import app.task.TaskRunnable;
import libutil.IconBitmapUtils;
import app.view.AppItem;

public final class LoaderTask extends AsyncTask {
    // 0: selectable apps, 1: recent apps, 2: SVG document
    public final int mode;
    /**
     * In mode 0 this holds a WeakReference to a SelectAppsActivity, in mode 1 a WeakReference to a
     * RecentAppsWidget, and in mode 2 the SVGImageView itself. The casts in both methods throw
     * ClassCastException if the object does not match the mode.
     */
    public Object target;

    /**
     * Leaves target null, so the caller must assign it before execute for modes 0 and 1, whose
     * code dereferences it straight away.
     */
    public LoaderTask(int i) {
        this.mode = i;
    }

    /**
     * Unlike the other modes, this keeps a strong reference to the view until the task ends.
     */
    public LoaderTask(SVGImageView sVGImageView) {
        this.mode = 2;
        this.target = sVGImageView;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                Void[] voidArr = (Void[]) objArr;
                SelectAppsActivity selectAppsActivity = (SelectAppsActivity) ((WeakReference) this.target).get();
                ArrayList arrayList = SelectAppsActivity.cachedApps;
                // Loads only when the shared cache is null or empty and the activity is still
                // reachable; otherwise nothing is read, and the activity's appList is left as it
                // was.
                if ((arrayList == null || arrayList.size() <= 0) && selectAppsActivity != null) {
                    // Clearing first means a rerun on the same activity rebuilds the list instead
                    // of appending duplicates.
                    selectAppsActivity.appList.clear();
                    if (IconBitmapUtils.supportsLauncherApps) {
                        // A null package asks for launcher activities of every package, limited to
                        // the current process's user.
                        List<LauncherActivityInfo> activityList = ((LauncherApps) selectAppsActivity.getSystemService(Context.LAUNCHER_APPS_SERVICE)).getActivityList(null, Process.myUserHandle());
                        // The screen density is passed to getIcon so the icon drawable is fetched
                        // at a resolution matching this display.
                        DisplayMetrics displayMetrics = selectAppsActivity.getResources().getDisplayMetrics();
                        for (int i2 = 0; i2 < activityList.size(); i2++) {
                            LauncherActivityInfo launcherActivityInfo = activityList.get(i2);
                            AppItem appItem = new AppItem(launcherActivityInfo.getLabel().toString(), IconBitmapUtils.createIconBitmap(launcherActivityInfo.getIcon(displayMetrics.densityDpi), selectAppsActivity), launcherActivityInfo.getComponentName().getPackageName(), launcherActivityInfo.getUser(), new Intent().setComponent(launcherActivityInfo.getComponentName()).setFlags(268435456), launcherActivityInfo.getComponentName());
                            ComponentName componentName2 = launcherActivityInfo.getComponentName();
                            // Preselection uses ComponentName equality, so both package and class
                            // must match an entry in selectedComponents.
                            if (selectAppsActivity.selectedComponents.contains(componentName2)) {
                                appItem.selected = true;
                            }
                            ArrayList arrayList2 = selectAppsActivity.appList;
                            if (arrayList2 == null) {
                                return null;
                            }
                            arrayList2.add(appItem);
                        }
                    } else {
                        // Fallback path: resolves every activity answering a MAIN intent in the
                        // LAUNCHER category; these items carry a null user handle.
                        PackageManager packageManager = selectAppsActivity.getPackageManager();
                        Intent intent = new Intent("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.LAUNCHER");
                        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                        for (int i3 = 0; i3 < queryIntentActivities.size(); i3++) {
                            ResolveInfo resolveInfo = queryIntentActivities.get(i3);
                            // Entries with no activityInfo cannot give a component and are
                            // skipped.
                            if (resolveInfo.activityInfo != null) {
                                AppItem appItem2 = new AppItem((String) resolveInfo.loadLabel(packageManager), IconBitmapUtils.createIconBitmap(resolveInfo.loadIcon(packageManager), selectAppsActivity), resolveInfo.activityInfo.packageName, null, new Intent().setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)).setFlags(268435456), new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                                ComponentName componentName3 = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                                if (selectAppsActivity.selectedComponents.contains(componentName3)) {
                                    appItem2.selected = true;
                                }
                                selectAppsActivity.appList.add(appItem2);
                            }
                        }
                    }
                    // Sorting happens before the copies below, so the global list and the cache
                    // share the activity's order.
                    Collections.sort(selectAppsActivity.appList, new ItemComparator(4));
                    ArrayList arrayList3 = AppItem.allItems;
                    // Locking on AppItem.allItems guards both shared lists. Each is filled only
                    // while empty, so a second task finishing later adds no duplicates. If
                    // cachedApps is null it stays null, and the next task loads again.
                    synchronized (arrayList3) {
                        if (arrayList3.size() == 0) {
                            // The copy keeps allItems from sharing the appList object, so a later
                            // clear of appList does not empty it.
                            arrayList3.addAll(new ArrayList(selectAppsActivity.appList));
                        }
                        ArrayList arrayList4 = SelectAppsActivity.cachedApps;
                        if (arrayList4 != null && arrayList4.size() == 0) {
                            SelectAppsActivity.cachedApps.addAll(selectAppsActivity.appList);
                        }
                    }
                }
                return null;
            case 1:
                Void[] voidArr2 = (Void[]) objArr;
                // The widget may have been collected while the task waited; returning null then
                // makes onPostExecute find the same cleared reference and do nothing.
                RecentAppsWidget recentAppsWidget = (RecentAppsWidget) ((WeakReference) this.target).get();
                if (recentAppsWidget == null) {
                    return null;
                }
                Context context = recentAppsWidget.context;
                ArrayList<RecentAppItem> arrayList5 = recentAppsWidget.recentApps;
                // Counts every item placed, favourites and defaults alike; this count is the
                // task's result.
                int i5 = 0;
                try {
                    // Both lists are rebuilt from scratch on each run.
                    arrayList5.clear();
                    ArrayList<RecentAppItem> arrayList6 = recentAppsWidget.overflowApps;
                    arrayList6.clear();
                    // Each entry is expected to be a flattened component string.
                    List<String> recentsFavoriteList = DrawerSortByFavoriteManager.getInstance(context).getRecentsFavoriteList(-1);
                    IconCache iconCache = LauncherAppState.getInstance(context).getIconCache();
                    if (recentsFavoriteList.size() > 0) {
                        LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(context);
                        for (int i6 = 0; i6 < recentsFavoriteList.size(); i6++) {
                            Intent intent2 = new Intent("android.intent.action.MAIN", null);
                            intent2.addCategory("android.intent.category.LAUNCHER");
                            // unflattenFromString returns null for a malformed string; such
                            // entries are skipped and not counted.
                            ComponentName unflattenFromString = ComponentName.unflattenFromString(recentsFavoriteList.get(i6));
                            if (unflattenFromString != null) {
                                ShortcutInfo shortcutInfo = new ShortcutInfo();
                                intent2.setComponent(unflattenFromString);
                                // The icon cache supplies the title and icon for the activity
                                // resolved for the current user.
                                iconCache.getTitleAndIcon(shortcutInfo, unflattenFromString, launcherAppsCompat.resolveActivity(intent2, UserHandleCompat.myUserHandle()), UserHandleCompat.myUserHandle(), false);
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                shortcutInfo.intent = intent2;
                                RecentAppItem recentAppItem = new RecentAppItem(shortcutInfo, shortcutInfo.title, unflattenFromString.toString(), shortcutInfo.getIcon(iconCache));
                                // The first 8 items go into recentApps and the next 8 into
                                // overflowApps. For example, 20 valid favourites give 8 and 8 with
                                // a count of 16, and the loop breaks before the last 4.
                                if (arrayList5.size() < 8) {
                                    arrayList5.add(recentAppItem);
                                    i5++;
                                } else if (arrayList6.size() < 8) {
                                    arrayList6.add(recentAppItem);
                                    i5++;
                                }
                                if (arrayList5.size() >= 8 && arrayList6.size() >= 8) {
                                    break;
                                }
                            }
                        }
                    }
                    // Both lists are full, no room for the default entries
                    if (arrayList6.size() >= 8) {
                        // Returns the favourites count without adding any default entry.
                        return i5;
                    }
                    // First default entry: a settings shortcut built from a string and a drawable
                    // resource.
                    ShortcutInfo shortcutInfo2 = new ShortcutInfo();
                    shortcutInfo2.title = context.getResources().getString(2131952514);
                    shortcutInfo2.intent = UIUtil.getIntent("com.model.creative.launcher", "launcher_setting");
                    shortcutInfo2.mIcon = Utilities.createIconBitmap(context.getResources().getDrawable(2131232452), context);
                    // Only when the icon cache's theme package equals this name does iconHandle
                    // get a chance to replace the icon; the replacement is kept only if it returns
                    // a different Bitmap object.
                    if (TextUtils.equals("com.model.creative.launcher.wallpaper_adapter", iconCache.mThemePkgName)) {
                        IconCache.CacheEntry cacheEntry = new IconCache.CacheEntry();
                        Bitmap bitmap = shortcutInfo2.mIcon;
                        cacheEntry.icon = bitmap;
                        iconCache.iconHandle(new ComponentName("com.model.creative.launcher", "wp_launcher_setting"), cacheEntry);
                        Bitmap bitmap2 = cacheEntry.icon;
                        if (bitmap2 != bitmap) {
                            shortcutInfo2.mIcon = bitmap2;
                        }
                    }
                    RecentAppItem recentAppItem2 = new RecentAppItem(shortcutInfo2, shortcutInfo2.title, "com.model.creative.launcher", shortcutInfo2.getIcon(iconCache));
                    if (arrayList5.size() < 8) {
                        arrayList5.add(recentAppItem2);
                    } else if (arrayList6.size() < 8) {
                        arrayList6.add(recentAppItem2);
                    }
                    // The count rises once for this entry, not per list.
                    i5++;
                    // Second default entry, built the same way as the settings one but for the
                    // theme shortcut.
                    ShortcutInfo shortcutInfo3 = new ShortcutInfo();
                    shortcutInfo3.title = context.getResources().getString(2131953728);
                    shortcutInfo3.intent = UIUtil.getIntent("com.model.creative.launcher", "theme");
                    shortcutInfo3.mIcon = Utilities.createIconBitmap(context.getResources().getDrawable(2131232454), context);
                    if (TextUtils.equals("com.model.creative.launcher.wallpaper_adapter", iconCache.mThemePkgName)) {
                        IconCache.CacheEntry cacheEntry2 = new IconCache.CacheEntry();
                        Bitmap bitmap3 = shortcutInfo3.mIcon;
                        cacheEntry2.icon = bitmap3;
                        iconCache.iconHandle(new ComponentName("com.model.creative.launcher", "wp_desktop_theme"), cacheEntry2);
                        Bitmap bitmap4 = cacheEntry2.icon;
                        if (bitmap4 != bitmap3) {
                            shortcutInfo3.mIcon = bitmap4;
                        }
                    }
                    RecentAppItem recentAppItem3 = new RecentAppItem(shortcutInfo3, shortcutInfo3.title, "com.model.creative.launcher", shortcutInfo3.getIcon(iconCache));
                    if (arrayList5.size() < 8) {
                        arrayList5.add(recentAppItem3);
                    } else if (arrayList6.size() < 8) {
                        arrayList6.add(recentAppItem3);
                    }
                    i5++;
                    // Each helper below looks up an app for one role and may return null when none
                    // is found; a null intent is skipped. addRecentApp returns the updated count,
                    // which replaces i5.
                    PackageManager packageManager2 = recentAppsWidget.getContext().getPackageManager();
                    Intent galleryIntent = UIUtil.getGalleryIntent(packageManager2);
                    int i7 = RecentAppsWidget.defaultFlag;
                    if (galleryIntent != null) {
                        i5 = RecentAppsWidget.addRecentApp(recentAppsWidget, iconCache, galleryIntent, i5);
                    }
                    Intent calenderIntent = UIUtil.getCalenderIntent(packageManager2);
                    if (calenderIntent != null) {
                        i5 = RecentAppsWidget.addRecentApp(recentAppsWidget, iconCache, calenderIntent, i5);
                    }
                    Intent cameraIntent = UIUtil.getCameraIntent(packageManager2);
                    if (cameraIntent != null) {
                        i5 = RecentAppsWidget.addRecentApp(recentAppsWidget, iconCache, cameraIntent, i5);
                    }
                    Intent emailIntent = UIUtil.getEmailIntent(packageManager2);
                    if (emailIntent != null) {
                        i5 = RecentAppsWidget.addRecentApp(recentAppsWidget, iconCache, emailIntent, i5);
                    }
                    // The music intent is built here and passed on without a null check, unlike
                    // the looked-up intents above.
                    Intent intent4 = new Intent("android.intent.action.MAIN");
                    intent4.addCategory("android.intent.category.APP_MUSIC");
                    i5 = RecentAppsWidget.addRecentApp(recentAppsWidget, iconCache, intent4, i5);
                    // The intent from getGPIntent is the last default considered.
                    i5 = RecentAppsWidget.addRecentApp(recentAppsWidget, iconCache, UIUtil.getGPIntent(), i5);
                } catch (Exception e) {
                    // Keep the count of the items added so far
                }
                // The int is boxed to an Integer, which onPostExecute casts back.
                return i5;
            default:
                // This branch is shared by mode 2 and any other mode value.
                InputStream[] inputStreamArr = (InputStream[]) objArr;
                SVG sVGDocument = null;
                try {
                    try {
                        // Only the first stream is read. If an SVGParseException is thrown it is
                        // logged and the result stays null, which onPostExecute then leaves out.
                        sVGDocument = SVG.getFromInputStream(inputStreamArr[0]);
                    } catch (SVGParseException e2) {
                        Log.e("SVGImageView", "Parse error loading URI: " + e2.getMessage());
                    }
                } catch (Throwable th) {
                    try {
                        // A failure while closing is ignored so it cannot hide the original
                        // Throwable.
                        inputStreamArr[0].close();
                    } catch (IOException e3) {
                    }
                    throw th;
                }
                try {
                    // Normal path close; an IOException here is dropped, and the parsed document,
                    // or null, is still returned.
                    inputStreamArr[0].close();
                } catch (IOException e5) {
                }
                return sVGDocument;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0's background step always returns null, so there is no value to use here.
                Void r4 = (Void) obj;
                super.onPostExecute(r4);
                SelectAppsActivity selectAppsActivity = (SelectAppsActivity) ((WeakReference) this.target).get();
                // An activity that is finishing is skipped, so onAppsLoaded never runs on a screen
                // being torn down.
                if (selectAppsActivity != null && !selectAppsActivity.isFinishing()) {
                    selectAppsActivity.onAppsLoaded();
                    return;
                }
                return;
            case 1:
                // Holds the count from doInBackground.
                Integer num = (Integer) obj;
                super.onPostExecute(num);
                RecentAppsWidget recentAppsWidget = (RecentAppsWidget) ((WeakReference) this.target).get();
                if (recentAppsWidget != null) {
                    // The count goes to a TaskRunnable with code 15, posted on the widget so it
                    // runs on the widget's thread after a 1000 ms delay.
                    recentAppsWidget.postDelayed(new TaskRunnable(15, num, recentAppsWidget), 1000);
                    return;
                }
                return;
            default:
                SVG sVGDocument = (SVG) obj;
                // Mode 2 stores the view directly, not through a WeakReference, so no null check
                // on the view is made here.
                SVGImageView sVGImageView = (SVGImageView) this.target;
                // setSVG refuses null; a null document never rendered anything.
                if (sVGDocument != null) sVGImageView.setSVG(sVGDocument);
                return;
        }
    }
}
