package app.imageloader

/** Loads images for requests. */
interface ImageLoader
