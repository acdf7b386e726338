/*
 * Single animator listener whose integer kind selects which of several owners it updates when an
 * animation starts, ends or is cancelled. Each case casts target without a check, so target must
 * be of the class that kind implies, or a ClassCastException follows. Kind 4 pairs its callbacks:
 * start shows the view on a hardware layer and sets animating, and end hides it and drops the
 * layer. The other kinds clear an owner's animator reference or hide a view. Kinds without a case
 * fall through to the adapter's empty callbacks.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.gallery.imageselector.ImageSelectorActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.TransformSetImageView;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.notificationtoolbar.OverlayService;
import com.parallax.compat.views.BottomTabView;

import fade.FadeState;

import overlay.OverlayController;

public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
	public final Object target;
	public final int kind;

	public SwitchAnimatorListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Only kinds 0 and 4 react to cancel. Animator.cancel also delivers onAnimationEnd afterwards,
	 * so for kind 4 the view is still hidden there.
	 */
	@Override
	public void onAnimationCancel(Animator animation) {
		switch (kind) {
		case 0:
			((BottomTabView) target).animator = null;
			return;
		case 4:
			((FadeState) target).animating = false;
			return;
		default:
			super.onAnimationCancel(animation);
			return;
		}
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		switch (kind) {
		case 0:
			((BottomTabView) target).animator = null;
			return;
		case 1:
			final ControlCenterPanel controlCenterPanel = (ControlCenterPanel) target;
			// Detaches every listener, this one included, from the finished animator before the
			// panel drops its reference.
			controlCenterPanel.animator.removeAllListeners();
			controlCenterPanel.animator = null;
			return;
		case 2:
			super.onAnimationEnd(animation);
			NotificationCenterView notificationCenterView = (NotificationCenterView) target;
			notificationCenterView.setVisibility(View.INVISIBLE);
			OverlayService overlayService = OverlayService.instance;
			if (overlayService != null) {
				try {
					overlayService.getClass();
					throw null;
				} catch (Exception e) {
				}
			}
			return;
		case 4:
			FadeState newPlanetSettingPopupLayout = (FadeState) target;
			newPlanetSettingPopupLayout.animating = false;
			View aux2 = newPlanetSettingPopupLayout.view;
			aux2.setVisibility(View.GONE);
			// Returning to no layer once the view is gone releases the hardware layer set in
			// onAnimationStart.
			aux2.setLayerType(View.LAYER_TYPE_NONE, null);
			return;
		case 5:
			((OverlayController) target).holder.contentView.setVisibility(View.INVISIBLE);
			return;
		case 6:
			((TransformSetImageView) target).animator = null;
			return;
		default:
			super.onAnimationEnd(animation);
			return;
		}
	}

	@Override
	public void onAnimationStart(Animator animation) {
		switch (kind) {
		case 3:
			super.onAnimationStart(animation);
			((ImageSelectorActivity) target).animatedView.setVisibility(View.VISIBLE);
			return;
		case 4:
			FadeState newPlanetSettingPopupLayout = (FadeState) target;
			newPlanetSettingPopupLayout.animating = true;
			View aux = newPlanetSettingPopupLayout.view;
			aux.setVisibility(View.VISIBLE);
			// A hardware layer is held only for the length of the animation, from here until the
			// end callback resets it.
			aux.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			return;
		default:
			super.onAnimationStart(animation);
			return;
		}
	}
}
