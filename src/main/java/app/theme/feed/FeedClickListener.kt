/*
 * Handles taps for feed items, and kind picks one of three actions: toggling a theme's like,
 * toggling a wallpaper's like, or applying a folder grid size. target, payload and extra are cast
 * to the types each action expects, so a caller must pass them in the order that action reads
 * them, or the tap throws ClassCastException. The like actions change the in-memory item, the
 * persisted store and the bound views together so the three stay in step.
 */
package app.theme.feed

import android.view.View
import android.view.animation.AnimationUtils
import stats.ClickTimeHolder
import app.theme.data.ThemeData
import app.theme.data.WallpaperItem2
import app.theme.ui.WallpaperFeedAdapter as WallpaperListAdapter
import app.wallpaper.task.FavoriteStore
import com.welrovan.theme.R
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.databinding.ThemeLatestViewItemBinding
import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding
import com.welrovan.theme.store.view.ThemeFeedView
import com.model.creative.launcher.folder.FolderSuperConfigActivity

// Shared click listener; kind selects which of the click actions runs.
class FeedClickListener(
    val target: Any?,
    val kind: Int,
    val payload: Any?,
    val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Theme "Like" button
                val feedView = target as ThemeFeedView
                val data = payload as ThemeData
                val binding = extra as ThemeLatestViewItemBinding
                
                val context = feedView.context
                // The branch is chosen by the liked flag stored through ThemeUtils, not by
                // data.isLiked, so storage decides whether this tap likes or unlikes.
                val isLiked = ThemeUtils.isThemeLiked(context, data.themeName)
                
                if (!isLiked) {
                    // Like logic
                    data.likeCount++
                    binding.likeCountText.text = data.likeCount.toString()
                    ThemeUtils.addLikedTheme(feedView.context, data)
                    
                     ThemeUtils.saveLikeCount(feedView.context, data.likeCount, data.themeName)
                    binding.likeIcon.setImageResource(R.drawable.icon_tag_favorite_selected)
                    data.isLiked = true
                    ClickTimeHolder.logEvent(feedView.context, "theme_click_favorite")
                    ThemeUtils.setThemeLiked(feedView.context, data.themeName, true)
                } else {
                     // Unlike
                     ThemeUtils.removeLikedTheme(feedView.context, data)
                     // Runs after the theme leaves the liked list and before the save, so the
                     // stored count drops by one, for example from 8 to 7.
                     data.likeCount--
                    binding.likeCountText.text = data.likeCount.toString()
                    ThemeUtils.saveLikeCount(feedView.context, data.likeCount, data.themeName)
                    data.isLiked = false
                    binding.likeIcon.setImageResource(R.drawable.icon_tag_favorite_unselected)
                     ThemeUtils.setThemeLiked(feedView.context, data.themeName, false)
                }
                // Plays after either branch, once the icon image has been swapped.
                binding.likeIcon.startAnimation(AnimationUtils.loadAnimation(feedView.context, R.anim.anim_favorite))
            }
            1 -> {
                 // Wallpaper "Like"
                 val feedView = target as WallpaperItem2
                 val binding = payload as WallpaperFeedItemViewBinding
                 val adapter = extra as WallpaperListAdapter
                 
                 // Unlike the theme action, this branch reads the item's own isLiked field rather
                 // than the store to decide which way to toggle.
                 if (feedView.isLiked) {
                     binding.likeIcon.setImageResource(R.drawable.icon_tag_favorite_unselected)
                      FavoriteStore.removeLiked(adapter.contextActivity, feedView)
                     FavoriteStore.setLiked(adapter.contextActivity, feedView.wallpaperId, false)
                     feedView.likeCount--
                 } else {
                     binding.likeIcon.setImageResource(R.drawable.icon_tag_favorite_selected)
                     FavoriteStore.addLiked(adapter.contextActivity, feedView)
                     FavoriteStore.setLiked(adapter.contextActivity, feedView.wallpaperId, true)
                     feedView.likeCount++
                 }
                 // Flipped after both branches so the next tap takes the opposite path; the count
                 // text is then refreshed from the updated likeCount.
                 feedView.isLiked = !feedView.isLiked
                 binding.likeCountText.text = feedView.likeCount.toString()
            }
            
            else -> {
                // Folder grid size selection
                val item = target as FolderSuperConfigActivity.GridItem
                val activity = payload as FolderSuperConfigActivity
                val adapter = extra as FolderSuperConfigActivity.CfgAdapter
                
                activity.folderSuperLayout.updateGridLayout(item.spanX, item.spanY)
                // Rebinds every row once the folder layout has taken the new spanX and spanY.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
