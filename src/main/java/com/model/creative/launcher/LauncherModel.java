/*
 * Keeps the favorites rows in memory in the static sBgDataModel and mirrors edits to the database.
 * loadWorkspace rebuilds the model under the model's own lock. The static add, update and delete
 * helpers write through the shared database from db, and deletes also drop the item from the
 * model. Folder members are linked to their FolderInfo by container id, and a worker HandlerThread
 * starts once when the class loads.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.HandlerThread;

import com.model.creative.launcher.LauncherProvider.Favorites;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/** Loads the favorites table into sBgDataModel and writes item changes back. */
public class LauncherModel {
    /**
     * This is shared by every instance and by other classes; code here that touches its
     * collections locks on the object itself.
     */
    public static final BgDataModel sBgDataModel = new BgDataModel();
    /** The common apps in rank order, guarded by its own lock. */
    public static final ArrayList<ComponentName> sCommonAppsCN = new ArrayList<>();
    /**
     * The thread starts in the static block, so its looper exists as soon as the class is loaded.
     */
    public static final HandlerThread sWorkerThread = new HandlerThread("launcher-loader");

    static {
        sWorkerThread.start();
    }

    /** Matches items, for example by package. */
    public interface ItemInfoFilter {
        boolean filterItem(FolderInfo parent, ItemInfo info, ComponentName cn);
    }

    /** The items of the desktop and the dock, and every folder by id. */
    public static class BgDataModel {
        public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();
        /**
         * Folders are keyed by row id and created on demand by findOrMakeFolder.
         */
        public final HashMap<Long, FolderInfo> folders = new HashMap<>();
    }

    final LauncherAppState mApp;
    public IconCache mIconCache;

    LauncherModel(LauncherAppState app, IconCache iconCache) {
        mApp = app;
        mIconCache = iconCache;
    }

    /** Reads every row: desktop items and folders into workspaceItems, folder items into their folder. */
    void loadWorkspace() {
        BgDataModel data = sBgDataModel;
        // The lock is held for the whole reload, so readers that lock the model never see it half
        // cleared.
        synchronized (data) {
            data.workspaceItems.clear();
            data.folders.clear();
            ArrayList<ShortcutInfo> inFolders = new ArrayList<>();
            try (Cursor c = mApp.getLauncherProvider().getDatabase().query(Favorites.TABLE, null,
                    null, null, null, null, Favorites.ID)) {
                while (c.moveToNext()) {
                    int itemType = c.getInt(c.getColumnIndexOrThrow(Favorites.ITEM_TYPE));
                    ItemInfo item;
                    byte[] icon = c.getBlob(c.getColumnIndexOrThrow(Favorites.ICON));
                    // A stored icon is decoded only when the icon type column holds 2; otherwise
                    // the item gets no custom bitmap.
                    Bitmap customIcon = icon != null && c.getInt(c.getColumnIndexOrThrow(Favorites.ICON_TYPE)) == 2
                            ? BitmapFactory.decodeByteArray(icon, 0, icon.length) : null;
                    if (itemType == Favorites.ITEM_TYPE_FOLDER) {
                        // This reuses a FolderInfo already made for one of its members, so folder
                        // rows and member rows can arrive in any id order.
                        FolderInfo folder = findOrMakeFolder(c.getLong(c.getColumnIndexOrThrow(Favorites.ID)));
                        folder.customIcon = customIcon != null;
                        folder.bitmapIcon = customIcon;
                        item = folder;
                    } else if (itemType == Favorites.ITEM_TYPE_APPWIDGET) {
                        item = new LauncherAppWidgetInfo(c.getInt(c.getColumnIndexOrThrow(Favorites.APPWIDGET_ID)));
                    } else {
                        ShortcutInfo shortcut = new ShortcutInfo();
                        shortcut.customIcon = customIcon != null;
                        shortcut.mIcon = customIcon;
                        item = shortcut;
                        String uri = c.getString(c.getColumnIndexOrThrow(Favorites.INTENT));
                        try {
                            // A row with no intent keeps a null intent; a row whose intent text
                            // fails to parse is skipped whole and never reaches the model.
                            item.intent = uri == null ? null : Intent.parseUri(uri, 0);
                        } catch (URISyntaxException e) {
                            continue;
                        }
                    }
                    item.id = c.getLong(c.getColumnIndexOrThrow(Favorites.ID));
                    item.itemType = itemType;
                    item.title = c.getString(c.getColumnIndexOrThrow(Favorites.TITLE));
                    item.container = c.getLong(c.getColumnIndexOrThrow(Favorites.CONTAINER));
                    item.screenId = c.getLong(c.getColumnIndexOrThrow(Favorites.SCREEN));
                    item.cellX = c.getInt(c.getColumnIndexOrThrow(Favorites.CELLX));
                    item.cellY = c.getInt(c.getColumnIndexOrThrow(Favorites.CELLY));
                    // Stored spans below 1, such as 0, are raised to 1.
                    item.spanX = Math.max(1, c.getInt(c.getColumnIndexOrThrow(Favorites.SPANX)));
                    item.spanY = Math.max(1, c.getInt(c.getColumnIndexOrThrow(Favorites.SPANY)));
                    // A positive container puts the row in that folder and is cast to a shortcut;
                    // a container of zero or below sends it to the desktop list.
                    if (item.container > 0) {
                        inFolders.add((ShortcutInfo) item);
                    } else {
                        data.workspaceItems.add(item);
                    }
                }
            }
            for (ShortcutInfo item : inFolders) {
                // This creates an empty FolderInfo when no folder row had this id.
                findOrMakeFolder(item.container).add(item);
            }
        }
    }

    /**
     * This is not synchronized itself; its caller here, loadWorkspace, already holds the model's
     * lock.
     */
    private static FolderInfo findOrMakeFolder(long id) {
        FolderInfo folder = sBgDataModel.folders.get(id);
        if (folder == null) {
            folder = new FolderInfo();
            sBgDataModel.folders.put(id, folder);
        }
        return folder;
    }

    /** Drops from the common apps those that are no longer installed. */
    public void verityApplication() {
        Context context = mApp.getContext();
        // Removing through the iterator lets entries drop out while the walk goes on.
        for (Iterator<ComponentName> it = LauncherProvider.mCommonFavorite.iterator(); it.hasNext(); ) {
            // An app counts as installed only when a main intent aimed at that exact component
            // resolves.
            if (context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).setComponent(it.next()), 0) == null) {
                it.remove();
            }
        }
    }

    /**
     * Every write helper goes through this, and it creates the app state on first use.
     */
    static SQLiteDatabase db(Context context) {
        return LauncherAppState.getInstance(context).getLauncherProvider().getDatabase();
    }

    public static void addItemToDatabase(Context context, ItemInfo item) {
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        // The row id that insert returns becomes the item's id; a failed insert gives -1.
        item.id = db(context).insert(Favorites.TABLE, null, values);
    }

    /** Adds the item at its container, screen and cell. */
    public static void addItemToDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        addItemToDatabase(context, item);
    }

    /** Writes the item's place, title and intent. */
    public static void updateItemInDatabase(Context context, ItemInfo item) {
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        updateItemInDatabaseHelper(context, values, item);
    }

    public static void updateItemInDatabaseHelper(Context context, ContentValues values, ItemInfo item) {
        // Nothing is written when onAddToDatabase put no columns in values.
        if (values.size() == 0) {
            return;
        }
        // The row is matched on item.id alone, so an id with no row updates nothing.
        db(context).update(Favorites.TABLE, values, Favorites.ID + "=?", new String[]{String.valueOf(item.id)});
    }

    /** Removes the item's row, and for a folder the rows of its contents too. */
    public static void deleteItemFromDatabase(Context context, ItemInfo item) {
        String[] id = {String.valueOf(item.id)};
        // The item's own row is removed first; for a folder, the same one-element id array then
        // matches every row whose container is that id.
        db(context).delete(Favorites.TABLE, Favorites.ID + "=?", id);
        if (item instanceof FolderInfo) {
            db(context).delete(Favorites.TABLE, Favorites.CONTAINER + "=?", id);
            synchronized (sBgDataModel) {
                // The folder's members leave memory with its entry, since they were held in the
                // folder and not in workspaceItems.
                sBgDataModel.folders.remove(item.id);
            }
        }
        synchronized (sBgDataModel) {
            // remove matches by equals, so only an item the model holds, or one equal to it,
            // leaves the list.
            sBgDataModel.workspaceItems.remove(item);
        }
    }
}
