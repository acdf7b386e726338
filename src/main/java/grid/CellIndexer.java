package grid;

/** Finds the cell of a layer, row and column in a flat table of cells. */
public class CellIndexer {
    public final int rows;
    public final int columns;

    public CellIndexer(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public int indexOf(int layer, int row, int column) {
        return (layer * rows + row) * columns + column;
    }
}
