package ui

import com.galnerel.edit.studio.bean.Shape

/**
 * The shape panel of the icon studio; its sliders edit shape, which must be assigned before they move.
 */
class ShapeFragment : BaseFragment() {
    lateinit var shape: Shape
}
