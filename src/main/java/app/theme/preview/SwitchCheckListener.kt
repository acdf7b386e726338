/*
 * Handles a switch toggle for one of five screens, with kind choosing the target type. Kind 0
 * toggles wallpaper test mode, 1 toggles a framed background behind an icon being edited, and 2
 * sets a fit-screen option on a video clip screen. Kind 3 enables a shadow, and any other value
 * enables a stroke. The target is cast without a check, so each kind must be paired with the
 * matching object.
 */
package app.theme.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.preference.PreferenceManager
import android.widget.CompoundButton
import android.widget.Toast
import analytics.AppUtils
import com.galnerel.edit.studio.MainActivity
import com.welrovan.editlib.EditInfoActivity
import com.welrovan.theme.store.config.WpaperConfigService
import com.videoclip.VideoClipActivity
import ui.ShadowFragment
import ui.StrokeFragment

class SwitchCheckListener(
    val target: Any,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // wallpaper test mode
                val wl = target as WallpaperTabFragment
                // The flag is saved both in preferences and in a static field, the config service
                // is restarted, and then each list view that exists is refreshed.
                PreferenceManager.getDefaultSharedPreferences(wl.requireContext()).edit().putBoolean("wallpaper_test_mode", isChecked).apply()
                WallpaperTabFragment.testMode = isChecked
                WpaperConfigService.start(wl.requireContext())
                val msg = if (isChecked) "\u6d4b\u8bd5\u6a21\u5f0f\u5df2\u5f00\u542f" else "\u6d4b\u8bd5\u6a21\u5f0f\u5df2\u5173\u95ed"
                AppUtils.makeToast(wl.requireContext(), Toast.LENGTH_SHORT, msg).show()
                wl.latestView?.refresh()
                wl.categoryView?.refresh()
                wl.feedView?.refresh()


            }
            1 -> {
                val ei = target as EditInfoActivity
                ei.backgroundEnabled = isChecked
                if (ei.backgroundEnabled) {
                    val vector = ei.iconView.drawable
                    // If the drawable is neither a bitmap nor a state list whose current state is
                    // a bitmap, iconBitmap keeps whatever it held before.
                    if (vector is BitmapDrawable) {
                        ei.iconBitmap = (ei.iconView.drawable as BitmapDrawable).bitmap
                    } else if (vector is StateListDrawable) {
                        (vector.current as? BitmapDrawable)?.bitmap?.let { ei.iconBitmap = it }
                    }
                    // The new image has the same size and config as the icon, is filled with -1,
                    // and then gets the icon drawn at 80% scale inside it.
                    val shadowBitmap = Bitmap.createBitmap(
                        ei.iconBitmap.getWidth(),
                        ei.iconBitmap.getHeight(),
                        ei.iconBitmap.getConfig()
                    )
                    shadowBitmap.eraseColor(-1)
                    val paint = Paint()
                    paint.color = -12434878
                    paint.isAntiAlias = true
                    val canvas = Canvas(shadowBitmap)
                    canvas.drawFilter = PaintFlagsDrawFilter(0, 3)
                    canvas.drawARGB(0, 0, 0, 0)
                    canvas.save()
                    val inset = ei.iconBitmap.getWidth() * 0.8f
                    // The centring offset is taken from the width alone and used for both axes.
                    // For a 100 px wide icon, inset is 80, so off is (100 - 80) / 2 = 10 and the
                    // scaled icon spans 10 to 90.
                    val off = if (inset < shadowBitmap.getWidth()) ((shadowBitmap.getWidth() - inset) / 2.0f).toInt() else 1
                    val f = off.toFloat()
                    canvas.translate(f, f)
                    canvas.scale(0.8f, 0.8f)
                    canvas.drawBitmap(ei.iconBitmap, 0.0f, 0.0f, paint)
                    canvas.restore()
                    ei.iconView.setImageBitmap(shadowBitmap)
                    // The composed image is shown and kept as editedBitmap; turning the switch off
                    // shows originalBitmap again.
                    ei.editedBitmap = shadowBitmap
                    // Detaches the canvas from the bitmap once drawing is done.
                    canvas.setBitmap(null)
                } else {
                    ei.iconView.setImageBitmap(ei.originalBitmap)
                }
            }
            2 -> {
                val vc = target as VideoClipActivity
                vc.fitScreen = isChecked
                vc.onOptionChanged(isChecked)
            }
            3 -> {
                val sf = target as ShadowFragment
                sf.shadow.isEnabled = isChecked
                MainActivity.notifyChanged(sf.requireContext())

            }
            else -> {
                val stf = target as StrokeFragment
                stf.stroke.isEnabled = isChecked
                MainActivity.notifyChanged(stf.requireContext())
            }
        }
    }

}
