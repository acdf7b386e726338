/*
 * Builds a horizontal row of tabs, each a vertical column of an icon over its label, and animates
 * the chosen tab's icon. addTab appends a tab to the layout and to the icons and labels lists
 * together, so one index names the same tab in all three. select reads the icon by that index, so
 * indexes follow the order in which tabs were added.
 */
package com.parallax.compat.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import animation.TabSelectListener;

/** A row of bottom tabs, each an icon over a label; the selected icon grows. */
public class BottomTabView extends LinearLayout {
    public final ArrayList<ImageView> icons = new ArrayList<>();
    public final ArrayList<TextView> labels = new ArrayList<>();
    /** 2: only the selected tab shows its label. */
    public int labelMode;
    public Animator animator;
    public int selectedIndex = -1;

    public BottomTabView(Context context) {
        super(context);
    }

    public void addTab(ImageView icon, TextView label) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.addView(icon);
        tab.addView(label);
        // A width of 0 with weight 1 shares the row equally, so four tabs each get a quarter of
        // it.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        icons.add(icon);
        labels.add(label);
    }

    public void select(int index) {
        if (index == selectedIndex) {
            return;
        }
        // Stops the earlier grow so two animators never drive scales at once.
        if (animator != null) {
            animator.cancel();
        }
        // Grows the icon from its own size to 1.2 times, 20% larger; an index past the last tab
        // throws from icons.get.
        ValueAnimator grow = ValueAnimator.ofFloat(1f, 1.2f);
        ImageView icon = icons.get(index);
        grow.addUpdateListener(a -> {
            icon.setScaleX((float) a.getAnimatedValue());
            icon.setScaleY((float) a.getAnimatedValue());
        });
        // The listener is given the new index and the old one, so selectedIndex must still hold
        // the old value here; it is -1 on the first selection.
        grow.addListener(new TabSelectListener(this, index, selectedIndex));
        selectedIndex = index;
        animator = grow;
        grow.start();
    }
}
