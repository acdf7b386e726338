package common

/** Three ints returned together. */
class ValueTriple(val first: Int, val second: Int, val third: Int)
