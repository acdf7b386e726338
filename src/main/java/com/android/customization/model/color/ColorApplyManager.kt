package com.android.customization.model.color

import android.content.ContentResolver
import android.content.Context

/**
 * Writes the chosen colour options to the settings provider, for the preview or for real; the
 * options read back are cached until a write succeeds.
 */
class ColorApplyManager(val context: Context, val isPreview: Boolean) {
    val contentResolver: ContentResolver = context.contentResolver
    val optionCache = HashMap<String, ColorOption>()

    companion object {
        /** Keys that an applied option never carries over. */
        @JvmField val removedKeys = listOf("android.theme.customization.color_both")
    }
}
