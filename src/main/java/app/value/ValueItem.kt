package app.value

/** A number held as an item. */
class ValueItem(@JvmField val value: Double)
