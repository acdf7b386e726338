package app.lifecycle

/** Hears that what it is registered with has started. */
interface LifecycleCallback {
    fun onStart()
}

/** Takes lifecycle listeners. */
interface ListenerRegistry {
    fun addListener(listener: LifecycleCallback)

    fun removeListener(listener: LifecycleCallback)
}

/** Something that owns lifecycle listeners. */
interface ListenerOwner
