package app.imageloader

/** Makes the listener that hears a request's events. */
interface EventListenerFactory {
    companion object {
        /** Hears nothing. */
        @JvmField val DEFAULT: EventListenerFactory = object : EventListenerFactory {}
    }
}
