package adjust

/**
 * Hears a slider of the icon studio: type names what it sets ("opacity", "radius", "angle", ...),
 * value is the slider's progress.
 */
interface ValueChangeListener {
    fun onValueChanged(type: String, value: Float)
}
