package com.midelor.launcherguide;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The "set as default launcher" guide: a pointer taps a cursor; startGuide plays it, and it
 * plays again a second after it ends.
 */
public abstract class GuideSetDefaultView extends FrameLayout {
    public View pointerView;
    public View cursorView;
    public View cursorLineView;

    public GuideSetDefaultView(Context context) {
        super(context);
    }

    public abstract void startGuide();
}
