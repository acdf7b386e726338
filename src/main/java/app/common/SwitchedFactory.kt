package app.common

import app.palette.PaletteSource

/** An image loader component whose work is chosen by kind. */
class SwitchedFactory(val kind: Int) : PaletteSource
