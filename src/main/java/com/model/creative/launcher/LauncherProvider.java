/*
 * Keeps the launcher's item database, one favorites table with a row for each item on the desktop,
 * the dock or in a folder, and the list of common apps. The constructor builds a SQLiteOpenHelper
 * that creates the table on first open; getDatabase hands out the writable connection that callers
 * query and edit directly, using the Favorites names for table and columns. getCommonComponentName
 * refills the static mCommonFavorite from LauncherModel.sCommonAppsCN, which it reads under that
 * list's own lock.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The launcher's database: one favorites table of the items on the desktop, the dock and in
 * folders.
 */
public class LauncherProvider {
    /**
     * The settings screen's restore copies a backup over the file of this name, so it must stay
     * the name the helper opens.
     */
    static final String DATABASE_NAME = "launcher.db";

    /** The folder that the first run fills with the system apps. */
    public static final long S_SYSTEM_FOLDER_ID = 1;
    /** The app widget id under which the compose widget is saved. */
    public static final int COMPOSE_WIDGET_ID = -8;
    /** The apps offered first when the user picks common apps. */
    public static final ArrayList<ComponentName> mCommonFavorite = new ArrayList<>();

    public static final class Favorites {
        public static final String TABLE = "favorites";
        public static final String ID = "_id";
        public static final String TITLE = "title";
        public static final String INTENT = "intent";
        public static final String CONTAINER = "container";
        public static final String SCREEN = "screen";
        public static final String CELLX = "cellX";
        public static final String CELLY = "cellY";
        public static final String SPANX = "spanX";
        public static final String SPANY = "spanY";
        public static final String ITEM_TYPE = "itemType";
        public static final String ICON_TYPE = "iconType";
        public static final String ICON = "icon";
        public static final String APPWIDGET_ID = "appWidgetId";

        /**
         * The container value of an item placed straight on the desktop rather than in the dock or
         * a folder.
         */
        public static final long CONTAINER_DESKTOP = -100;
        public static final int ITEM_TYPE_APPLICATION = 0;
        public static final int ITEM_TYPE_SHORTCUT = 1;
        public static final int ITEM_TYPE_FOLDER = 2;
        public static final int ITEM_TYPE_APPWIDGET = 4;
    }

    final SQLiteOpenHelper mOpenHelper;
    private final Context mContext;

    public LauncherProvider(Context context) {
        mContext = context.getApplicationContext();
        // Holding the application context lets the helper outlive whichever activity built this
        // object; version 1 is passed, so onCreate runs only when no database file exists yet.
        mOpenHelper = new SQLiteOpenHelper(mContext, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The columns match the Favorites constants one for one; _id as INTEGER PRIMARY
                // KEY makes SQLite assign the row id when an insert leaves it out.
                db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT,"
                        + " container INTEGER, screen INTEGER, cellX INTEGER, cellY INTEGER,"
                        + " spanX INTEGER, spanY INTEGER, itemType INTEGER, iconType INTEGER, icon BLOB,"
                        + " appWidgetId INTEGER)");
            }

            // Version 1 is the only version passed, so this callback has no version change to
            // react to.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        // The first call opens the file, creating it and running onCreate if needed; later calls
        // return the same open connection.
        return mOpenHelper.getWritableDatabase();
    }

    /** Refills mCommonFavorite with the common apps that are installed, in rank order. */
    public void getCommonComponentName(IconCache iconCache) {
        ArrayList<ComponentName> common = new ArrayList<>();
        // Locking on the shared list keeps other code from changing it while it is walked, which
        // would otherwise throw ConcurrentModificationException.
        synchronized (LauncherModel.sCommonAppsCN) {
            for (ComponentName cn : LauncherModel.sCommonAppsCN) {
                Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(cn);
                // An app counts as installed when the package manager resolves a MAIN intent aimed
                // at its component; those that resolve keep their place in the ranked order.
                if (mContext.getPackageManager().resolveActivity(intent, 0) != null) {
                    common.add(cn);
                }
            }
        }
        // The result is built in a local list first, so the shared list is emptied and refilled
        // only after every lookup has finished.
        mCommonFavorite.clear();
        mCommonFavorite.addAll(common);
    }
}
