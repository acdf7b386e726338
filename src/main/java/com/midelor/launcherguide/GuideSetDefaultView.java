/*
 * Runs a five-step animation over its child views each time it is attached to a window, and
 * cancels it on detach. onFinishInflate finds the children by id, then startGuide builds the steps
 * and plays them one after another. The update and end listeners take this view and an index and
 * do the moving.
 */
package com.midelor.launcherguide;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.guide.GuideEndListener;
import app.guide.GuideScaleListener;
import app.guide.GuideTranslateListener;
import app.guide.PicMotionListener;

import com.model.creative.launcher.R;

/**
 * Shows how to make this app the default launcher: the chooser page slides up with the pointer,
 * the pointer moves onto the button, presses it, and the page is marked done.
 */
public class GuideSetDefaultView extends FrameLayout {
    public View contentView;
    public View buttonView;
    public View pointerView;
    public View cursorView;
    public View cursorLineView;
    private AnimatorSet animatorSet;

    public GuideSetDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looks the children up after inflation; a missing id leaves its field null.
        contentView = findViewById(R.id.guide_content);
        buttonView = findViewById(R.id.guide_button);
        pointerView = findViewById(R.id.guide_pointer);
        cursorView = findViewById(R.id.guide_cursor);
        cursorLineView = findViewById(R.id.guide_cursor_line);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach builds and starts a fresh set of steps.
        startGuide();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the steps so none keeps updating a detached view; animatorSet was set by the
        // attach that came before.
        animatorSet.cancel();
        super.onDetachedFromWindow();
    }

    public void startGuide() {
        // Distances are dp times density: at 2.0 the page starts 400 px down and the pointer 240
        // px away.
        float dp = getResources().getDisplayMetrics().density;
        ValueAnimator slideUp = ValueAnimator.ofFloat(200 * dp, 0);
        slideUp.addUpdateListener(new GuideTranslateListener(this, 40 * dp, 0));
        ValueAnimator moveIn = ValueAnimator.ofFloat(120 * dp, 0);
        moveIn.addUpdateListener(new PicMotionListener(this, 0));
        ValueAnimator press = ValueAnimator.ofFloat(1f, 0.8f);
        press.addUpdateListener(new GuideScaleListener(this, 0));
        press.addListener(new GuideEndListener(this, 0));
        ValueAnimator release = ValueAnimator.ofFloat(0.8f, 1f);
        release.addUpdateListener(new GuideScaleListener(this, 1));
        release.addListener(new GuideEndListener(this, 1));
        ValueAnimator drift = ValueAnimator.ofFloat(0, 1);
        drift.addUpdateListener(new GuideScaleListener(this, 3));
        drift.addListener(new GuideEndListener(this, 2));
        animatorSet = new AnimatorSet();
        // Each step starts only when the one before it ends: slide up, move in, press to 0.8,
        // release back to 1, then a last 0 to 1 step.
        animatorSet.playSequentially(slideUp, moveIn, press, release, drift);
        animatorSet.start();
    }
}
