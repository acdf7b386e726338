package app.theme.preview

/** Made with each icon customizer; it holds the fragment whose shapes it serves. */
class ShapePickerHelper(val fragment: ShapePickerFragment)
