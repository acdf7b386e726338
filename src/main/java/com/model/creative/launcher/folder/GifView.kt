/*
 * A GifImageView subclass that adds only the two XML-style constructors; both lifecycle overrides
 * simply call the parent, so playback behaviour is the library's own.
 */
package com.model.creative.launcher.folder

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import pl.droidsonroids.gif.GifImageView

class GifView : GifImageView {
    /**
     * Passes default style 0 so layout inflation, which uses this two-argument form, reaches the
     * same superclass constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Handler()
    }


    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }


}
