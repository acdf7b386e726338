package com.galnerel.edit.studio.bean;

/**
 * A gradient fill: its centre offset (a fraction of the icon size), radius, angle in degrees and
 * the start points of its two colours.
 */
public class Gradient {
    public float offsetX;
    public float offsetY;
    public float radius;
    public float angle;
    public float[] startPoints = new float[2];
}
