// Stand-in for the FAB-menu library's FloatingActionMenu (not served here): its last child is the
// menu button, which turns as the menu opens and closes; the other children are the items, hidden
// while the menu is closed.
package com.material.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import fabmenu.MenuAnimationConfig;

public class FloatingActionMenu extends FrameLayout {
    public boolean opened;
    public final MenuAnimationConfig animationConfig = new MenuAnimationConfig();
    public long animationDuration = 300;
    public int itemAnimationDelay = 50;
    public int itemCount;
    public View menuButton;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        animationConfig.animator.addUpdateListener(animator -> {
            if (menuButton != null) {
                menuButton.setRotation((Float) animator.getAnimatedValue());
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        itemCount = getChildCount();
        menuButton = itemCount > 0 ? getChildAt(itemCount - 1) : null;
        for (int i = 0; i < itemCount - 1; i++) {
            getChildAt(i).setVisibility(INVISIBLE);
        }
    }

    /** Turns the button back and hides the items, including any still waiting to show. */
    public void close() {
        opened = false;
        uiHandler.removeCallbacksAndMessages(null);
        animationConfig.animator.cancel();
        animationConfig.animator.setFloatValues(animationConfig.endValue, animationConfig.startValue);
        animationConfig.animator.setDuration(animationDuration);
        animationConfig.animator.start();
        for (int i = 0; i < itemCount; i++) {
            if (getChildAt(i) != menuButton) {
                getChildAt(i).setVisibility(INVISIBLE);
            }
        }
    }
}
