package app.sorting;

/** An entry that lists sort by rank, lowest first. */
public class RankedEntry {
    public int rank;
}
