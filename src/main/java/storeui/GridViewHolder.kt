/*
 * A suspending block that reads the theme config JSON and rebuilds the activity's pendingItems. It
 * keeps the themes in the shown theme's category, leaving out the shown theme itself. Each kept
 * theme is copied from its JSON fields and borrows the current bean's image path and category. The
 * same list object is returned whether it was rebuilt or, when no config loads, left unchanged.
 */
package storeui

import app.theme.ui.CustomizeFragment
import beans.ThemeDataBeans
import com.welrovan.theme.store.ThemeDetailActivity
import com.welrovan.theme.store.config.ThemeConfigService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.json.JSONObject

/** Finds the themes of the config that share the shown theme's category, into pendingItems. */
class GridViewHolder(
    private val activity: ThemeDetailActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> List<Any> {
    override suspend fun invoke(scope: CoroutineScope): List<Any> {
        val config = ThemeConfigService.loadThemeConfig() ?: return activity.pendingItems
        val themes = JSONObject(config).getJSONArray("themes")
        val current = activity.dataBean
        // Locked on the list itself, so the clear and the refill are not interleaved with other
        // code that synchronizes on it.
        synchronized(activity.pendingItems) {
            activity.pendingItems.clear()
            for (i in 0 until themes.length()) {
                val json = themes.getJSONObject(i)
                val categories = json.optJSONArray("category_name") ?: continue
                val name = json.optString("theme_name")
                // Only the first category counts: with category_name ["a","b"] and a current
                // category of "b", the theme is skipped.
                if (name == current.name || categories.optString(0) != current.category) continue
                val theme = ThemeDataBeans()
                theme.name = name
                theme.themeId = json.optInt("theme_id")
                theme.likeCount = json.optInt("theme_like")
                theme.zipSize = json.optDouble("zip_size")
                theme.prime = json.optInt("prime_tag") == 1
                theme.zipUrl = json.optString("zip_url")
                theme.mImgFilePath = current.mImgFilePath
                theme.category = current.category
                theme.packageName = "com.welrovan.theme.$name"
                json.optJSONArray("theme_preview")?.let { for (j in 0 until it.length()) theme.previews.add(it.getString(j)) }
                theme.cover = theme.previews.firstOrNull()
                activity.pendingItems.add(theme)
            }
        }
        return activity.pendingItems
    }
}
