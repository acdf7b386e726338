package app.imageloader

/** Gives a decoder factory as a list, when the registry first needs its decoders. */
class DecoderEntry(val factory: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = listOf(factory)
}
