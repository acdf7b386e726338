package app.names;

/**
 * A named item of a reorderable list, and where it moves to when moved forward or backward.
 */
public final class NameEntry {
    /** The item: its name, and whether it is locked in place. */
    public static final class Item {
        public String name;
        public boolean locked;
    }

    public final Item item = new Item();
    public int forwardIndex;
    public int backwardIndex;
}
