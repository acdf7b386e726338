package ranges

object RangeUtil {
    /** The value, or min when the value is smaller. */
    @JvmStatic
    fun atLeast(value: Float, min: Float) = value.coerceAtLeast(min)
}
