package picker

/** A screen that takes the images the user picked from the gallery. */
interface ImagePickHost {
    fun onImagesPicked(list: List<*>)
}
