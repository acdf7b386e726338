package com.model.creative.launcher;

import android.view.View;

/** The desktop item that a quick-action popup was opened for. */
public final class Workspace25 {
    public final View view;

    public Workspace25(View view) {
        this.view = view;
    }
}
