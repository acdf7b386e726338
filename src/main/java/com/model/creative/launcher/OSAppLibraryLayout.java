package com.model.creative.launcher;

import android.content.Context;
import android.widget.FrameLayout;

/** The app library page; a tap on its backdrop closes it. */
public class OSAppLibraryLayout extends FrameLayout {
    public OSAppLibraryLayout(Context context) {
        super(context);
        setOnClickListener(new ActivityFinishClickListener(this, 0));
    }

    public static void handleLibraryClick(OSAppLibraryLayout layout) {
        layout.setVisibility(GONE);
    }
}
