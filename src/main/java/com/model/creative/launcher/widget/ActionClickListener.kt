/*
 * Routes one view click to one of eleven actions, chosen by an integer kind that is fixed when the
 * listener is built. Each branch casts the stored target and data objects to the classes it
 * expects, so the kind and the pair of objects must agree; a mismatch is only detected as a
 * ClassCastException when the click arrives. The actions are opening an image picker, selecting a
 * flip item, previewing a live wallpaper, applying or downloading a theme, returning a picked item
 * to the calling activity, forwarding decoration clicks, opening wallpaper detail, downloading a
 * folder background, and picking an icon. Any kind outside 0..9 takes the icon-list branch, and
 * kind 9 relies on the file-level onBgItemClick helper.
 */
package com.model.creative.launcher.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.view.AppItem
import com.welrovan.theme.store.ThemeDownloadActivity
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.welrovan.theme.store.view.ThemeFeedView
import com.welrovan.toolboxlib.views.ToolboxThemeView
import com.welrovan.toolboxlib.views.ToolboxWallpaperView
import com.lib.request.Request
import com.liveeffectlib.preview.PreviewActivity
import com.liveeffectlib.wallpaper.WallpaperItem
import com.model.creative.launcher.LauncherApplication
import com.model.creative.launcher.folder.FolderSuperConfigActivity
import com.model.creative.launcher.folder.FolderSuperConfigActivity.BgItem
import com.model.creative.launcher.folder.FolderSuperConfigActivity.CfgItem
import com.model.creative.launcher.folder.FolderSuperConfigDownloadCallback
import com.model.creative.widget.flip.FlipConfigItem
import com.model.creative.widget.flip.FlipViewHolder
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet
import ui.DecorationAdapter
import ui.ImageItem
import ui.DecorationListAdapter
import ui.DecorationListHolder
import iconpicker.ui.IconListFragment
import java.io.File
import analytics.AppUtils
import beans.ThemeDataBeans as ThemeData
import app.theme.data.WallpaperItem2
import app.theme.ui.PrimeHost
import app.theme.ui.WallpaperFeedAdapter
import themes.applyThemeData
import toolbox.ThemeItem
import toolbox.WallpaperEntry

/**
 * All three fields are assigned once in a constructor and never reassigned, so an instance repeats
 * the same action on every click.
 */
class ActionClickListener : View.OnClickListener {

    private val kind : Int
    private val target: Any
    private val data: Any

    /**
     * The type value picks the onClick branch, and target and data are cast back by that branch,
     * so their runtime classes must match what that branch expects.
     */
    constructor(type:Int,target: Any,data: Any){
        this.kind = type
        this.target = target
        this.data = data
    }

    // The position argument is not used; this form always handles a toolbox theme click.
    constructor(
        themeView: ToolboxThemeView,
        position: Int,
        item: ThemeItem
    ) {
        this.kind = 4
        this.target = themeView
        this.data = item
    }


    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val imageView = target as ImageView
                val other = data as NewComposeWidgetView

                NewComposeWidgetView.openImagePicker(imageView, other)
            }

            1 -> {
                val config = target as FlipConfigItem
                val item = data as FlipViewHolder
                // The index is the holder's layoutPosition read at click time, so it reflects the
                // holder's current place in the list rather than the place it had when the
                // listener was created.
                FlipWidgetConfigBottomSheet.selectItem(config.config, item.layoutPosition)
            }

            2 -> {
                val instance = target as LiveWallpaperFeedView
                val item = data as WallpaperItem
                PreviewActivity.startPreview(instance.context, item, false)
            }

            3 -> {
                val themeItem = target as ThemeData
                val info = data as ThemeFeedView

                // A downloaded theme is applied directly; any other theme opens the download
                // screen, with the bean passed under the theme_data extra.
                if (themeItem.downloaded) {
                    applyThemeData(
                        info.context,
                        themeItem
                    )
                } else {
                    val intent =
                        Intent(info.context, ThemeDownloadActivity::class.java).apply {
                            putExtra("theme_data", themeItem)
                        }
                    info.context.startActivity(intent)
                }
            }

            // Kinds 4 and 5 set RESULT_OK on the hosting activity with the item's data and then
            // finish it, so the view's context must be an Activity or the cast throws.
            4 -> {
                val toolboxThemeView = target as ToolboxThemeView
                val context = toolboxThemeView.context
                val result = Intent()
                result.putExtra("theme_item", (data as ThemeItem).data)
                (context as Activity).setResult(Activity.RESULT_OK, result)
                (toolboxThemeView.context as Activity).finish()
            }

            // The roles are reversed compared with kind 4: the entry is the target and the view is
            // the data.
            5 -> {
                val instance = Intent()
                instance.putExtra("wallpaper_item", (target as WallpaperEntry).data)
                val context = (data as ToolboxWallpaperView).context
                (context as Activity).setResult(Activity.RESULT_OK, instance)
                ((data as ToolboxWallpaperView).context as Activity).finish()
            }

            6 -> {
                val pair = target as DecorationAdapter
                pair.listener(data as ImageItem)
            }

            7 -> {
                // A holder that is no longer bound reports RecyclerView.NO_POSITION; such a
                // click is skipped.
                val index = (data as DecorationListHolder).bindingAdapterPosition
                // -1 is the value RecyclerView.NO_POSITION.
                if (index == -1) return
                val self = target as DecorationListAdapter
                // The selected position is stored on the adapter before the helper is invoked, so
                // the helper already sees the new selection.
                self.selectedPosition = index
                self.helper.invoke(index)
            }

            8 -> {
                val f = target as WallpaperFeedAdapter

                val context = f.contextActivity.applicationContext

                // Opening the detail screen is skipped only when the application object is a
                // PrimeHost and showPrimeRateDialog returns true; in every other case the
                // wallpaper detail opens.
                if (!(context is PrimeHost
                            && (context as LauncherApplication).showPrimeRateDialog(f.contextActivity)
                    )
                ) {
                    val context = f.contextActivity
                    AppUtils.openWallpaperDetail(context, data as WallpaperItem2)
                }
            }

            9 -> {
                val item = (target as CfgItem)
                val item2 = (data as FolderSuperConfigActivity)
                // The same object is passed twice, once as a CfgItem and once cast to BgItem, so
                // kind 9 requires a target that is a BgItem.
                onBgItemClick(item,item as BgItem, item2)
            }

            else -> {
                // The icon is handed to onIconLongClick, and only then is the fragment dismissed.
                val fragment = target as IconListFragment
                val item = data as AppItem
                fragment.apply {
                    onIconLongClick(item)
                    dismiss()
                }
            }
        }
    }
}


/**
 * Downloads a folder background into external storage and lets FolderSuperConfigDownloadCallback
 * finish the work with the CfgItem and the target file. download_url must be non-null because of
 * the !! operator.
 */
private fun onBgItemClick(
    item: CfgItem,
    item2: BgItem,
    activity: FolderSuperConfigActivity
) {
    // The name is the text between the last slash and the last dot, so ".../bg/ocean.zip" gives
    // "ocean". If the last path segment has no dot, the end index falls before the start and
    // substring throws.
    val bgName = item2.superFolderBgItem.download_url!!.let { url ->
        url.substring(
            url.lastIndexOf("/") + 1,
            url.lastIndexOf(".")
        )
    }
    // The resulting path is <external files dir>/res/super_folder_bg/<name>, without any
    // extension.
    val hiddenFile = File(
        File(activity.applicationContext.getExternalFilesDir(null), "res").absoluteFile.toString()
                + "/super_folder_bg/"
                + bgName
    )
    val url = item2.superFolderBgItem.download_url!!
    Request.downloadResource(
        activity,
        url,
        hiddenFile,
        FolderSuperConfigDownloadCallback(activity, item, hiddenFile)
    )
}
