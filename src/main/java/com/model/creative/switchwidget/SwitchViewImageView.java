/*
 * Adds no behaviour to AppCompatImageView; its two-argument constructor is the one that XML
 * inflation calls.
 */
package com.model.creative.switchwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The icon of a switch-widget tile. */
public class SwitchViewImageView extends AppCompatImageView {
    public SwitchViewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
