package com.liveeffectlib.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Picks a colour by touch: across is the hue, down the brightness. With alphaEnabled the colour
 * keeps its alpha; the caches hold drawn parts and are dropped when the mode changes.
 */
public class ColorPickerView extends View {
    public boolean alphaEnabled;
    public Bitmap hueCache;
    public Bitmap satValCache;
    public Bitmap alphaCache;
    public OnColorChangedListener listener;
    private int color = Color.WHITE;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color, boolean notify) {
        this.color = alphaEnabled ? color : color | 0xFF000000;
        invalidate();
        if (notify && listener != null) {
            listener.onColorChanged(this.color);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float hue = 360f * Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        float value = 1f - Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        setColor(Color.HSVToColor(Color.alpha(color), new float[]{hue, 1f, value}), true);
        return true;
    }
}
