package com.model.creative.slidingmenu.lib;

import android.view.MotionEvent;
import android.view.View;

import app.callbacks.CallbackDispatcher;

/**
 * The launcher's sliding sidebar: a swipe to the right over the home screen slides the menu in,
 * a swipe to the left over it slides it out again.
 */
public class SlidingMenu {
    /** How the sidebar slides in. */
    public static int mode;
    /** Open (1) or closed (0). */
    public static int currentState;
    /** Hides the sidebar; posted by scheduleHide after the last of a run of calls. */
    public Runnable hideRunnable;
    public android.os.Handler hideHandler;
    private final View menu;
    private float downX, downY;

    public SlidingMenu(View menu) {
        this.menu = menu;
        currentState = 0;
        hideRunnable = () -> menu.animate().translationX(-menu.getWidth()).withEndAction(() -> menu.setVisibility(View.GONE));
    }

    /** Follows the screen's touches: a sideways swipe of a sixth of the width or more opens or closes the menu. */
    public void onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getRawX() - downX;
            if (Math.abs(dx) < menu.getResources().getDisplayMetrics().widthPixels / 6f || Math.abs(dx) < 2 * Math.abs(event.getRawY() - downY)) {
                return;
            }
            if (dx > 0 && currentState == 0) {
                showMenu();
            } else if (dx < 0 && currentState == 1) {
                showContent();
            }
        }
    }

    public void showMenu() {
        currentState = 1;
        menu.setVisibility(View.VISIBLE);
        menu.setTranslationX(-menu.getResources().getDisplayMetrics().widthPixels);
        menu.animate().translationX(0f);
    }

    /** Slides the menu out, once the calls made in a row are over. */
    public void showContent() {
        currentState = 0;
        new CallbackDispatcher(this, 0).scheduleHide();
    }
}
