package d

/** String helpers of the store. */
object CommonUtil {
    /** "Theme 2" for (2, "Theme"). */
    @JvmStatic
    fun joinNumber(number: Int, prefix: String): String = "$prefix $number"
}
