package app.icon.shape;

/** The shape app icons are cut to; NONE keeps each icon as drawn. */
public enum AdaptiveIconShape {
    NONE, CIRCLE, SQUARE, SQUIRCLE
}
