/*
 * Routes seek-bar changes to one of several screens according to a fixed mode. The listener is
 * built with a target and a mode, and onProgressChanged casts the target to the screen that mode
 * expects and turns progress into that screen's setting. onStartTrackingTouch records the starting
 * progress, which mode 2 compares against to choose volume up or down. Modes 4 and 5 also save
 * their value to preferences when the drag ends, and mode 5 then sends a broadcast limited to the
 * app's own package.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.view.KeyEvent
import android.widget.SeekBar
import analytics.AppUtils
import app.notification.ui.MediaViewHolder
import com.liveeffectlib.LiveEffectSettingActivity
import com.liveeffectlib.picmotion.PicMotionActivity
import com.liveeffectlib.preview.PreviewActivity
import com.liveeffectlib.rgbLight.BreathLightSettingActivity
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService
import com.videoclip.VideoClipActivity

/**
 * The target's type must match the mode; a mismatch throws ClassCastException on the first
 * callback that casts it.
 */
class SeekListener(val target: Any, val mode: Int) : SeekBar.OnSeekBarChangeListener {

    /**
     * Last progress seen by mode 2, reseeded at each touch start; the next change is compared
     * against it to pick the volume key.
     */
    private var lastProgress = 0

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val ratio: Float
        when (mode) {
            0 -> {
                // Maps progress to about -1..1 around the midpoint. With max 100, progress 75
                // gives (75 - 50) / 50 = 0.5, which the label shows as 10 after scaling by 20.
                ratio = (progress - seekBar.max / 2.0f) / (seekBar.max / 2)
                val sheet = target as EffectsSheetFragment
                val listener = sheet.listener
                // Without a listener nothing changes, not even the label.
                if (listener != null) {
                    listener.onDimChanged(ratio)
                    sheet.binding.valueText.text = "" + (ratio * 20.0f).toInt()
                }
            }
            1 -> {
                // Progress of 10 or less is ignored, so the lowest scale set here is 0.11.
                // Progress 55 gives 0.55, and the effect's scale is clamped to 0.1..1.0.
                if (progress > 10) {
                    val activity = target as LiveEffectSettingActivity
                    activity.effectScale = progress / 100.0f
                    val effect = activity.effectView.getLiveEffect()
                    effect.scale = Math.max(0.1f, Math.min(1.0f, activity.effectScale))
                }
            }
            2 -> {
                val viewHolder = target as MediaViewHolder
                // Only user drags change the volume, so programmatic progress updates do not feed
                // back into the audio system.
                if (!fromUser) return
                // The direction comes from comparing with the last progress: a move from 40 to 35
                // sends volume down, and an unchanged value counts as up.
                val volumeKey = if (progress < lastProgress) KeyEvent.KEYCODE_VOLUME_DOWN else KeyEvent.KEYCODE_VOLUME_UP
                lastProgress = progress
                try {
                    // Without a media controller, the music stream is set directly to the bar's
                    // value with no UI flags. Otherwise one volume key event is sent per change,
                    // whatever the distance moved.
                    if (ShowBadgeListenerService.getMediaController() == null) {
                        val audioManager = viewHolder.adapter.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, viewHolder.progressBar.progress, 0)
                    } else {
                        ShowBadgeListenerService.myService.sendMusicKeyEvent(volumeKey)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                // Speed spans 0 to 2.0 as progress goes from 0 to 100; progress 50 gives 1.0,
                // normal speed.
                ratio = 0.0f + (progress / 100.0f) * 2.0f
                val activity = target as VideoClipActivity
                activity.playSpeed = ratio
                // PlaybackParams exists only from API 23, so older devices store the speed without
                // applying it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val mediaPlayerHolder = activity.playerHolder!!
                    val player = mediaPlayerHolder.mediaPlayer as MediaPlayer?
                    if (player != null && mediaPlayerHolder.isPrepared) {
                        try {
                            player.playbackParams = player.playbackParams.setSpeed(ratio)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                }
            }
            4 -> {
                // A higher progress means a shorter cycle time.
                val speed = 20000 - progress
                // Progress 15000 gives cycleTime 5000; the play view's total time is 80% of that,
                // 4000, and its remaining time restarts at that total.
                val controller = (target as PicMotionActivity).binding
                controller.motionView.motionRenderer.animator.cycleTime = speed
                controller.motionView.motionRenderer.animator.startTime = 0
                val playView = controller.playView
                playView.totalTime = Math.max(0, (speed * 0.8f).toInt())
                playView.leftTime = Math.max(0, playView.totalTime)
                playView.invalidate()
            }
            // Progress 0..100 maps directly to sensitivity 0..1.0; the value is saved only when
            // the drag ends.
            5 -> (target as PreviewActivity).sensitivityY = progress * 1.0f / 100.0f
            else -> {
                // As in mode 1, progress of 10 or less is ignored; the speed reaches the breath
                // light only when one exists.
                if (progress > 10) {
                    val activity = target as BreathLightSettingActivity
                    activity.breathSpeed = progress
                    if (activity.lightView.getBreathLight() != null) {
                        activity.lightView.getBreathLight().speed = activity.breathSpeed
                    }
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Seeds the mode 2 comparison with the bar's value when the drag begins.
        lastProgress = seekBar.progress
        when (mode) {
            else -> {
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            4 -> {
                val activity = target as PicMotionActivity
                // Stores the cycle time rather than the raw progress, using the same 20000 minus
                // progress rule as onProgressChanged.
                AppUtils.putIntPref(AppUtils.getPrefs(activity), "pref_pic_motion_speed_time", 20000 - activity.binding.speedBar.progress)
            }
            5 -> {
                val activity = target as PreviewActivity
                val sensitivity = activity.sensitivityY
                // apply() writes the preference asynchronously; the broadcast that follows is
                // limited by setPackage to this app's package.
                AppUtils.getPrefs(activity).edit().putFloat("parallax_wallpaper_sensitivity_y", sensitivity).apply()
                val intent = Intent()
                intent.action = "action_parallax_sensitivity_change"
                intent.setPackage(activity.packageName)
                activity.sendBroadcast(intent)
            }
            else -> {
            }
        }
    }
}
