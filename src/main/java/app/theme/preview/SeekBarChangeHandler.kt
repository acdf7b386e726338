/*
 * One SeekBar listener serving several settings screens, chosen by kind. target holds the object
 * that kind acts on and is cast on every event. Volume bars write the stream volume and then show
 * the volume the system actually set. The shape, parallax, breath-light and key-light bars update
 * their owners' fields. Any kind outside the named constants resizes and repositions the
 * control-center floating button.
 */
package app.theme.preview

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import analytics.AppUtils
import app.helpers.DeviceUtils
import com.liveeffectlib.LiveEffectSettingActivity
import com.liveeffectlib.preview.PreviewActivity
import com.liveeffectlib.rgbLight.BreathLightSettingActivity
import services.ControlCenterService
import settings.ControlCenterButtonSetting
import kotlin.math.max
import kotlin.math.min

/**
 * 多处 SeekBar 监听器的合并实现。
 * kind 选择处理分支，target 持有对应的外部实例。
 */
class SeekBarChangeHandler(
    val target: Any,
    val kind: Int
) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            BAR_RINGTONE -> {
                val sb = target as com.model.creative.switchwidget.util.RingtoneSeekBar
                val nm = sb.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // On Android N and later, ringer volume changes need Do Not Disturb policy access.
                // Touching the bar without it opens that settings screen and shows a toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !nm.isNotificationPolicyAccessGranted) {
                    val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    sb.context.startActivity(intent)
                    Toast.makeText(sb.context, "Please allow Do Not Disturb Access permission for this Launcher!", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            BAR_SHAPE_SCALE -> {
                // Progress 20 maps to scale 1.0, with 0.01 per step. For example, progress 0 gives
                // 0.8, 40 gives 1.2, and 60 gives 1.4, which the clamp below reduces to 1.2. Only
                // the icon scale is clamped; the fragment's scale field keeps the raw value.
                val scale = (seekBar.progress - 20) / 100f + 1.0f
                val sp = target as ShapePickerFragment
                sp.scale = scale
                sp.shapeConfig!!.iconScale = sp.scale
                sp.shapeConfig!!.iconScale = max(0.8f, min(1.2f, sp.shapeConfig!!.iconScale))
                // The shapes are redrawn only when the drag ends, not on each progress step.
                sp.loadShapes()
            }
            BAR_PARALLAX_SENSITIVITY -> {
                val s = target as PreviewActivity
                // onProgressChanged has already stored the value, so the stop event only persists
                // it and tells other components in this package through a broadcast.
                val speed = s.parallaxSensitivity
                AppUtils.getPrefs(s).edit().putFloat("parallax_wallpaper_sensitivity_x", speed).apply()
                val parallaxSpeedIntent = Intent()
                parallaxSpeedIntent.action = "action_parallax_sensitivity_change"
                parallaxSpeedIntent.setPackage(s.packageName)
                s.sendBroadcast(parallaxSpeedIntent)
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            BAR_RINGTONE -> {
                val sb = target as com.model.creative.switchwidget.util.RingtoneSeekBar
                val nm = sb.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Without policy access the change is dropped, matching the permission prompt
                    // shown when touch starts.
                    if (!nm.isNotificationPolicyAccessGranted) return
                }
                // The volume is read back after writing because the system may not apply the
                // requested level, and the bar is moved to the level actually in effect.
                sb.audioManager.setStreamVolume(AudioManager.STREAM_RING, progress, 0)
                val volNow = sb.audioManager.getStreamVolume(AudioManager.STREAM_RING)
                sb.seekBar.progress = volNow

                if (sb.audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                    // One toast, shared through RingtoneSeekBar, is reused and retexted, so rapid
                    // changes update a single message instead of queueing many.
                    if (com.model.creative.switchwidget.util.RingtoneSeekBar.toast == null)
                        com.model.creative.switchwidget.util.RingtoneSeekBar.toast =
                            Toast.makeText(sb.context, "You are currently in vibration mode.", Toast.LENGTH_SHORT)
                    else {
                        com.model.creative.switchwidget.util.RingtoneSeekBar.toast.setText("You are currently in vibration mode.")
                        com.model.creative.switchwidget.util.RingtoneSeekBar.toast.setDuration(Toast.LENGTH_SHORT)
                    }
                    com.model.creative.switchwidget.util.RingtoneSeekBar.toast.show()
                } else if (sb.audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT) {
                    if (com.model.creative.switchwidget.util.RingtoneSeekBar.toast == null)
                        com.model.creative.switchwidget.util.RingtoneSeekBar.toast =
                            Toast.makeText(sb.context, "You are currently in silent mode.", Toast.LENGTH_SHORT)
                    else {
                        com.model.creative.switchwidget.util.RingtoneSeekBar.toast.setText("You are currently in silent mode.")
                        com.model.creative.switchwidget.util.RingtoneSeekBar.toast.setDuration(Toast.LENGTH_SHORT)
                    }
                    com.model.creative.switchwidget.util.RingtoneSeekBar.toast.show()
                }
            }
            BAR_PARALLAX_SENSITIVITY -> {
                target as PreviewActivity
                // Progress maps directly to a fraction, so 50 gives 0.5. It is saved only when
                // tracking stops.
                target.parallaxSensitivity = (progress * 1.0f / 100)
            }
            BAR_SHAPE_SCALE -> {}
            BAR_MEDIA_VOL -> {
                val sb = target as com.model.creative.switchwidget.util.MediaSeekBar
                sb.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                val volNow = sb.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                sb.seekBar.progress = volNow
            }
            BAR_ALARM_VOL -> {
                val sb = target as com.model.creative.switchwidget.util.AlarmsSeekBar
                sb.audioManager.setStreamVolume(AudioManager.STREAM_ALARM, progress, 0)
                val volNow = sb.audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
                sb.seekBar.progress = volNow
            }
            BAR_BREATH_INTENSITY -> {
                val progressVal = progress
                // Progress of 10 or less is ignored, which keeps the last value. For example, 55
                // gives 0.55, and the effect's intensity is clamped to the range 0.1 to 1.0.
                if (progressVal > 10) {
                    val activity = target as BreathLightSettingActivity
                    activity.intensity = (progressVal / 100f)
                    if (activity.previewView.currentEffect() != null)
                        activity.previewView.currentEffect().intensity =
                            max(0.1f, min(1.0f, activity.intensity))
                }
            }
            BAR_KEY_LIGHT -> {
                val progressVal = progress
                // Values of 10 and below are ignored here too. Above that, the raw progress is
                // stored as the light level and passed straight to the current effect.
                if (progressVal > 10) {
                    val activity = target as LiveEffectSettingActivity
                    activity.lightProgress = (progressVal)
                    activity.previewView.currentEffect().lightLevel = activity.lightProgress
                }
            }
            else -> {
                val fragment = target as ControlCenterButtonSetting
                val preferences = fragment.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE)
                // commit writes the length to disk synchronously on every progress step.
                preferences.edit().putInt("pref_control_center_button_length_progress", progress).commit()
                // The button is resized only while the service and its floating button exist;
                // otherwise only the preference changes.
                if (fragment.controlCenterService != null && fragment.controlCenterService.floatButton != null) {
                    val windowManager = fragment.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val layoutParams = fragment.controlCenterService.floatButton.layoutParams as WindowManager.LayoutParams
                    // The height runs from 100 dp at progress 0 to 200 dp at progress 100. For
                    // example, progress 50 gives 150 dp.
                    layoutParams.height =
                        ((progress / 100f + 1f) * DeviceUtils.dpToPx(100f, fragment.resources.displayMetrics)).toInt()
                    val displayMetrics = android.util.DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    // yMax is the largest y that keeps the button above the bottom edge once the
                    // status bar height is taken off. The stored y progress, which defaults to 50,
                    // places the button that far along the range, so 50 puts it halfway.
                    val yMax = displayMetrics.heightPixels - layoutParams.height - DeviceUtils.getStatusBarHeight(fragment)
                    val spForY = fragment.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE)
                    val progressYVal = spForY.getInt("pref_control_center_button_y_progress", 50)
                    layoutParams.y = yMax * progressYVal / 100
                    try {
                        // Failures while updating the window, such as when the button is no longer
                        // attached, are only logged.
                        windowManager.updateViewLayout(fragment.controlCenterService.floatButton, layoutParams)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        private const val BAR_SHAPE_SCALE = 0
        private const val BAR_KEY_LIGHT = 1
        private const val BAR_ALARM_VOL = 2
        private const val BAR_MEDIA_VOL = 3
        private const val BAR_RINGTONE = 4
        private const val BAR_PARALLAX_SENSITIVITY = 5
        private const val BAR_BREATH_INTENSITY = 6
    }
}
