/*
 * Routes clicks from many screens through one View.OnClickListener. The integer kind picks a
 * branch, and target and payload are cast to the types that branch expects, so a wrong pairing
 * fails with a ClassCastException at click time. Most branches open a screen (wallpaper or theme
 * detail, theme download, icon editor) or pass the payload to a callback held by the target.
 * Others update selection state in an adapter and notify it. Kind 4 walks the holder's selected
 * listeners and either applies a toggle-and-limit rule to color options or loads a wallpaper. Any
 * kind outside 0 to 14 is handled as a shape click.
 */
package app.theme.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.RecyclerView
import analytics.AppUtils
import app.colorpicker.ColorPickerHolder
import app.clock.widget.ClockWidgetItem
import util.FileUtils
import app.model.ColorItem
import app.theme.data.ThemeData
import app.theme.data.WallpaperItem2
import storage.ThemePaths
import app.theme.ui.PrimeHost
import app.theme.ui.ThemeAdapter2
import app.theme.ui.ThemeItemHolder
import app.theme.ui.ThemeSearchAdapter
import app.theme.util.ListUtils
import app.theme.util.ResultKt
import app.ui.binding.IconViewHolder
import app.wallpaper.load.WallpaperLoadCallback
import app.wallpaper.picker.DefaultPickerItem
import app.wallpaper.picker.PickerItem
import app.wallpaper.picker.WallpaperPicker
import app.wallpaper.uri.WallpaperUriLoader
import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.color.ColorOption
import com.android.customization.model.color.ColorSectionController as ColorOptionController
import com.android.customization.model.color.ColorPickerBottomSheetFragment
import com.android.customization.model.color.CustomColorHandler as CustomColorPickedCallback
import com.android.customization.model.color.DefaultColorOption
import com.android.wallpaper.model.NetworkWallpaperInfo
import com.google.android.material.snackbar.Snackbar
import com.galnerel.edit.studio.MainActivity
import com.galnerel.edit.studio.bean.IconConfig
import com.welrovan.theme.store.ThemeDownloadActivity
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.welrovan.theme.store.view.WallpaperFeedView
import com.model.creative.launcher.LauncherApplication
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment.DecorationAdapter
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment.DecorationAdapter.DecorationViewHolder
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment.ShapeAdapter
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment.ShapeAdapter.ShapeViewHolder
import com.model.creative.launcher.dialog.ShapeClick
import com.model.creative.launcher.widget.ComposeWidgetView
import ui.DecorationListHolder
import ui.DecorationListAdapter
import ui.DocumentPicker
import ui.TextureAdapter
import ui.ImageItem

// Shared click listener; [kind] selects which handler runs for the given target and payload.
class ClickHandler(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kinds 0 and 3 differ only in where the context comes from. Both may stop at the
                // rate dialog before opening the wallpaper detail.
                val fragment = target as WallpaperPreviewFragment
                // context!! throws if the fragment is detached when the click arrives.
                val ctx = fragment.context!!
                val appCtx = ctx.applicationContext
                // The dialog check runs only when the application context implements PrimeHost and
                // the context is an Activity. Otherwise the detail opens directly.
                if (appCtx is PrimeHost && fragment.context is Activity) {
                    val host = appCtx as PrimeHost
                    val act = fragment.context as Activity
                    // A true result ends the click here, so the detail is not opened.
                    if ((host as LauncherApplication).showPrimeRateDialog(act)) return
                }
                AppUtils.openWallpaperDetail(fragment.context!!, payload as WallpaperItem2)
            }
            1 -> {
                // The action runs, then the bar is dismissed. The library's own action click
                // reports DISMISS_EVENT_ACTION, which only it can send; dismiss() reports a
                // manual dismissal.
                (payload as View.OnClickListener).onClick(view)
                (target as Snackbar).dismiss()
            }
            2 -> {
                ComposeWidgetView.bind(target as ImageView, payload as ComposeWidgetView)
            }
            3 -> {
                val feedView = target as WallpaperFeedView
                // Same gate as kind 0, using the feed view's context.
                val appCtx = feedView.context.applicationContext
                if (appCtx is PrimeHost && feedView.context is Activity) {
                    val host = appCtx as PrimeHost
                    val act = feedView.context as Activity
                    if ((host as LauncherApplication).showPrimeRateDialog(act)) return
                }
                AppUtils.openWallpaperDetail(feedView.context, payload as WallpaperItem2)
            }
            4 -> {
                // The payload must be one of the holder's options. Anything else throws before any
                // listener runs.
                val picker = target as ColorPickerHolder
                val state = picker.state
                val opt = payload as ColorItem
                if (!state.options.contains(opt)) {
                    throw IllegalArgumentException("Invalid option")
                }
                if (!state.selected.isEmpty()) {
                    // Listeners are iterated from a copy, so a listener that changes
                    // state.selected during its work does not disturb this loop.
                    val listeners = HashSet(state.selected)
                    for (listener in listeners) {
                        // Listener kind 0 drives a color option controller. Every other kind
                        // drives a wallpaper picker.
                        when (listener.kind) {
                            0 -> {
                                val c = listener.target as ColorOptionController
                                val ctx = c.context
                                val selector = listener.state
                                // A custom option whose first foreground entry has type
                                // color_custom opens the color picker sheet instead of toggling.
                                // The sheet's callback gets the controller, info, option and
                                // selector, and this listener is then done.
                                if (opt is ColorCustomOption) {
                                    val info = opt.foregroundColors[0] as ColorCustomOption.ColorCustomInfo
                                    if (TextUtils.equals(info.type, "color_custom")) {
                                        val fragmentManager = (ctx as AppCompatActivity).supportFragmentManager
                                        val callback = CustomColorPickedCallback(c, info, opt, selector)
                                        val pickerFragment = ColorPickerBottomSheetFragment(2131558601)
                                        pickerFragment.callback = callback
                                        pickerFragment.show(fragmentManager, "ColorPickerBottomSheetFragment")
                                        continue
                                    }
                                }
                                // Clicking the option that was selected last does nothing for this
                                // listener.
                                if (ColorOptionController.lastSelectedOption === opt) {
                                    continue
                                }
                                val option = opt as ColorOption
                                val selectedOptions = c.selectedOptions
                                // Toggle off: a selected non-default option is removed, along with
                                // its children if it is custom. If nothing is left, the
                                // controller's default option is put back, so a removal never
                                // leaves the list empty.
                                if (selectedOptions.contains(option) && option !is DefaultColorOption) {
                                    selectedOptions.remove(option)
                                    if (option is ColorCustomOption) {
                                        selectedOptions.removeAll(option.colorOptionsChilds)
                                    }
                                    if (selectedOptions.isEmpty()) {
                                        selectedOptions.add(c.defaultOption)
                                    }
                                } else {
                                    // A lone default entry is dropped before adding, so the
                                    // default does not sit alongside real choices.
                                    if (selectedOptions.size == 1 && selectedOptions[0] is DefaultColorOption) {
                                        selectedOptions.removeAt(0)
                                    }
                                    if (option is DefaultColorOption) {
                                        // Picking the default clears everything, including choices
                                        // made earlier.
                                        selectedOptions.clear()
                                    } else {
                                        // Limit on how many options may be selected at once.
                                        // Single-select mode ignores it and keeps only the clicked
                                        // option, plus its children for a custom option.
                                        val maxCount = FileUtils.getMaxColorSelection(ctx)
                                        if (c.singleSelect) {
                                            selectedOptions.clear()
                                            selectedOptions.add(option)
                                            if (option is ColorCustomOption) {
                                                selectedOptions.addAll(option.colorOptionsChilds)
                                            }
                                        } else if (selectedOptions.size < maxCount) {
                                            selectedOptions.add(option)
                                        } else {
                                            // At the limit with maxCount 1 and one selected
                                            // option, the new option replaces it, so [A] becomes
                                            // [B]. Otherwise, for example with maxCount 3 and
                                            // three selected, a toast shows the limit and this
                                            // listener is skipped without changing the selection.
                                            if (selectedOptions.size != 1 || maxCount != 1) {
                                                AppUtils.makeToast(
                                                    ctx, 0,
                                                    ctx.resources.getString(2131952419, maxCount)
                                                ).show()
                                                continue
                                            }
                                            selectedOptions.removeAt(0)
                                            selectedOptions.add(option)
                                        }
                                    }
                                }
                                // The previous selector is captured before selection is
                                // replaced, so the runnable posted 100 ms later gets both the new
                                // and the old selector.
                                ColorOptionController.lastSelectedOption = option
                                val origOption = c.selection
                                c.selection = selector
                                // The Handler is bound to the calling thread's looper, so the
                                // runnable runs on that thread 100 ms later.
                                Handler().postDelayed(ThemeApplyRunnable(c, 5, selector, origOption), 100L)
                            }
                            else -> {
                                val wp = listener.target as WallpaperPicker
                                val item = opt as PickerItem
                                val curSel = wp.selected
                                // posIdx is the index of the previously selected item in
                                // wp.wallpapers. It is 0 when nothing was selected or the previous
                                // selection was a DefaultPickerItem, and indexOf gives -1 if that
                                // item is not in the list.
                                var posIdx = 0
                                if (curSel != null) {
                                    posIdx = wp.wallpapers.indexOf(curSel.item)
                                    if (wp.selected is DefaultPickerItem) posIdx = 0
                                }
                                wp.selected = item
                                // Only items in the Wallpaper list update the URI loader. Each
                                // item maps to the uri one index lower: the item at index 3 uses
                                // uris[2], and index 0 gives -1, which the range check skips.
                                val wList = wp.wallpaperLists["Wallpaper"] as ArrayList<PickerItem>?
                                if (wList != null && wList.contains(item)) {
                                    val navUri = wList.indexOf(item) - 1
                                    val ul = wp.uriLoader
                                    if (ul != null
                                        && navUri < WallpaperUriLoader.uris.size
                                        && navUri >= 0
                                    ) {
                                        val uri = WallpaperUriLoader.uris[navUri] as Uri
                                        val wallpaperInfo = NetworkWallpaperInfo(uri)
                                        ul.info = wallpaperInfo
                                        ul.setInfo(wallpaperInfo)
                                    }
                                }
                                // wp.selected is already the new item when loading starts.
                                val callback = WallpaperLoadCallback(wp, item, listener.state, posIdx)
                                wp.loader.load(item, callback)
                            }
                        }
                    }
                }
            }
            5 -> {
                val ctx = (target as IconViewHolder).itemView.context
                val icon = payload as IconConfig
                // Opens MainActivity with the icon's title in the config extra.
                val intent = Intent(ctx, MainActivity::class.java)
                intent.putExtra("config", icon.getTitle())
                ctx.startActivity(intent)
            }
            6 -> {
                val holder = payload as DecorationListHolder
                // A holder that is not bound to an adapter position is ignored.
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                val listAdapter = target as DecorationListAdapter
                listAdapter.selectedPosition = pos
                // Unlike kind 14 and the shape branch, every row is rebound here, not only the old
                // and new selection. The helper then gets the new position.
                listAdapter.notifyDataSetChanged()
                listAdapter.helper.invoke(listAdapter.selectedPosition)
            }
            7 -> {
                val picker = target as DocumentPicker
                // Kinds 7 and 8 only forward the payload to a callback held by the target.
                picker.onSelected.invoke(payload as DocumentFile)
            }
            8 -> {
                val textureAdapter = target as TextureAdapter
                textureAdapter.listener.invoke(payload as ImageItem)
            }
            9 -> {
                val clock = payload as ClockWidgetItem
                val id = clock.widgetId
                val name = clock.widgetName
                // The target itself must be a Context. The widget's id and name are passed to
                // ThemePaths.apply.
                ThemePaths.apply(target as Context, id, name)
            }
            10 -> {
                val holder = target as ThemeItemHolder
                // Kinds 10 and 13 open the same theme detail. The context comes from the list
                // holder here and from the search adapter's host activity in kind 13.
                ListUtils.openDetail(holder.itemView.context, payload as ThemeData)
            }
            11 -> {
                val themeAdapter = target as ThemeAdapter2
                val app = themeAdapter.activity.application
                // Unlike kinds 0 and 3, this gate needs only the application to implement
                // PrimeHost, since the adapter's activity is already an Activity.
                if (app is PrimeHost) {
                    val host = app as PrimeHost
                    val act = themeAdapter.activity
                    if ((host as LauncherApplication).showPrimeRateDialog(act)) return
                }
                val theme = payload as ThemeData
                // Downloaded themes open the preview directly. Others start the download screen
                // with the theme in the theme_data extra.
                if (theme.downloaded) {
                    ResultKt.openPreview(themeAdapter.activity, theme)
                } else {
                    val intent = Intent(themeAdapter.activity, ThemeDownloadActivity::class.java)
                    intent.putExtra("theme_data", theme)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    themeAdapter.activity.startActivity(intent)
                }
            }
            12 -> {
                val activity = target as ThemeSearchMainActivity
                // Tapping a suggestion label copies its text into the search box, puts the cursor
                // after the last character and focuses the box, so typing continues from the end.
                val searchBox = activity.binding.searchBox
                val label = payload as TextView
                val searchText = label.text
                searchBox.setText(searchText)
                val searchBoxView = activity.binding.searchBox
                val labelContentLength = label.text.length
                searchBoxView.setSelection(labelContentLength)
                activity.binding.searchBox.requestFocus()
            }
            13 -> {
                val adapter = target as ThemeSearchAdapter
                ListUtils.openDetail(adapter.hostActivity, payload as ThemeData)
            }
            14 -> {
                val holder = target as DecorationViewHolder
                val pos = holder.adapterPosition
                // Clicks on a holder without a position are ignored. Only the old and new rows are
                // notified, and the callback gets the item at the clicked position.
                if (pos != RecyclerView.NO_POSITION) {
                    val decAdapter = payload as DecorationAdapter
                    val previousSelection = decAdapter.selectedPosition
                    decAdapter.selectedPosition = pos
                    decAdapter.notifyItemChanged(previousSelection)
                    decAdapter.notifyItemChanged(decAdapter.selectedPosition)
                    decAdapter.onDecorationClick.invoke(decAdapter.flattenedItems[pos])
                }
            }
            else -> {
                // Every kind outside 0 to 14 lands here. The flow matches kind 14 for shapes: -1
                // is RecyclerView.NO_POSITION, the old and new rows are notified, and onShapeClick
                // gets the shape at the clicked position.
                val shapeVh = target as ShapeViewHolder
                val shapePos = shapeVh.adapterPosition
                if (shapePos != -1) {
                    val shapeAdapter = payload as ShapeAdapter
                    val oldPos = shapeAdapter.selectedPosition
                    shapeAdapter.selectedPosition = shapePos
                    shapeAdapter.notifyItemChanged(oldPos)
                    shapeAdapter.notifyItemChanged(shapeAdapter.selectedPosition)
                    val shapeClick = shapeAdapter.onShapeClick
                    val shape = shapeAdapter.shapes[shapePos]
                    (shapeClick as ShapeClick).invoke(shape)
                }
            }
        }
    }
}
