/*
 * Routes the clicks of many unrelated screens through one View.OnClickListener. The constructor
 * stores a target and a kind code, and onClick casts the target to the type that kind expects,
 * then runs that screen's action. Most branches open a sheet or dialog, start an activity, send a
 * broadcast limited to this app's package, reset a search screen, or finish an activity; kind 22
 * starts a save on a background executor. Any kind without its own branch falls to the last one,
 * which finishes the default-launcher screen.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.theme.preview.ChoiceAdapter
import app.theme.preview.ItemClickHandler
import app.theme.preview.ShapePickerFragment
import app.theme.preview.ThemePreviewFragment
import dramerex.hx2
import dramerex.k00
import dramerex.ps0
import dramerex.qu
import com.example.feedback_client.FeedbackFAQActivity
import com.example.feedback_client.MainActivity
import com.example.search.SearchActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galnerel.edit.studio.HomeActivity
import com.galnerel.edit.studio.bean.ColorInfo
import com.welrovan.theme.store.LiveWallpaperActivity
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.welrovan.toolboxlib.views.ToolboxWeatherView
import com.model.creative.launcher.folder.FolderSuperConfigActivity
import com.model.creative.launcher.guide.SetDefaultLauncherActivity
import com.model.creative.notificationtoolbar.NotificationToolbarMoreActivity
import com.model.creative.slidingmenu.custom.SidebarEditActivity
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom
import com.model.creative.widget.clock.ClockSettingActivity
import com.weather.widget.LiuDigtalClock
import com.weather.widget.WidgetWeatherActivity
import com.widgetbox.lib.framewidget.AddImageView
import com.widgetbox.lib.framewidget.FrameEditActivity
import executor.TaskExecutor
import edit.EditPanel
import frame.widget.FrameEditView
import frame.widget.SaveCallback
import render.SaveFrameTask
import app.theme.ui.ThemeAdapter2
import ui.ColorEditBottomSheetFragment
import ui.ColorSelectFragment
import ui.HexPickerFragment
import ui.StrokeFragment
import ui.IconPackSelectFragment
import ui.IconPackSettingFragment
import util.ListUtils

// Several click handlers share this one listener; `kind` selects which of them runs against `target`.
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The recommend section view is given to the new sheet before show, because the
            // sheet's view creation reads it. The activity!! throws if the fragment is detached.
            0 -> {
                val fragment = target as ThemePickerFragment
                val supportFragmentManager: FragmentManager = fragment.activity!!.supportFragmentManager
                val sectionView = fragment.recommendSection
                val recommendSheetFragment = RecommendSheetFragment()
                recommendSheetFragment.sectionView = sectionView
                recommendSheetFragment.show(supportFragmentManager, "WallpaperRecommendBottomSheetFragment")
            }
            // Builds a single-choice dialog by hand. The values 0 to 2 pair with the entries of a
            // string array, and the current selection comes from LiveWallpaperActivity. The item
            // click listener is attached only after show, because it receives the dialog that show
            // returns.
            1 -> {
                val fragment = target as ThemePreviewFragment
                val builder = MaterialAlertDialogBuilder(fragment.requireContext(), 2132017570)
                builder.setTitle(2131953751)
                val values = intArrayOf(0, 1, 2)
                val names = fragment.resources.getStringArray(2130903052)
                val selected = LiveWallpaperActivity.getSelectedIndex(fragment.requireContext())
                val choiceAdapter = ChoiceAdapter(builder, values, selected, names, 0)
                val context = fragment.context
                val listView = ListView(context)
                // The list fills the dialog.
                listView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                listView.adapter = choiceAdapter
                // A divider height of 0 removes the lines between rows.
                listView.dividerHeight = 0
                val dialog: AlertDialog = builder.setView(listView).show()
                listView.onItemClickListener = ItemClickHandler(values, fragment, dialog)
            }
            2 -> (target as ShapePickerFragment).requireActivity().onBackPressed()
            3 -> {
                val panel = target as EditPanel
                // Nothing opens when the panel has no items. Otherwise the icon edit sheet opens
                // on the host activity's fragment manager, with 3 and the panel's current
                // selection.
                if (ListUtils.isNotEmpty(panel.items)) {
                    ThemePickerFragment.showIconEditSheet(
                        (panel.host as AppCompatActivity).supportFragmentManager,
                        3,
                        panel.selection
                    )
                }
            }
            // MaterialDatePicker's own header-toggle click: the picker registers and runs it
            // itself, and offers no call for it.
            4 -> {}
            // Kinds 5, 6 and 7 pass the clicked view along with the target; kind 16 is the only
            // other branch that uses the view.
            5 -> k00.a(target as hx2, view)
            6 -> ps0.a(target as ps0, view)
            7 -> qu.a(target as qu, view)
            8 -> (target as FragmentActivity).onBackPressed()
            // This finishes the host activity reached through the target, not the target itself.
            9 -> (target as NotificationToolbarMoreActivity).hostActivity.finish()
            // The weather screen is launched from the view's context, and the view is then passed
            // to refresh.
            10 -> {
                val weatherView = target as ToolboxWeatherView
                WidgetWeatherActivity.launch(weatherView.context)
                WidgetWeatherActivity.refresh(weatherView)
            }
            11 -> {
                val context: Context = target as MainActivity
                context.startActivity(Intent(context, FeedbackFAQActivity::class.java))
            }
            12 -> {
                // The sidebar editor is started from the layout's context and always opens with
                // isDark set to false.
                val context = (target as SidebarLayoutCustom).context
                val intent = Intent(context, SidebarEditActivity::class.java)
                intent.putExtra("isDark", false)
                context.startActivity(intent)
            }
            13 -> (target as com.videoclip.MainActivity).startAction(1001)
            14 -> {
                // Clearing the search text puts the screen back in its idle state: the history and
                // hot lists show, and the results hide.
                val activity = target as SearchActivity
                activity.binding.searchEdit.setText("")
                activity.binding.historyLayout.visibility = View.VISIBLE
                activity.binding.hotLayout.visibility = View.VISIBLE
                activity.binding.resultLayout.visibility = View.GONE
            }
            15 -> {
                // setPackage limits the broadcast to receivers in this app's own package, so other
                // apps do not receive it.
                val intent = Intent("apply_icon_pack")
                val activity = target as HomeActivity
                intent.setPackage(activity.application.packageName)
                activity.sendBroadcast(intent)
            }
            16 -> LiuDigtalClock.onClockClicked(target as LiuDigtalClock, view)
            17 -> {
                // The hex picker registers this kind, and the colour callback reads it back as one.
                val sheet = target as HexPickerFragment
                val parentFragmentManager: FragmentManager = sheet.parentFragmentManager
                val info: ColorInfo = sheet.requireColorInfo()
                val callback = androidx.room.e(sheet, 12)
                val selectFragment = ColorSelectFragment()
                // Mode, colour and callback are all set before show, so they are in place when the
                // sheet builds its view.
                selectFragment.mode = 1
                selectFragment.colorInfo = info
                selectFragment.callback = callback
                selectFragment.show(parentFragmentManager, "ColorSelectFragment")
            }
            18 -> {
                val fragment: Fragment = target as IconPackSettingFragment
                val parentFragmentManager: FragmentManager = fragment.parentFragmentManager
                val callback = androidx.room.support.c_2(fragment, 7)
                val selectFragment = IconPackSelectFragment()
                selectFragment.callback = callback
                selectFragment.show(parentFragmentManager, "IconPackSelectFragment")
            }
            19 -> {
                val fragment = target as StrokeFragment
                val childFragmentManager: FragmentManager = fragment.childFragmentManager
                // The sheet is shown on the stroke fragment's child fragment manager, so it
                // belongs to that fragment and not to the activity.
                val fill: ColorInfo = fragment.stroke.fill
                val sheet = ColorEditBottomSheetFragment()
                sheet.colorInfo = fill
                sheet.show(childFragmentManager, "ColorEditBottomSheetFragment")
            }
            20 -> {
                // The theme cards' adapter hands itself in; its activity sends the broadcast.
                val entry = target as ThemeAdapter2
                val intent = Intent()
                intent.action = "goto_categories_action"
                // As in kind 15, the broadcast is limited to the app's own package, here taken
                // from the adapter's activity.
                intent.setPackage(entry.activity.packageName)
                entry.activity.sendBroadcast(intent)
            }
            21 -> {
                // This search screen hides the clear button and shows suggestions, unlike kind 14,
                // which toggles history, hot and result layouts.
                val activity = target as ThemeSearchMainActivity
                activity.binding.searchEdit.setText("")
                activity.binding.clearButton.visibility = View.GONE
                activity.binding.suggestionLayout.visibility = View.VISIBLE
            }
            22 -> {
                val activity = target as FrameEditActivity
                val savePath = activity.frameView.savePath
                // A null save path makes the click do nothing. Otherwise the progress layout shows
                // "Saving" and the capture moves to a background task.
                if (savePath != null) {
                    activity.binding.progressLayout.visibility = View.VISIBLE
                    activity.binding.progressText.text = "Saving"
                    val frameView: FrameEditView = activity.frameView
                    val callback = SaveCallback(activity, savePath, 0)
                    val list = ArrayList<View>()
                    // Every collected view is then cast to AddImageView, so a view of any other
                    // type in the list throws ClassCastException.
                    FrameEditView.collectImageViews(list, frameView)
                    // Image views leave edit mode before the frame is captured.
                    for (i in 0 until list.size) {
                        (list[i] as AddImageView).editMode = false
                    }
                    // The content view is looked up by its resource ID and handed, with the frame,
                    // the save callback and the image list, to SaveFrameTask on the executor.
                    val content = frameView.findViewById<View>(2131363772)
                    TaskExecutor.execute(SaveFrameTask(frameView, content, callback, list))
                }
            }
            23 -> FolderSuperConfigActivity.handleClick(target as FolderSuperConfigActivity)
            // Kind 24 and every kind not listed above only finish their screen.
            24 -> (target as ClockSettingActivity).finish()
            else -> (target as SetDefaultLauncherActivity).finish()
        }
    }
}
