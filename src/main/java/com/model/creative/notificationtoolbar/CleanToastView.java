package com.model.creative.notificationtoolbar;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** A toast over the screen with an icon and a message; its handler runs the toast's steps. */
public abstract class CleanToastView extends FrameLayout {
    public Handler handler;
    public ImageView iconView;
    public TextView messageView;
    public View backgroundView;

    public CleanToastView(Context context) {
        super(context);
    }
}
