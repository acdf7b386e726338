package app.model;

/** An entry of a picker list that a click selects: a colour option or a wallpaper. */
public interface ColorItem {
}
