package app.imageloader.extras

/** A key of a request's extras, with the value that stands when the extras lack it. */
class ExtrasKey(@JvmField val default: Any?)
