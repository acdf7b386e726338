package com.model.creative.launcher.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The content of a super folder on the home screen.
 */
public class FolderSuperLayout extends FrameLayout {
    public FolderSuperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
