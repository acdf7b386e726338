/*
 * Sorts ShortcutInfo objects by ascending id from their id difference: ids 5 and 9 give -4, so 5
 * comes first.
 */
package com.model.creative.launcher

import java.util.Comparator

 internal class ShortcutIdComparator : Comparator<Any> {
    override fun compare(object1: Any,object2: Any): Int {
        return ((object1 as ShortcutInfo).id  - ( object2 as ShortcutInfo).id)
            .toInt()
    }
}
