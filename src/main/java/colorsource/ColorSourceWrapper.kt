package colorsource

/** Holds where the studio's colours come from. */
class ColorSourceWrapper(val colorSource: Any?)
