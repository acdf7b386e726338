package app.clock.widget;

/** Holds the panel that a tap refreshes. */
public class PanelHolder {
    public final ShortcutPanel controller;

    public PanelHolder(ShortcutPanel controller) {
        this.controller = controller;
    }
}
