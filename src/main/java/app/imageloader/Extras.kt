/*
 * Wraps an immutable map of extras keyed by ExtrasKey; EMPTY holds an empty copy.
 */
package app.imageloader

import app.imageloader.extras.ExtrasKey
import java.util.LinkedHashMap

data class Extras(
    val data: Map<ExtrasKey, Any>,
) {
    override fun toString() = "Extras(data=$data)"

    companion object {
        @JvmField val EMPTY = Extras(LinkedHashMap<ExtrasKey, Any>().toMap())
    }
}
