/*
 * Handles a change of color-icon type in a radio group. It records the checked id on the fragment
 * and decides whether the color picker should show, which holds only for the mix, grey and
 * classify types. When that visibility changes, it runs a 300 ms animation from 0 to 1 through the
 * view holder's callbacks, then refreshes the theme.
 */
package com.model.creative.launcher.dialog;

import android.animation.ValueAnimator;
import android.widget.RadioGroup;

import com.model.creative.launcher.R;

public final class ColorIconCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final ColorIconEditBottomDialogFragment fragment;
    public final ColorIconEditBottomDialogFragment.ColorViewHolder viewHolder;

    public ColorIconCheckListener(
            ColorIconEditBottomDialogFragment.ColorViewHolder colorViewHolder,
            ColorIconEditBottomDialogFragment colorIconEditBottomDialogFragment) {
        this.fragment = colorIconEditBottomDialogFragment;
        this.viewHolder = colorViewHolder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        this.fragment.setColorIconCheckButtonId(checkId);
        boolean showColorPick = checkId == R.id.color_icon_type_mix ||
                                checkId == R.id.color_icon_type_grey ||
                                checkId == R.id.color_icon_type_classify;

        ColorIconEditBottomDialogFragment.ColorViewHolder holder = this.viewHolder;
        // The holder's own outer fragment tracks whether the color picker is shown
        ColorIconEditBottomDialogFragment outerFragment = holder.getFragment();

        // Switching between two types with the same visibility, such as mix to grey, starts no
        // animation.
        if (showColorPick != outerFragment.showColorPick) {
            outerFragment.showColorPick = showColorPick;
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.setDuration(300L);
            // Both callbacks capture the target visibility, so they know which direction to
            // animate.
            ofFloat.addUpdateListener(valueAnimator -> ColorIconEditBottomDialogFragment.ColorViewHolder.onAlphaAnimationUpdate(holder, showColorPick, valueAnimator));
            ofFloat.addListener(new ColorIconEditBottomDialogFragment.ColorViewHolder.ColorPickAnimationListener(holder, showColorPick));
            ofFloat.start();
        }

        // Runs on every check change, whether or not an animation started.
        this.fragment.updateTheme();
    }
}
