/*
 * Adds nothing to PagerSnapHelper's snapping.
 */
package app.theme.ui;

import androidx.recyclerview.widget.PagerSnapHelper;

public final class PagerSnapper extends PagerSnapHelper {
}
