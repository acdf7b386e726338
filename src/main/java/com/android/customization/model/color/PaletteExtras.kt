package com.android.customization.model.color

/**
 * The colours that an option's preview shows.
 */
class PaletteExtras {
    lateinit var colors: IntArray
}
