package app.keys;

/** A value that lists sort by its key. */
public class KeyedValue {
    public Comparable key;
}
