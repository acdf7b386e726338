package com.model.creative.launcher;

/** The desktop grid that fits a screen: about 90 dp a column and 110 dp a row. */
public class DynamicGrid {
    public final int numColumns;
    public final int numRows;

    DynamicGrid(boolean landscape, int widthDp, int heightDp) {
        int columns = Math.max(4, Math.min(6, widthDp / 90));
        int rows = Math.max(4, Math.min(7, heightDp / 110));
        numColumns = landscape ? rows : columns;
        numRows = landscape ? columns : rows;
    }
}
