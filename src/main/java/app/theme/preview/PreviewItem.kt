package app.theme.preview

import android.graphics.Bitmap
import app.icon.shape.AdaptiveIconShape

/**
 * An app icon of the theme preview: its title, the theme's picture of it (or the app's own as
 * fallback), the shape and style it asks for, and the icon as the customizer draws it.
 */
class PreviewItem(var title: String?, var bitmap: Bitmap?, var fallbackBitmap: Bitmap?) {
    var shape: AdaptiveIconShape? = null
    var style = 0
    var shapedIcon: Bitmap? = null
}
