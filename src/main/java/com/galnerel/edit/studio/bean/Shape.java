package com.galnerel.edit.studio.bean;

/**
 * A shape layer: offset is a fraction of the icon size, rotation in degrees, size a scale of at
 * least 0.1.
 */
public class Shape {
    public IconConfig.Offset offset = new IconConfig.Offset();
    public float rotation;
    public float size = 1f;
}
