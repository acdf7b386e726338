package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.theme.ui.RippleCompleteListener;

/** A tab button of the store: a tap shows its pressed ripple, then tells its listener. */
public class RippleView extends AppCompatTextView {
    public RippleCompleteListener onCompleteListener;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundResource(android.R.drawable.list_selector_background);
        setOnClickListener(v -> {
            if (onCompleteListener != null) {
                // The ripple plays first; the listener hears of the tap once it is drawn.
                post(() -> onCompleteListener.onComplete(this));
            }
        });
    }
}
