/*
 * Routes one shared click callback to many unrelated screens, so a single listener class can serve
 * fragments, activities, dialogs and custom views. The constructor stores the object to act on and
 * an integer `mode`; on each click `onClick` branches on that mode and casts `target` to the one
 * type that branch expects. Because the cast is unchecked until the click, a listener built with a
 * mode that does not match its target throws ClassCastException only when the user taps. Any mode
 * outside 0 to 23, including negatives, falls to the seek-bar reset branch. Nothing is kept
 * between clicks except what each branch writes back onto its target.
 */
package app.click

import app.aldabex.IconDecoratorSection
import app.theme.preview.WallpaperPreviewFragment
import app.wallpaper.task.FavoriteStore
import ui.ColorSelectFragment
import ui.HexPickerFragment
import ui.ShadowFragment
import util.ListUtils

import dramerex.kq1
import dramerex.qu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import com.example.search.CardManager
import com.example.search.SearchActivity
import com.galnerel.edit.studio.HomeActivity
import com.galnerel.edit.studio.bean.IconConfig
import com.galnerel.edit.studio.views.SeekbarContainerView
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.welrovan.theme.store.view.ThemeFeedView
import com.welrovan.theme.store.view.WallpaperFeedView
import com.midelor.ToolbarActivity
import com.model.creative.launcher.Launcher
import com.model.creative.launcher.LauncherSetting
import com.model.creative.launcher.folder.FolderSuperConfigActivity
import com.model.creative.launcher.folder.FolderSuperLayout
import com.model.creative.launcher.guide.SetDefaultLauncherActivity
import com.model.creative.launcher.setting.data.SettingData
import com.model.creative.launcher.setting.pref.AppCompatPreferenceActivity
import com.model.creative.notificationtoolbar.NotificationToolbarMoreActivity
import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView
import com.model.creative.widget.clock.ClockSettingActivity
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet
import com.model.creative.widget.flip.FlipWidgetConfigHolder
import com.umeng.analytics.MobclickAgent
import com.videoclip.MainActivity

// Shared click listener: `mode` selects which action runs on `target`.
class ClickRouter(val target: Any, val mode: Int) : View.OnClickListener {

    /**
     * The clicked view is forwarded only in modes 6 and 7; every other branch ignores it and works
     * from `target` alone.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ThemePickerFragment).showSetWallpaperDialog()

            // Confirm dialog: mark the action as taken, report it and dismiss.
            1 -> {
                // `actionTaken` is set before `onResult(1)` and `dismiss()`, so code that runs
                // during the callback or dismissal already sees the action as taken.
                val dialog = target as ConfirmDialogFragment
                dialog.actionTaken = true
                dialog.callbackHolder.onResult(1)
                dialog.dismiss()
            }

            // Wallpaper preview: toggle the favorite state.
            2 -> {
                val fragment = target as WallpaperPreviewFragment
                // The icon and the store calls are chosen from the old favorite state, and the
                // flag is flipped only afterwards. For example, favorite true with count 5 removes
                // the favorite, sets count to 4, flips to false and shows "4".
                if (fragment.wallpaperData.favorite) {
                    // not-favorite icon
                    fragment.binding.favoriteButton.setImageResource(2131231965)
                    FavoriteStore.removeFavorite(fragment.context, fragment.wallpaperData)
                    FavoriteStore.setFavorite(fragment.context, fragment.wallpaperData.wallpaperId, false)
                    fragment.wallpaperData.count--
                } else {
                    // favorite icon
                    fragment.binding.favoriteButton.setImageResource(2131231966)
                    FavoriteStore.addFavorite(fragment.context, fragment.wallpaperData)
                    FavoriteStore.setFavorite(fragment.context, fragment.wallpaperData.wallpaperId, true)
                    fragment.wallpaperData.count++
                }

                fragment.wallpaperData.favorite = !fragment.wallpaperData.favorite
                fragment.binding.countText.setText(fragment.wallpaperData.count.toString())
            }

            // Icon decorator: open the icon edit sheet when the check passes.
            3 -> {
                val section = target as IconDecoratorSection
                // Returns early unless `selectedOptions` passes `ListUtils.isNotEmpty`, so the
                // sheet opens only when there is a selection.
                if (!ListUtils.isNotEmpty(section.selectedOptions)) return
                val activity = section.activity as AppCompatActivity
                ThemePickerFragment.showIconEditSheet(activity.supportFragmentManager, 0, section.callback)
            }

            // Preference activities: finish the activity.
            4 -> {
                val activity = target as AppCompatPreferenceActivity
                activity.finish()
            }

            // Flip widget config: apply the current selection and close the sheet.
            5 -> {
                val sheet = (target as FlipWidgetConfigHolder).sheet
                // The selection is read from the sheet before it is applied, and the sheet is
                // closed only after applying, so the value comes from the still-open sheet.
                FlipWidgetConfigBottomSheet.applySelection(sheet, FlipWidgetConfigBottomSheet.selectionOf(sheet))
                FlipWidgetConfigBottomSheet.close(sheet)
            }

            // Both calls pass the target back together with the clicked view.
            6 -> kq1.a(target as kq1, view)
            7 -> qu.b(target as qu, view)

            // Modes 8 to 10 differ only in which feed view supplies the context and in the
            // category string passed along with 0 and false.
            8 -> KKStoreTabHostActivity.n((target as LiveWallpaperFeedView).context, "LIVE_WALLPAPER", 0, false)
            9 -> KKStoreTabHostActivity.n((target as ThemeFeedView).context, "THEME", 0, false)
            10 -> KKStoreTabHostActivity.n((target as WallpaperFeedView).context, "WALLPAPER", 0, false)

            // Notification toolbar "more": save the tab values and finish.
            11 -> {
                // Builds five tab values in a fixed order, each followed by ";", so the result
                // always has a trailing separator, for example "a;b;c;d;e;". A missing map entry
                // is appended as the text "null", keeping the five slots in place.
                val sb = StringBuffer()
                val activity = target as NotificationToolbarMoreActivity
                sb.append(activity.tabValues["TAB_ALL_APPS"] as String?).append(";")
                    .append(activity.tabValues["TAB_WIFI"] as String?).append(";")
                    .append(activity.tabValues["TAB_DATA"] as String?).append(";")
                    .append(activity.tabValues["TAB_BATTERY"] as String?).append(";")
                    .append(activity.tabValues["TAB_BOOST"] as String?).append(";")
                // The joined string is saved against `hostActivity`, which is also the activity
                // that gets finished, not the target itself.
                SettingData.setNotificationToolbarMore(activity.hostActivity, sb.toString())
                SettingData.getCommonEnableNotificationToolbar(activity.hostActivity)
                activity.hostActivity.finish()
            }

            // Toolbar activity: navigation click.
            12 -> {
                (target as ToolbarActivity).navigationOnClick()
            }

            // Video clip main screen: start the picker with request code 1002.
            13 -> {
                val manager = target as MainActivity
                // Only the request code 1002 is passed here, so any result handling must match
                // that code.
                manager.startPicker(1002)
            }

            // Search homepage: open the card manager.
            14 -> {
                val mgr = target as SearchActivity
                // The card list goes in under the "list" extra, and the activity is started for
                // result with request code 1. The analytics event is sent after the launch.
                val intent = Intent(mgr, CardManager::class.java)
                intent.putStringArrayListExtra("list", mgr.cardList)
                mgr.startActivityForResult(intent, 1)
                MobclickAgent.onEvent(mgr.analyticsContext, "search_homepage_cardmanage")
            }

            // Icon editor home: open the editor with an empty config.
            15 -> {
                // The config is built with an empty title, and only its `title` is sent under the
                // "config" extra.
                val cfg = IconConfig("")
                val context: Context = target as HomeActivity
                val intent = Intent(context, com.galnerel.edit.studio.MainActivity::class.java)
                intent.putExtra("config", cfg.title)
                context.startActivity(intent)
            }

            // Hex color picker: open ColorSelectFragment with the current color.
            16 -> {
                val picker = target as HexPickerFragment
                // Uses the parent fragment manager, so the selector is shown beside this picker
                // rather than inside it.
                val fm = picker.getParentFragmentManager()
                val color = picker.currentColor()
                val fragment = ColorSelectFragment()
                fragment.selectMode = 0
                fragment.colorInfo = color
                // The selected color is written back to the picker and followed by `refresh()`, so
                // the picker redraws only after the new value is stored.
                fragment.onColorSelected = { newColor ->
                    picker.selectedColor = newColor
                    picker.refresh()
                }
                fragment.show(fm, "ColorSelectFragment")
            }

            // Shadow settings sheet: open the color editor with the shadow color.
            17 -> {
                val sw = target as ShadowFragment
                // Unlike mode 16, this shows the picker in the child fragment manager of the
                // shadow sheet. The tag "ColorEditBottomSheetFragment" is what any lookup by tag
                // must use, even though the class is `HexPickerFragment`.
                val fm = sw.getChildFragmentManager()
                val color = sw.shadow.color
                val fragment = HexPickerFragment()
                fragment.color = color
                fragment.show(fm, "ColorEditBottomSheetFragment")
            }

            // Parallax wallpaper widget: no further action.
            18 -> {
                val act = target as ParallaxWallpaperDisplayWidgetView
                act.getContext()
            }

            // Theme search: clear the text, or finish when it is already empty.
            19 -> {
                val activity = target as ThemeSearchMainActivity
                // Clearing the text means the next click on empty text finishes the activity, and
                // the results layout is swapped back to the home layout.
                if (activity.binding.searchEdit.getText().length > 0) {
                    activity.binding.searchEdit.setText("")
                    activity.binding.resultLayout.setVisibility(View.GONE)
                    activity.binding.homeLayout.setVisibility(View.VISIBLE)
                } else {
                    activity.finish()
                }
            }

            // Folder config activity: finish the activity.
            20 -> {
                val activity = target as FolderSuperConfigActivity
                activity.finish()
            }

            // Folder layout: dispatch onClick of the parent view to the owning Launcher.
            21 -> {
                // Forwards the click only when the folder's context is a `Launcher`. Otherwise the
                // click does nothing. The launcher receives the folder's parent, not the clicked
                // view.
                val folder = target as FolderSuperLayout
                if (folder.context is Launcher) {
                    val launcher = folder.context as Launcher
                    launcher.onClick(folder.parent as View)
                }
            }

            // Clock settings activity: save the wallpaper-color switch and apply the widget theme.
            22 -> {
                val activity = target as ClockSettingActivity
                val followWallpaper = activity.adaptWallpaperColor
                // `commit()` writes the switch synchronously, so it is stored before the broadcast
                // and before `finish()`.
                PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putBoolean("clock_color_adapter_wallpaper", followWallpaper).commit()
                // In request mode 101, the theme is applied only when a widget id is set. With
                // `widgetId` equal to -1, the preference is saved and the activity finishes
                // without applying or broadcasting. The other path always applies, sends no
                // drop-widget extra, and limits the broadcast to the same package through
                // `setPackage`.
                if (activity.requestMode == 101) {
                    if (activity.widgetId != -1) {
                        SettingData.setWidgetClockThemeKey(activity, activity.themeKey)
                        activity.applied = true
                        val intent = Intent("action_clock_view_update")
                        intent.putExtra("extra_is_drop_widget", activity.isDropWidget)
                        intent.setPackage("com.model.creative.launcher")
                        activity.sendBroadcast(intent)
                    }
                } else {
                    SettingData.setWidgetClockThemeKey(activity, activity.themeKey)
                    activity.applied = true
                    activity.sendBroadcast(Intent("action_clock_view_update").setPackage("com.model.creative.launcher"))
                }
                activity.finish()
            }

            // Set default launcher guide: mark and finish.
            23 -> {
                val activity: Activity = target as SetDefaultLauncherActivity
                // The default-launcher step runs before `finish()`, while the activity is still
                // valid as a context.
                LauncherSetting.makeDefaultLauncherPre(activity)
                activity.finish()
            }

            // Seek-bar container: reset to the default progress for its type.
            else -> {
                val seekBarView = target as SeekbarContainerView
                val type = seekBarView.type
                // Each known type first gets its own default. For example, "angle" resets to 180
                // and "opacity" to 255. An unrecognized type keeps its current progress.
                when (type) {
                    "move_x", "move_y", "position_1", "position_2", "radius" ->
                        seekBarView.binding.seekBar.setProgress(50)

                    "horizon_dist" -> seekBarView.binding.seekBar.setProgress(0)
                    "vertical_dist" -> seekBarView.binding.seekBar.setProgress(2)
                    "width" -> seekBarView.binding.seekBar.setProgress(18)
                    "angle" -> seekBarView.binding.seekBar.setProgress(180)
                    "opacity" -> seekBarView.binding.seekBar.setProgress(255)
                    "scale" -> seekBarView.binding.seekBar.setProgress(100)
                }
                // A custom progress other than -1 overrides the type default just set. For
                // example, type "angle" with `customProgress` 90 ends at 90, and with -1 stays at
                // 180.
                val progress = seekBarView.customProgress
                if (progress != -1) {
                    seekBarView.binding.seekBar.setProgress(progress)
                }
            }
        }
    }
}
