package rewind

/** Hands out its data from the start each time; reset gives back what it holds. */
interface DataRewinder {
    fun acquire(): Any

    fun reset()
}
