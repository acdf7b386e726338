// Stand-in for the live wallpaper's GL effect renderer, which is not rebuilt: one effect on screen
// and what it draws (content).
package render;

public class EffectEntry {
    public EffectContent content;

    public EffectEntry(EffectContent content) {
        this.content = content;
    }
}
