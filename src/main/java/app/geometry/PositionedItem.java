package app.geometry;

/** An item placed at a vertical position; lists of them sort top to bottom. */
public class PositionedItem {
    public float y;
}
