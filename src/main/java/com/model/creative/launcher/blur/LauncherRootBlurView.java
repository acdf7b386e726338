package com.model.creative.launcher.blur;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/** The dimmed, blurred backdrop behind an open folder or a dragged view. */
public class LauncherRootBlurView extends View {
    public WeakReference<View> mDragViewWeak;

    public LauncherRootBlurView(Context context) {
        super(context);
        setBackgroundColor(0x66000000);
    }
}
