package timing

/** Takes a duration in milliseconds. */
interface DurationSink {
    fun setDuration(duration: Long)
}
