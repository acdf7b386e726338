package com.galnerel.edit.studio.bean;

/**
 * A shadow of the logo or the background. Offsets are fractions of the icon size, opacity runs
 * from 0 to 255 and radius is in pixels of a 192 px icon.
 */
public class Shadow {
    public boolean enabled;
    public boolean inStroke;
    public float offsetX;
    public float offsetY = 0.05f;
    public float opacity = 128f;
    public float radius = 8f;
    public float angle;
    public ColorInfo color = new ColorInfo("#FF000000");

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
