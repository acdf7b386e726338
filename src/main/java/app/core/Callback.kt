package app.core

/** Handles a value handed to it. */
interface Callback {
    fun handle(value: Any?)
}
