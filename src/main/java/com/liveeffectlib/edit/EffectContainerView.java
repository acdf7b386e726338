package com.liveeffectlib.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.liveeffectlib.LiveEffectItem;

import java.util.ArrayList;

/** The editor's effects, one container each; the one at currentIndex is being edited. */
public class EffectContainerView extends FrameLayout {
    public final ArrayList<LiveEffectContainerView> containerViews = new ArrayList<>();
    public int currentIndex;

    public EffectContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The container at index shows item. */
    public void applyItem(LiveEffectItem item, int index) {
        for (LiveEffectContainerView view : containerViews) {
            if (view.getTag() instanceof Integer && (Integer) view.getTag() == index) {
                view.setLiveEffect(item);
            }
        }
    }
}
