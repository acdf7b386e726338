// Stand-in for the live wallpaper's GL effect renderer, which is not rebuilt: the parallax effect,
// which holds how far it follows the device's tilt on each axis.
package parallax;

import render.EffectContent;

public class ParallaxEffect extends EffectContent {
    public float sensitivityX = 0.5f;
    public float sensitivityY = 0.5f;
}
