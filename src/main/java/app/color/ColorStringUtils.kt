package app.color

object ColorStringUtils {
    // "RRGGBB" in hex digits, without the alpha
    @JvmStatic
    fun toColorString(color: Int): String = String.format("%06X", 0xFFFFFF and color)
}
