package com.model.creative.launcher.dialog

/** A shape tapped in the colour-icon sheet becomes the icons' shape. */
class ShapeClick(private val fragment: ColorIconEditBottomDialogFragment) : (String) -> Unit {
    override fun invoke(shape: String) {
        fragment.colorCache.getIconPackConfig().shape = shape
        fragment.updateTheme()
    }
}
