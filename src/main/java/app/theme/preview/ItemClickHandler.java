/*
 * List-item click handler shared by several dialogs, where mode chooses one of four behaviors and
 * decides what the untyped target and data fields hold. Modes 0 and 3 read a sort value from an
 * int array at the clicked position, save it under live_wallpaper_sort, re-sort the host's
 * wallpaper list and dismiss the dialog. Mode 1 opens the icon chooser for the clicked app entry,
 * and mode 2 passes the clicked list entry to an event receiver. Mode 3 is the default branch, so
 * any unknown mode behaves like it.
 */
package app.theme.preview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.CallbackDispatcher;
import app.editicon.AppInfoItem;
import app.events.EventReceiver;
import app.imageloader.PrefsManager;
import stats.ClickTimeHolder;

import com.welrovan.editlib.ChangeIconSelectActivity;
import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;

import java.util.ArrayList;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final Object target;
    public final Object data;

    /**
     * Kind 1 expects theme to be a CallbackDispatcher whose target is an EditInfoActivity and
     * items a list of AppInfoItem; kind 2 expects an EventReceiver and any list. The clicked
     * position indexes straight into items.
     */
    public ItemClickHandler(AlertDialog dialog, Object theme, ArrayList items, int kind) {
        this.mode = kind;
        this.dialog = dialog;
        this.target = theme;
        this.data = items;
    }

    /**
     * Sort dialog of the live wallpaper activity; sortValues needs one entry per dialog row, e.g.
     * a click on row 2 stores sortValues[2].
     */
    public ItemClickHandler(LiveWallpaperActivity host, int[] sortValues, AlertDialog dialog) {
        this.mode = 3;
        this.data = host;
        this.target = sortValues;
        this.dialog = dialog;
    }

    /**
     * Sort dialog of the preview fragment; sortValues needs one entry per dialog row, and the
     * chosen value goes through the same preference key as mode 3.
     */
    public ItemClickHandler(int[] sortValues, ThemePreviewFragment host, AlertDialog dialog) {
        this.mode = 0;
        this.target = sortValues;
        this.data = host;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int i, final long j) {
        final ArrayList wallpaperList;
        switch (mode) {
            case 0:
                final int[] sortValues = (int[]) target;
                final int sortBy = sortValues[i];
                final ThemePreviewFragment preview = (ThemePreviewFragment) data;
                final Context context = preview.requireContext();
                final PrefsManager prefs = PrefsManager.getInstance(context);
                // The value is committed before sorting, so the chosen order is stored even if the
                // sort itself fails.
                prefs.putInt(sortBy, "store_pref_file", "live_wallpaper_sort");
                prefs.commit();
                ThemePreviewFragment.sortWallpapers(preview, preview.pendingWallpapers, sortBy);
                dialog.dismiss();
                return;
            case 1:
                // The dialog is closed before the entry is looked up, so it is gone before the new
                // activity starts.
                dialog.dismiss();
                wallpaperList = (ArrayList) data;
                final Object entry = wallpaperList.get(i);
                final EditInfoActivity activity = (EditInfoActivity) ((CallbackDispatcher) target).target;
                final AppInfoItem appInfo = (AppInfoItem) entry;
                final String iconPackageName = appInfo.packageName;
                final String app_name = appInfo.appName;
                try {
                    ClickTimeHolder.logEventValue(activity.getApplicationContext(), "Theme_EditIcon", app_name + " " + iconPackageName);
                }
                catch (Exception ex) {
                    // logging failures must not block opening the icon picker
                }
                // Started for result with request code 17, so the chooser's result returns to
                // EditInfoActivity tagged with that code.
                final Intent intent2 = new Intent(activity.getApplicationContext(), ChangeIconSelectActivity.class);
                intent2.putExtra("package_name", appInfo.packageName);
                intent2.putExtra("app_name", app_name);
                intent2.putExtra("component_name", activity.componentName);
                activity.startActivityForResult(intent2, 17);
                return;
            case 2:
                dialog.dismiss();
                wallpaperList = (ArrayList) data;
                // The clicked entry is passed on unchanged, whatever its type.
                final Object selected = wallpaperList.get(i);
                ((EventReceiver) target).event(selected);
                return;
            default:
                final int[] sortValues2 = (int[]) target;
                final int sortBy2 = sortValues2[i];
                final LiveWallpaperActivity host = (LiveWallpaperActivity) data;
                final PrefsManager prefs2 = PrefsManager.getInstance(host);
                prefs2.putInt(sortBy2, "store_pref_file", "live_wallpaper_sort");
                prefs2.commit();
                LiveWallpaperActivity.sortWallpapers(host, host.mItems, sortBy2);
                dialog.dismiss();
                return;
        }
    }
}
