package livewallpaper

import android.content.Context
import android.os.AsyncTask
import com.liveeffectlib.wallpaper.WallpaperItem
import com.welrovan.theme.store.config.WpaperConfigService
import feed.ListLoadCallback
import org.json.JSONObject
import java.io.File

/**
 * Loads the live wallpapers of the store's wallpaper config ("live_wallpapers": name, title,
 * thumbnail, url, category, prime_tag) off the main thread; the ones already downloaded into the
 * app's files are the chosen ones. The callback hears both lists, quietly when the kept config
 * is read while a fresh one may follow.
 */
class WallpaperLoadTask(val context: Context) : AsyncTask<Void, Void, ArrayList<Any?>>() {
    var callback: ListLoadCallback? = null
    var quietly = false
    private val selected = ArrayList<Any?>()

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): ArrayList<Any?> {
        val items = ArrayList<Any?>()
        val json = WpaperConfigService.loadWallpaperConfig() ?: return items
        val array = runCatching { JSONObject(json).optJSONArray("live_wallpapers") }.getOrNull() ?: return items
        val dir = File(context.filesDir, "live_wallpaper")
        for (i in 0 until array.length()) {
            val entry = array.getJSONObject(i)
            val item = WallpaperItem()
            item.name = entry.optString("name")
            item.title = entry.optString("title")
            item.thumbUrl = entry.optString("thumbnail")
            item.downloadUrl = entry.optString("url")
            item.category = entry.optString("category")
            item.isPrime = entry.optInt("prime_tag") == 1
            item.sortIndex = i
            item.isLocal = File(dir, item.name).exists()
            items.add(item)
            if (item.isLocal) selected.add(item)
        }
        return items
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: ArrayList<Any?>) {
        if (quietly) callback?.setListsQuietly(result, selected) else callback?.setLists(result, selected)
    }
}
