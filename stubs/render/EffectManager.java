// Stand-in for the live wallpaper's GL effect renderer, which is not rebuilt: it holds the effect
// items, their entries and the parallax sensitivities that the app sets; nothing is drawn.
package render;

import java.util.ArrayList;

public class EffectManager {
    public float sensitivityX = 0.5f;
    public float sensitivityY = 0.5f;
    public ArrayList entries = new ArrayList();
    public ArrayList items = new ArrayList();

    /** Takes the items set: each gets an entry. */
    public void refresh() {
        entries = new ArrayList();
        for (Object item : items) {
            entries.add(new EffectEntry(null));
        }
    }
}
