package ui

/** The gradient values of the shape under edit: angle in degrees, radius from the centre (-1 to 1), opacity 0 to 255. */
class ShapeParams {
    class Values {
        var angle = 0f
        var radius = 0f
        var opacity = 255f
    }

    private val values = Values()

    fun current() = values
}
