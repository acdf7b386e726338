package text

object Padding {
    /** Right-aligns a number in three places. */
    @JvmStatic
    fun pad(value: String) = padTo(3, value, ' ')

    /** Left-pads with zeros (or the given char) to the length. */
    @JvmStatic
    @JvmOverloads
    fun padTo(length: Int, value: String, pad: Char = '0') = value.padStart(length, pad)
}
