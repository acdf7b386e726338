package app.palette

/** A component that the image loader's registry lists for a type of data. */
interface PaletteSource
