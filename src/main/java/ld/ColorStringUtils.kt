package ld

import android.content.Context
import android.content.Intent
import app.icon.shape.AdaptiveIconShape

/** The store's string helpers: icon shapes by key, and the search screen. */
object ColorStringUtils {
    /** The shape of a key such as "squircle"; NONE for an unknown key. */
    @JvmStatic
    fun parseShape(key: String): AdaptiveIconShape =
        AdaptiveIconShape.values().firstOrNull { it.key == key } ?: AdaptiveIconShape.NONE

    @JvmStatic
    fun shapeToKey(shape: AdaptiveIconShape): String = shape.key

    /** Opens the store's search for themes ("theme") or wallpapers. */
    @JvmStatic
    fun startSearchActivity(context: Context, type: String) {
        val intent = Intent().setClassName(context, "com.welrovan.theme.store.ThemeSearchMainActivity")
            .putExtra("tab", type)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
