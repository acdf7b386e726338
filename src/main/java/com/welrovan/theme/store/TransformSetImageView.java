package com.welrovan.theme.store;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The picture that the user moves and pinches into place before setting it as wallpaper. */
public class TransformSetImageView extends AppCompatImageView {
    /** The settle animation after a pinch, while it runs. */
    public Animator animator;

    public TransformSetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
