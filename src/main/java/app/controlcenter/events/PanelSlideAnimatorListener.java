/*
 * Animator listener for the control center panel's slides, with two behaviours chosen by kind.
 * Kind 0 sets up a horizontal slide-in at start by showing the panel, moving the content offset
 * pixels across and hiding the background. On end or cancel, kind 0 puts the content back at 0
 * with the background fully shown. Any other kind does nothing at start, and on end or cancel it
 * hides the whole panel and leaves the content offset pixels down.
 */
package app.controlcenter.events;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.welrovan.controlcenter.ControlCenterPanel;

public final class PanelSlideAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    public final ControlCenterPanel panel;
    public final int offset;

    /**
     * The kind is the last constructor argument; callers pass the panel, then the offset, then the
     * kind.
     */
    public PanelSlideAnimatorListener(ControlCenterPanel panel, int offset, int i) {
        this.kind = i;
        this.panel = panel;
        this.offset = offset;
    }

    /**
     * Cancel does exactly what end does, so an interrupted slide still leaves the views in their
     * final state.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                ControlCenterPanel panel = this.panel;
                panel.contentView.setTranslationX(0.0f);
                // The views go back to no hardware layer once the slide is over.
                panel.contentView.setLayerType(View.LAYER_TYPE_NONE, null);
                panel.backgroundView.setAlpha(1.0f);
                panel.backgroundView.setLayerType(View.LAYER_TYPE_NONE, null);
                return;
            default:
                ControlCenterPanel slidPanel = this.panel;
                slidPanel.setAlpha(0.0f);
                slidPanel.contentView.setTranslationY((float) this.offset);
                slidPanel.contentView.setLayerType(View.LAYER_TYPE_NONE, null);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ControlCenterPanel panel = this.panel;
                panel.contentView.setTranslationX(0.0f);
                panel.contentView.setLayerType(View.LAYER_TYPE_NONE, null);
                panel.backgroundView.setAlpha(1.0f);
                panel.backgroundView.setLayerType(View.LAYER_TYPE_NONE, null);
                return;
            default:
                ControlCenterPanel slidPanel = this.panel;
                slidPanel.setAlpha(0.0f);
                slidPanel.contentView.setTranslationY((float) this.offset);
                slidPanel.contentView.setLayerType(View.LAYER_TYPE_NONE, null);
                return;
        }
    }

    /**
     * Only kind 0 prepares views here; the panel itself goes to full alpha while the background
     * starts hidden, ready to fade in.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ControlCenterPanel panel = this.panel;
                panel.setAlpha(1.0f);
                panel.contentView.setTranslationX((float) this.offset);
                panel.backgroundView.setAlpha(0.0f);
                return;
            default:
                return;
        }
    }
}
