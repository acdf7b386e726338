package app.components

import app.palette.PaletteSource
import app.platform.ComponentFactory

/** A component that the image loader always has. */
class BuiltInComponent : PaletteSource, ComponentFactory
