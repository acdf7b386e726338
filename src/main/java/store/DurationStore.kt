package store

/** Keeps one duration in milliseconds: read, replaced, or cleared. */
interface DurationStore {
    fun getDuration(): Long
    fun setDuration(duration: Long)
    fun clear()
}
