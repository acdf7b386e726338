/*
 * Routes a radio group's checked id to one of two targets, chosen by kind. With kind 0 the target
 * is a shape picker: its tint settings are rewritten and its shapes are reloaded. With any other
 * kind the target is the store activity, whose content area is switched to the tab fragment that
 * matches the checked button. The target is cast without a check, so target and kind must agree or
 * the cast throws.
 */
package app.theme.preview

import android.widget.RadioGroup
import com.welrovan.theme.R
import com.welrovan.theme.store.SimpleStoreActivity

class StoreTabListener(
    val target: Any,
    val kind: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (kind) {

            0 -> {
                val sp = target as ShapePickerFragment
                // A checked id outside the four tint options changes nothing and does not reload.
                if (checkedId == R.id.iconTintDefault) {
                    // shapeConfig must already be set when a tint option is checked, or !!
                    // throws. Each option sets its values and then reloads the shapes.
                    sp.shapeConfig!!.tintColor = 0
                    sp.shapeConfig!!.tintOverride = false
                    sp.loadShapes()
                } else if (checkedId == R.id.iconTintBlack) {
                    // Black and white store fixed colour values and keep tintOverride off; only
                    // the theme option below turns it on.
                    sp.shapeConfig!!.tintColor = -1996488705
                    sp.shapeConfig!!.tintOverride = false
                    sp.loadShapes()
                } else if (checkedId == R.id.iconTintWhite) {
                    sp.shapeConfig!!.tintColor = -1
                    sp.shapeConfig!!.tintOverride = false
                    sp.loadShapes()
                } else if (checkedId == R.id.iconTintTheme) {
                    sp.shapeConfig!!.tintOverride = true
                    sp.shapeConfig!!.tintColor = 267461462
                    sp.loadShapes()
                }
            }
            else -> {
                val tabbedActivity = target as SimpleStoreActivity
                // The fragment being replaced is the one the activity tracks, or, when it tracks
                // none yet, whatever fragment sits in content_frame; this can still be null if the
                // frame is empty.
                val currentTag = tabbedActivity.currentFragment ?: tabbedActivity.supportFragmentManager.findFragmentById(R.id.content_frame)
                if (checkedId == R.id.rdo_theme) {
                    // Each tab fragment is created only on its first selection and is then kept on
                    // the activity, so switching back to a tab reuses the same instance.
                    if (tabbedActivity.themeFragment == null) {
                        tabbedActivity.themeFragment = ThemeTabsFragment()
                    }
                    val targetTag = tabbedActivity.themeFragment!!
                    tabbedActivity.switchFragment(currentTag, targetTag, "THEME")

                } else if (checkedId == R.id.rdo_wallpaper) {
                    if (tabbedActivity.wallpaperFragment == null) {
                        tabbedActivity.wallpaperFragment = WallpaperTabFragment()
                    }
                    val targetTag = tabbedActivity.wallpaperFragment!!
                    tabbedActivity.switchFragment(currentTag, targetTag, "WALLPAPER")

                } else if (checkedId == R.id.rdo_wallpaper_motion) {
                    if (tabbedActivity.liveWallpaperFragment == null) {
                        tabbedActivity.liveWallpaperFragment = ThemePreviewFragment()
                    }
                    val targetTag = tabbedActivity.liveWallpaperFragment!!
                    tabbedActivity.switchFragment(currentTag, targetTag, "LIVE_WALLPAPER")
                } else if (checkedId == R.id.rdo_mine) {
                    if (tabbedActivity.mineFragment == null) {
                        tabbedActivity.mineFragment = ThemeMineFragment()
                    }
                    val targetTag = tabbedActivity.mineFragment!!
                    tabbedActivity.switchFragment(currentTag, targetTag, "MINE")
                }
            }
        }
    }

}
