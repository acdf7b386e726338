package app.sync;

/**
 * One party of a lock: owner is the entry that holds it; released is set once the party let go.
 */
public class LockEntry {
    public LockEntry owner;
    public boolean released;
}
