package app.common;

/** Marks that the displays have been looked at, with the kind of look it was made for. */
public final class DisplayTracker {
    public final int kind;

    public DisplayTracker(int kind) {
        this.kind = kind;
    }
}
