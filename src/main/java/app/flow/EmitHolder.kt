package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes the emit reference as a static field that Java code can read.
 */
abstract class EmitHolder {
    companion object {
        // Seen from plain code, the suspending emit takes its continuation as a third argument.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val EMIT_REFERENCE =
            emitReference as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
    }
}
