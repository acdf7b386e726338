package com.midelor.wallpaperwall.views;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/** The wall's preview surface behind the controls. */
public class WallGLSurfaceView extends GLSurfaceView {
    public WallGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
