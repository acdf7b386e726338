package app.transform

import app.value.ValueItem

/** Reads a number from a value item. */
interface Transform {
    fun getDouble(item: ValueItem): Double
}
