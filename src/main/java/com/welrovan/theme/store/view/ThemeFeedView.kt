package com.welrovan.theme.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.theme.feed.ThemeFeedAdapter
import storage.ThemePaths
import beans.ThemeDataBeans
import app.theme.preview.LambdaDispatcher
import com.welrovan.theme.R
import com.welrovan.theme.store.config.ThemeConfigService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * The theme feed of the store: the themes of the store's config as cards in two columns, with a
 * "more" item that opens the full theme list.
 */
class ThemeFeedView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), CoroutineScope by MainScope() {
    val themeList = ArrayList<ThemeDataBeans>()
    val columnCount = 2
    val itemSpace = resources.getDimensionPixelSize(R.dimen.feed_item_space)
    val binding = FeedViewBinding(LayoutInflater.from(context).inflate(R.layout.store_feed_view, this, true))
    val adapter = ThemeFeedAdapter(this)

    init {
        binding.recyclerView.layoutManager = adapter.layoutManager
        binding.recyclerView.addItemDecoration(adapter.decoration)
        binding.recyclerView.adapter = adapter
    }

    /** Loads the list when nothing is shown yet. */
    fun resume() {
        if (themeList.isEmpty()) refresh()
    }

    fun refreshFeed() = refresh()

    /** Reads the themes from the kept config; the list shows them once read. */
    fun refresh() {
        launch {
            val themes = withContext(Dispatchers.IO) {
                try { parseThemes(ThemeConfigService.loadThemeConfig()) } catch (e: JSONException) { null }
            } ?: return@launch
            themeList.clear()
            themeList.addAll(themes)
        }.invokeOnCompletion { LambdaDispatcher(this, 10)(it) }
    }

    companion object {
        /**
         * The themes of a config ("themes": theme_name, theme_id, theme_like, prime_tag, theme_preview,
         * category_name...),
         * with the package, folder and zip that the theme list gives them and the first theme_preview
         * as the feed's thumbnail and the theme cards' cover; one whose folder is there is downloaded.
         */
        @JvmStatic
        fun parseThemes(json: String?): List<ThemeDataBeans> {
            val themes = JSONObject(json ?: return emptyList()).optJSONArray("themes") ?: return emptyList()
            return (0 until themes.length()).map { i ->
                val theme = themes.getJSONObject(i)
                ThemeDataBeans().apply {
                    themeName = theme.optString("theme_name")
                    name = themeName
                    packageName = "com.welrovan.theme.$name"
                    mImgFilePath = ThemePaths.themeRoot
                    zipUrl = theme.optString("zip_url")
                    downloaded = File(mImgFilePath + name).exists()
                    themeId = theme.optInt("theme_id")
                    likeCount = theme.optInt("theme_like")
                    prime = theme.optInt("prime_tag") == 1
                    thumbnailUrl = theme.optJSONArray("theme_preview")?.optString(0)
                    cover = thumbnailUrl
                    val previews = theme.optJSONArray("theme_preview_9-19")
                    for (j in 0 until (previews?.length() ?: 0)) previewImages.add(previews!!.getString(j))
                    previews919.addAll(previewImages)
                    theme.optJSONArray("category_name")?.let { for (j in 0 until it.length()) categories.add(it.getString(j)) }
                }
            }
        }
    }
}
