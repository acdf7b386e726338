/*
 * Builds a styled dialog from a fixed layout: a preview image with rounded top corners, title and
 * subtitle views, apply and close buttons wired to listeners, and a guide text that fades in
 * repeatedly. All setup happens in the constructor, which also starts the animation.
 */
package app.theme.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.welrovan.theme.R;
import com.welrovan.theme.store.util.RoundRectImageView;

import actions.ClickAction;
import app.click.ViewClickListener;
import app.notification.ui.AnimatorCallback;

public final class PromptDialog extends Dialog {
    public int repeatCount;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View closeButton;
    public final TextView fadingView;
    public View.OnClickListener clickListener;

    public PromptDialog(Activity context) {
        super(context, R.style.wallpaper_tip_dialog_style);
        this.repeatCount = 4;
        this.setContentView(R.layout.wallpaper_prompt_dialog);
        RoundRectImageView previewView = (RoundRectImageView) this.findViewById(R.id.prompt_image);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // round only the top corners
        previewView.topRightRadius = previewView.topLeftRadius = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, displayMetrics));
        previewView.bottomLeftRadius = 0;
        previewView.bottomRightRadius = 0;
        previewView.useCornerRadii = true;
        this.titleView = (TextView) this.findViewById(R.id.prompt_title);
        this.subtitleView = (TextView) this.findViewById(R.id.subtitle);
        ((TextView) this.findViewById(R.id.btn_apply)).setOnClickListener(new ClickAction(this, 28));
        this.closeButton = this.findViewById(R.id.btn_close);
        this.closeButton.setOnClickListener(new ViewClickListener(this, 25));
        this.fadingView = (TextView) this.findViewById(R.id.guide_text);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.fadingView, View.ALPHA, new float[]{0.0F, 1.0F});
        animator.setDuration(1000L).addListener(new AnimatorCallback(this, 4));
        // Three repeats make four passes in all. The 1000 ms delay applies only before the first
        // pass. Each pass fades alpha from 0 to 1 over 1000 ms while accelerating, then snaps back
        // to 0 when it restarts.
        animator.setRepeatCount(3);
        animator.setStartDelay(1000L);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }
}
