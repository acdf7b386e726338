// Stand-in for the live wallpaper's GL effect renderer, which is not rebuilt: what an effect draws.
package render;

public class EffectContent {
}
