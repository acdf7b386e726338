package app.themedecor;

/**
 * The click listener of the dynamic decorations section (kind 0).
 */
public final class DynamicOptionCallback {
    public final DynamicPresenter presenter;
    public final int kind;

    public DynamicOptionCallback(DynamicPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }
}
