/*
 * Runs one deferred action, chosen by kind, so a caller can capture a target and a flag now and
 * apply them later. Kinds 0 to 4 and 6 write the flag into an enabled LiveData reached through the
 * target. Kind 5 shows or hides the soft keyboard for a view. Every other kind stores the
 * themed-icon setting through a content provider, then copies it into preferences.
 */
package app.aldabex;

import app.click.CompositeHelper;
import app.click.MultiHolder;
import grid.GridStateHolder;
import iconback.ThemeStateHolder;
import shared.ThemedIconUpdater;
import prefs.WallpaperPrefs;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.view.View;

import com.android.customization.model.color.s;
import com.android.customization.model.color.z_2;
import com.google.android.material.internal.ViewUtils;

public final class ActionRunnable implements Runnable {

    /**
     * Its runtime type must match what the chosen kind casts it to, or run throws
     * ClassCastException.
     */
    public final Object target;
    public final boolean enabled;
    public final int kind;

    public ActionRunnable(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DecoratorCallback) target).owner.state.getEnabledData().setValue(enabled);
                return;
            case 1:
                ((DecoratorCallback) target).owner.state.getEnabledData().setValue(enabled);
                return;
            case 2:
                ((ThemeStateHolder) target).themeState.state.getEnabledData().setValue(enabled);
                return;
            case 3:
                ((ThemeStateHolder) target).themeState.state.getEnabledData().setValue(enabled);
                return;
            case 4:
                ((z_2)((s)((MultiHolder) target).target).b).D.getEnabledData().setValue(enabled);
                return;
            case 5:
                ViewUtils.showKeyboard((View) target, enabled);
                return;
            case 6:
                ((GridStateHolder)((MultiHolder) target).target).gridState.getEnabledData().setValue(enabled);
                return;
            default:
                final ThemedIconUpdater updater = (ThemedIconUpdater) target;
                final ContentValues contentValues = new ContentValues();
                contentValues.put("boolean_value", Boolean.valueOf(enabled));
                // update returns the number of rows it changed. The preference is copied only when
                // exactly one row took the new value, so a failed or unmatched write leaves the
                // stored preference as it was.
                int rowsUpdated = ((ContentResolver) updater.contentResolver).update(((CompositeHelper) updater.uris).buildContentUri("icon_themed"), contentValues, null, null);
                if (rowsUpdated == 1) {
                    ((WallpaperPrefs) updater.prefs).prefs.edit().putBoolean("themepicker_themed_icon_enabled", enabled).apply();
                    return;
                }
                return;
        }
    }
}
