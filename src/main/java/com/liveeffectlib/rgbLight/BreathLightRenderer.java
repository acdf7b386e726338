package com.liveeffectlib.rgbLight;

/** What a breathing light is drawn with: the colour shown while pressed and the breath's parameters. */
public class BreathLightRenderer {
    public int pressColor;
    public float[] breathParams;

    public void setPressColor(int pressColor) {
        this.pressColor = pressColor;
    }

    public void setBreathParams(float[] breathParams) {
        this.breathParams = breathParams;
    }
}
