package analytics

import java.util.Collections

object ListUtils {
    /** A copy of the list that cannot be changed. */
    @JvmStatic
    fun toImmutableList(list: List<Any?>): List<Any?> = Collections.unmodifiableList(ArrayList(list))
}
