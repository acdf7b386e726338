package com.galnerel.edit.studio.bean;

/** A pattern fill: its offset, angle in degrees and size (a scale of at least 0.1). */
public class Pattern {
    public float offsetX;
    public float offsetY;
    public float angle;
    public float size = 1f;
}
