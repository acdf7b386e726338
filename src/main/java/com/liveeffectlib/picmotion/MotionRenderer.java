package com.liveeffectlib.picmotion;

/**
 * Draws the moving picture, timed by its animator.
 */
public class MotionRenderer {
    public final MotionAnimator animator = new MotionAnimator();
}
