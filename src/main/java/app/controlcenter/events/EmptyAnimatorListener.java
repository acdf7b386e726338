/*
 * Animator listener that keeps AnimatorListenerAdapter's callbacks, each of which does nothing.
 */
package app.controlcenter.events;

import android.animation.AnimatorListenerAdapter;

public final class EmptyAnimatorListener extends AnimatorListenerAdapter {
}
