/*
 * Holds FlowCollector.emit as a function value that EmitHolder casts for plain callers.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

val emitReference = FlowCollector<Any?>::emit
