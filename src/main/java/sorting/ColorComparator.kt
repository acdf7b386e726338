package sorting

import app.view.AppItem

// Orders the items of a list; kind selects the rule.
class ColorComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // 8: apps by title, ignoring case.
        else -> (a as AppItem).title.compareTo((b as AppItem).title, ignoreCase = true)
    }
}
