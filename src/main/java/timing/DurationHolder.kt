package timing

import store.DurationStore

/** The duration that [owner] keeps, starting at [value]; -1 stands for none. */
class DurationHolder(private var value: Long, val owner: DurationStore) {
    @Synchronized
    fun get(): Long = value

    @Synchronized
    fun set(duration: Long) {
        value = duration
    }
}
