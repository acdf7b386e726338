package cells;

/** What a cell of a frame holds. */
public enum CellType {
    EMPTY, CONTENT, BORDER
}
