/*
 * A saved item that carries an app widget id; it is tagged with the widget item type when built,
 * and it writes that id next to the base item's columns.
 */
package com.model.creative.launcher;

import android.content.ContentValues;

/** A widget on the desktop, by its app widget id. */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;

    public LauncherAppWidgetInfo(int appWidgetId) {
        itemType = LauncherProvider.Favorites.ITEM_TYPE_APPWIDGET;
        this.appWidgetId = appWidgetId;
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        // The base columns go into values first, then the widget id joins them.
        super.onAddToDatabase(values);
        values.put(LauncherProvider.Favorites.APPWIDGET_ID, appWidgetId);
    }
}
