package palette;

/** A palette's colour for a light and for a dark theme. */
public class PaletteState {
    public int lightColor;
    public int darkColor;
}
