/*
 * Handles two kinds of click, and the constructor that was used decides which one. Kind 0 asks the
 * hosting activity, as an ImagePickHost, to pick an image and hands the stored mask bitmap and
 * name to a gallery listener for a ComposeWidgetView. Kind 1 toggles a wallpaper's favorite state.
 * It updates the icon, the favorite store, the count and the count text together.
 */
package com.model.creative.launcher.widget

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.wallpaper.task.FavoriteStore
import imageselect.ImagePickHost
import app.theme.data.WallpaperItem2
import app.theme.ui.ThemeAdapter as WallpaperListAdapter

class ComposeClickListener : View.OnClickListener {
    constructor(
        widget: ComposeWidgetView,
        imageView: ImageView,
        maskBitmap: Bitmap,
        name: String
    ) {
        // For this kind, data holds the mask bitmap and extra holds the name, which are passed on
        // unchanged to the gallery listener.
        kind = 0
        target = widget
        this.imageView = imageView
        data = maskBitmap
        extra = name
    }

    constructor(
        adapter: WallpaperListAdapter,
        item: WallpaperItem2,
        imageView: ImageView,
        likeCountText: TextView
    ) {
        // For this kind, extra holds the TextView that shows the favorite count.
        kind = 1
        target = adapter
        data = item
        this.imageView = imageView
        extra = likeCountText
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val widget = target as ComposeWidgetView
                val ctx = widget.context
                (ctx as ImagePickHost).pickImage(
                    ComposeWidgetViewConfigGalleryListener(
                        widget,
                        imageView,
                        data as Bitmap,
                        extra as String
                    )
                )
            }
            else -> {
                val adapter = target as WallpaperListAdapter
                val item = data as WallpaperItem2
                val context = adapter.context

                // Both branches change the icon, the stored list, the persisted flag and the count
                // before favorite is flipped on the following line. For example, a favorite item
                // with a count of 5 is removed, its count drops to 4, favorite becomes false and
                // the text shows "4".
                if (item.favorite) {
                    imageView.setImageResource(2131231965)
                    FavoriteStore.removeFavorite(context, item)
                    FavoriteStore.setFavoriteState(context, item.wallpaperId, false)
                    item.favoriteCount--
                } else {
                    imageView.setImageResource(2131231966)
                    FavoriteStore.addFavorite(context, item)
                    FavoriteStore.setFavoriteState(context, item.wallpaperId, true)
                    item.favoriteCount++
                }
                item.favorite = !item.favorite
                (extra as TextView).text = "${item.favoriteCount}"
            }
        }
    }

    /**
     * These fields are set by the constructors only, and their meaning depends on kind as
     * described in each constructor.
     */
    val kind: Int
    val target: Any
    val data: Any
    val extra: Any
    val imageView: ImageView
}
