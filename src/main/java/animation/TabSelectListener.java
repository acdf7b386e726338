package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.parallax.compat.views.BottomTabView;

/**
 * Animation listener that moves the selection from one tab to another.
 */
public final class TabSelectListener extends AnimatorListenerAdapter {

	/** The tab view being animated. */
	public final BottomTabView tabView;

	/** The newly selected tab index. */
	public final int index;

	/** The previous index, or a negative value for none. */
	public final int lastIndex;

	/**
	 * Creates an animation listener for the entry at {@code index}.
	 *
	 * @param tabView the displayed tab view
	 * @param index the selected entry
	 * @param lastIndex the previous entry
	 */
	public TabSelectListener(final BottomTabView tabView, final int index,
		final int lastIndex) {
		super();
		this.tabView = tabView;
		this.index = index;
		this.lastIndex = lastIndex;
	}

	/**
	 * Cancel applies the same final state as a normal end, so an interrupted transition never
	 * leaves icons half-scaled. The selected icon rests at 1.2x, the deselected one at 1.0x.
	 */
	@Override
	public final void onAnimationCancel(final Animator animation) {
		final BottomTabView view = tabView;
		((ImageView) view.icons.get(index)).setSelected(true);
		((ImageView) view.icons.get(index)).setScaleX(1.2F);
		((ImageView) view.icons.get(index)).setScaleY(1.2F);
		// A negative lastIndex means no tab was selected before; indexing with it would throw.
		if (lastIndex >= 0) {
			((ImageView) view.icons.get(lastIndex)).setSelected(false);
			((ImageView) view.icons.get(lastIndex)).setScaleX(1.0F);
			((ImageView) view.icons.get(lastIndex)).setScaleY(1.0F);
		}
	}

	@Override
	public final void onAnimationEnd(final Animator animation) {
		final BottomTabView view = tabView;
		((ImageView) view.icons.get(index)).setSelected(true);
		((ImageView) view.icons.get(index)).setScaleX(1.2F);
		((ImageView) view.icons.get(index)).setScaleY(1.2F);
		// If lastIndex equals index, this deselect runs last and the tab ends unselected at 1.0x.
		if (lastIndex >= 0) {
			((ImageView) view.icons.get(lastIndex)).setSelected(false);
			((ImageView) view.icons.get(lastIndex)).setScaleX(1.0F);
			((ImageView) view.icons.get(lastIndex)).setScaleY(1.0F);
		}
	}

	@Override
	public final void onAnimationStart(final Animator animation) {
		// Selection state and label visibility change at the start; scaling is left for the end or
		// cancel.
		final BottomTabView view = tabView;
		((ImageView) view.icons.get(index)).setSelected(true);
		((TextView) view.labels.get(index)).setSelected(true);
		// In label mode 2 only the selected tab shows its label; the previous one is set to GONE.
		if (view.labelMode == 2) {
			((TextView) view.labels.get(index)).setVisibility(View.VISIBLE);
		}
		if (lastIndex >= 0) {
			((ImageView) view.icons.get(lastIndex)).setSelected(false);
			((TextView) view.labels.get(lastIndex)).setSelected(false);
			if (view.labelMode == 2) {
				((TextView) view.labels.get(lastIndex)).setVisibility(View.GONE);
			}
		}
	}
}
