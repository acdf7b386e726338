package com.galnerel.edit.studio.bean;

/**
 * An outline of the logo or the background; width is a fraction of a tenth of the icon size.
 */
public class Stroke {
    public boolean enabled;
    public float width = 0.18f;
    public ColorInfo fill = new ColorInfo("#FFFFFFFF");

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
