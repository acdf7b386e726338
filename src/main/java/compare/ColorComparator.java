/*
 * Sorts themes by themeId, highest first; kind is kept but compare never reads it.
 */
package compare;

import java.util.Comparator;

import beans.ThemeDataBeans;

/** Kind 7: the newest themes (highest theme id) first. */
public final class ColorComparator implements Comparator<ThemeDataBeans> {
    public final int kind;

    public ColorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ThemeDataBeans a, ThemeDataBeans b) {
        // Swapped arguments give descending order, so 9 precedes 3.
        return Integer.compare(b.themeId, a.themeId);
    }
}
