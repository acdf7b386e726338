package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;

import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.util.ComponentKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * One row of the launcher's favorites table: where an item sits (container, screen, cell and
 * span), what it launches and its title.
 */
public class ItemInfo {
    public static final int NO_ID = -1;

    public long id = NO_ID;
    public int itemType;
    public long container = NO_ID;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public CharSequence title;
    public Intent intent;
    public boolean requiresDbUpdate;

    public ComponentKey toComponentKey() {
        ComponentName cn = intent == null ? null : intent.getComponent();
        return new ComponentKey(cn, UserHandleCompat.myUserHandle());
    }

    /** The values written for this item by the launcher's database. */
    void onAddToDatabase(ContentValues values) {
        values.put(LauncherProvider.Favorites.ITEM_TYPE, itemType);
        values.put(LauncherProvider.Favorites.CONTAINER, container);
        values.put(LauncherProvider.Favorites.SCREEN, screenId);
        values.put(LauncherProvider.Favorites.CELLX, cellX);
        values.put(LauncherProvider.Favorites.CELLY, cellY);
        values.put(LauncherProvider.Favorites.SPANX, spanX);
        values.put(LauncherProvider.Favorites.SPANY, spanY);
        values.put(LauncherProvider.Favorites.TITLE, title == null ? null : title.toString());
        values.put(LauncherProvider.Favorites.INTENT, intent == null ? null : intent.toUri(0));
    }

    /** PNG bytes of the bitmap, or null when it can't be written. */
    public static byte[] flattenBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(bitmap.getWidth() * bitmap.getHeight() * 4);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
