package com.liveeffectlib;

/**
 * How a live effect item looks: alpha from 0 to 1, rotation in degrees, and speed, height and
 * weight from -1 to 1; a rotatable item turns by itself at its speed.
 */
public class BaseConfigItem {
    public float alpha = 1f;
    public float rotation;
    public boolean rotatable;
    public float speed;
    public float height;
    public float weight;
}
