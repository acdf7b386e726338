package com.liveeffectlib.picmotion;

/**
 * The picture motion's loop: one cycle lasts cycleTime milliseconds from startTime (0 restarts it).
 */
public class MotionAnimator {
    public int cycleTime = 15000;
    public long startTime;
}
