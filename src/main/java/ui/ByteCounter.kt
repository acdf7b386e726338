package ui

import com.galnerel.edit.studio.bean.IconConfig

/** The image page of the icon studio: the style of the image layer that its sliders set. */
class ByteCounter {
    private val imageStyle = IconConfig.Fill()

    fun getImageStyle() = imageStyle
}
