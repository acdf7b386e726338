package com.galnerel.edit.studio.bean;

/**
 * A fill colour of the icon studio: hexCode holds the first and second colour as "#AARRGGBB"
 * (a colour picker sets the one its mode names), opacity runs from 0 to 255.
 */
public class ColorInfo {
    public String[] hexCode;
    public float opacity = 255f;

    public ColorInfo(String hex) {
        hexCode = new String[]{hex, hex};
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
