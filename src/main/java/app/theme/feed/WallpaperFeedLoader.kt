/*
 * Parses the kept wallpaper config on the IO dispatcher, then, back in the caller's context,
 * replaces the feed's list, hides the loading view and refreshes the adapter. parseWallpapers has
 * no side effects and can be called on its own.
 */
package app.theme.feed

import android.view.View
import app.theme.data.WallpaperItem2
import com.welrovan.theme.store.config.WpaperConfigService
import com.welrovan.theme.store.view.WallpaperFeedView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Reads the wallpapers of the kept config off the main thread and shows them in the feed. */
class WallpaperFeedLoader(val view: WallpaperFeedView, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wallpapers = withContext(Dispatchers.IO) { parseWallpapers(WpaperConfigService.loadWallpaperConfig()) }
        // The list is replaced under its own lock, so code that locks the same list sees either
        // the old set or the whole new one, never a half-filled list.
        synchronized(view.wallpaperList) {
            view.wallpaperList.clear()
            view.wallpaperList.addAll(wallpapers)
        }
        view.binding.loadingView.visibility = View.GONE
        view.adapter.notifyDataSetChanged()
    }

    companion object {
        /** The wallpapers of a config ("wallpapers": wallpaper_id, name, url, thumbnail, like, prime_tag, tags). */
        @JvmStatic
        fun parseWallpapers(json: String?): List<WallpaperItem2> {
            // A null config, or one without a wallpapers array, gives an empty list; malformed
            // JSON throws from JSONObject.
            val items = JSONObject(json ?: return emptyList()).optJSONArray("wallpapers") ?: return emptyList()
            return (0 until items.length()).map { i ->
                val item = items.getJSONObject(i)
                WallpaperItem2().apply {
                    wallpaperId = item.optString("wallpaper_id")
                    name = item.optString("name")
                    WallpaperUri = item.optString("url")
                    WallpaperThumbUri = item.optString("thumbnail")
                    // Missing keys read as empty strings. The feed's picture prefers the
                    // thumbnail: an empty thumbnail with url "a.jpg" gives "a.jpg".
                    url = WallpaperThumbUri.ifEmpty { WallpaperUri }
                    likeCount = item.optInt("like")
                    favoriteCount = likeCount
                    // A missing prime_tag reads as 0, so the wallpaper gets no badge.
                    showBadge = item.optInt("prime_tag") == 1
                    val tagArray = item.optJSONArray("tags")
                    for (j in 0 until (tagArray?.length() ?: 0)) tags.add(tagArray!!.getString(j))
                }
            }
        }
    }
}
