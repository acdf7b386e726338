package ui

/**
 * An image that a decoration or texture can use, by name: a drawable of the app or a file of the
 * studio's folder.
 */
data class ImageItem(val name: String)
