package com.liveeffectlib.picmotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The play indicator: the length of a cycle (totalTime) and what is left of it (leftTime), in
 * milliseconds.
 */
public class PlayView extends View {
    public int totalTime;
    public int leftTime;

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
