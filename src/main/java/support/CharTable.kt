package support

/** The characters that GIF header blocks are read into. */
object CharTable {
    @JvmField val chars = CharArray(256)
}
