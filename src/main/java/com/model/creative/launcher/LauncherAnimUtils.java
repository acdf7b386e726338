/*
 * Thin static wrappers that create an AnimatorSet, or an ObjectAnimator driving several property
 * holders on one view; each call returns a new animator that has not been started.
 */
package com.model.creative.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/** Factories for the launcher's animators. */
public class LauncherAnimUtils {
    public static AnimatorSet createAnimatorSet() {
        return new AnimatorSet();
    }

    public static ObjectAnimator ofPropertyValuesHolder(View target, PropertyValuesHolder... values) {
        return ObjectAnimator.ofPropertyValuesHolder(target, values);
    }
}
