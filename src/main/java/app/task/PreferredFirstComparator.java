/*
 * Orders ActivityHelper items so the one whose id equals the state's preferredId sorts first, and
 * treats every other pair as equal.
 */
package app.task;

import android.text.TextUtils;

import java.util.Comparator;

public final class PreferredFirstComparator implements Comparator {
    public final AppState state;

    public PreferredFirstComparator(AppState appState) {
        this.state = appState;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ActivityHelper activityHelper = (ActivityHelper) obj;
        ActivityHelper activityHelper2 = (ActivityHelper) obj2;
        if (TextUtils.equals(activityHelper.id, activityHelper2.id)) {
            return 0;
        }
        if (TextUtils.equals(activityHelper.id, this.state.preferredId)) {
            return -1;
        }
        // With preferredId "a", compare(a, b) gives -1, compare(b, a) gives 1 and compare(b, c)
        // gives 0, so a stable sort keeps b and c in input order.
        return TextUtils.equals(activityHelper2.id, this.state.preferredId) ? 1 : 0;
    }
}
