/*
 * Comparator whose sortOrder picks both the element type and the order, so an instance may only
 * compare objects of the type its case casts to. Cases cover wallpaper sort indexes, file
 * modification time (newest first), ranks, keyed values, app entries (pinned first, then collated
 * title), map entries by descending Double value, vertical position, theme timestamps ascending or
 * descending, and like counts descending.
 */
package app.theme.preview;

import android.content.ComponentName;

import app.common.CommonUtil;
import app.geometry.PositionedItem;
import app.keys.KeyedValue;
import app.sorting.RankedEntry;
import app.theme.data.ThemeData;
import app.view.AppItem;
import app.view.SortKeyConverter;

import com.liveeffectlib.wallpaper.WallpaperItem;

import java.io.File;
import java.text.Collator;
import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator {
    /** Selects which kind of items are compared and in which order. */
    public final int sortOrder;

    public ItemComparator(int criterion) {
        this.sortOrder = criterion;
    }

    /**
     * With sortOrder 1 this reports equality with any object, null included; every other order
     * uses identity from Object.
     */
    @Override
    public boolean equals(final Object o) {
        switch (this.sortOrder) {
            default: {
                return super.equals(o);
            }
            case 1: {
                return true;
            }
        }
    }

    @Override
    public final int compare(final Object t, final Object t2) {
        switch (sortOrder) {
            case 0: {
                final WallpaperItem wallpaperItemA = (WallpaperItem) t;
                // A null item maps to a null key, and compareValues puts null before any value.
                final Integer intA = wallpaperItemA != null ? Integer.valueOf(wallpaperItemA.sortIndex) : null;
                final WallpaperItem wallpaperItemB = (WallpaperItem) t2;
                final Integer intB = wallpaperItemB != null ? Integer.valueOf(wallpaperItemB.sortIndex) : null;
                return ComparisonsKt.compareValues(intA, intB);
            }
            case 1: {
                // newest file first
                final long lastModified = ((File) t).lastModified() - ((File) t2).lastModified();
                // The sign of the long difference is turned into ±1 instead of cast, because a
                // cast would drop the high bits: a gap of 2^32 ms would become 0.
                if (lastModified > 0L) {
                    return -1;
                }
                if (lastModified == 0L) {
                    return 0;
                }
                return 1;
            }
            case 2: {
                final int adjA = ((RankedEntry) t).rank;
                final int adjB = ((RankedEntry) t2).rank;
                // Ascending rank: for ranks 3 and 7 the difference is -4, giving -1, so rank 3
                // sorts first.
                final int difference = adjA - adjB;
                if (difference > 0) {
                    return 1;
                }
                if (difference < 0) {
                    return -1;
                }
                return 0;
            }
            case 3:
                return ComparisonsKt.compareValues(((KeyedValue) t).key, ((KeyedValue) t2).key);
            case 4: {
                final AppItem appItemA = (AppItem) t;
                final AppItem appItemB = (AppItem) t2;
                // If exactly one item is pinned, A goes first when it is the pinned one, and
                // otherwise execution falls to the final return 1.
                if (appItemA.pinned != appItemB.pinned) {
                    if (appItemA.pinned) {
                        return -1;
                    }
                }
                else {
                    final ComponentName componentA = appItemA.mComponentName;
                    // When A has no component it is placed first; when only B has none, execution
                    // falls to return 1 and A is placed after.
                    if (componentA == null) {
                        return -1;
                    }
                    final ComponentName componentB = appItemB.mComponentName;
                    if (componentB != null) {
                        final String strA = appItemA.title;
                        String s2;
                        // A null title and a title that is blank after trimming both compare as
                        // the empty string; "  Zoo " trims to "Zoo" and is kept as is.
                        if (strA == null) {
                            s2 = "";
                        }
                        else {
                            s2 = strA.trim();
                        }
                        // labels not starting with a latin letter are converted to a sortable form
                        if (s2.length() == 0) {
                            s2 = "";
                        }
                        else if (!s2.substring(0, 1).matches("[a-zA-Z]+")) {
                            s2 = SortKeyConverter.getInstance().convert(s2);
                        }
                        final String strB = appItemB.title;
                        String s3;
                        if (strB == null) {
                            s3 = "";
                        }
                        else {
                            s3 = strB.trim();
                        }
                        final String s4 = s3.length() != 0
                                ? !s3.substring(0, 1).matches("[a-zA-Z]+") ? SortKeyConverter.getInstance().convert(s3) : s3
                                : "";
                        // Collator follows the default locale; equal labels fall back to the
                        // component names, so apps with the same title still get an order.
                        final int compare = Collator.getInstance().compare(s2, s4);
                        if (compare == 0) {
                            return componentA.compareTo(componentB);
                        }
                        return compare;
                    }
                }
                return 1;
            }
            case 5:
                // this comparator kind is not supported; the call always throws
                CommonUtil.throwUnsupported(t2);
                throw null;
            case 6:
                // The arguments are swapped to sort descending: values 0.9 and 0.2 put the 0.9
                // entry first.
                return ComparisonsKt.compareValues((Double) ((Map.Entry) t2).getValue(), (Double) ((Map.Entry) t).getValue());
            case 7: {
                final float yA = ((PositionedItem) t).y;
                final float yB = ((PositionedItem) t2).y;
                // Ascending y; when either value is NaN both tests fail and the items compare as
                // equal.
                if (yA > yB) {
                    return 1;
                }
                if (yA < yB) {
                    return -1;
                }
                return 0;
            }
            case 8: {
                // Oldest timestamp first; case 9 runs the same tests with the results reversed.
                final long longA = ((ThemeData) t).timestamp;
                final long longB = ((ThemeData) t2).timestamp;
                if (longA > longB) {
                    return 1;
                }
                if (longA == longB) {
                    return 0;
                }
                return -1;
            }
            case 9: {
                final long longA = ((ThemeData) t).timestamp;
                final long longB = ((ThemeData) t2).timestamp;
                if (longA > longB) {
                    return -1;
                }
                if (longA == longB) {
                    return 0;
                }
                return 1;
            }
            case 10:
                // Descending like count: for 5 and 12 the result is 12 - 5 = 7, so the theme with
                // 12 likes comes first. The default branch uses the same order.
                return ((ThemeData) t2).likeCount - ((ThemeData) t).likeCount;
            default:
                return ((ThemeData) t2).likeCount - ((ThemeData) t).likeCount;
        }
    }
}
