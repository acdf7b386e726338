package ui

import com.galnerel.edit.studio.bean.Gradient

/**
 * The gradient panel of the icon studio; its sliders edit gradient, which must be assigned before they move.
 */
class GradientFragment : BaseFragment() {
    lateinit var gradient: Gradient
    /** The name of the gradient shown. */
    var name: String = ""
}
