package listpanel;

/** Holds the panel whose list a loaded result replaces. */
public class PanelHolder {
    public final ListPanel panel;

    public PanelHolder(ListPanel panel) {
        this.panel = panel;
    }
}
