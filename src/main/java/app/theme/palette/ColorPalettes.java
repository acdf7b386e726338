/*
 * Provides a fixed table of integer palettes and keeps one style string per integer ID in private
 * preferences named clock_style.
 */
package app.theme.palette;

import android.content.Context;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class ColorPalettes {

    /**
     * Ten raw-typed lists. The first holds a single 0, and each of the other nine holds three ints
     * whose first two values are equal.
     */
    public static final ArrayList PALETTES = CollectionsKt.arrayListOf(new ArrayList[]{
        CollectionsKt.arrayListOf(new Integer[]{0}),
        CollectionsKt.arrayListOf(new Integer[]{-1223323, -1223323, -11796269}),
        CollectionsKt.arrayListOf(new Integer[]{-233903, -233903, -16759410}),
        CollectionsKt.arrayListOf(new Integer[]{-12716, -12716, -16755944}),
        CollectionsKt.arrayListOf(new Integer[]{-6237080, -6237080, -10927104}),
        CollectionsKt.arrayListOf(new Integer[]{-12005459, -12005459, -7791360}),
        CollectionsKt.arrayListOf(new Integer[]{-11550231, -11550231, -7208919}),
        CollectionsKt.arrayListOf(new Integer[]{-10642196, -10642196, -1187057}),
        CollectionsKt.arrayListOf(new Integer[]{-5467412, -5467412, -1187057}),
        CollectionsKt.arrayListOf(new Integer[]{-1275968, -1275968, -1187057})
    });

    /** The style (its name) a clock or compose widget shows, under its widget id or slot. */
    public static void setClockStyle(Context context, int id, String style) {
        // The key is "style_" followed by the ID, so a later write for the same ID replaces the
        // earlier one. apply() commits to disk asynchronously.
        context.getSharedPreferences("clock_style", Context.MODE_PRIVATE).edit().putString("style_" + id, style).apply();
    }

    public static String getClockStyle(Context context, int id) {
        // Returns an empty string when no style has been saved under this ID.
        return context.getSharedPreferences("clock_style", Context.MODE_PRIVATE).getString("style_" + id, "");
    }
}
