package com.model.creative.launcher.widget

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.theme.palette.ColorPalettes
import com.lib.request.PrefUtils
import com.model.creative.launcher.R
import com.model.creative.widget.OSBasicWidget
import java.io.File

/**
 * The colour widget: a picture slot the user fills from the gallery, the playing song with a
 * play button, and the battery level. Its style (a downloaded picture) is its background; a tap
 * on the widget opens the style sheet.
 */
class NewComposeWidgetView(context: Context, attrs: AttributeSet?) : OSBasicWidget(context, attrs) {
    // made in init(), which runs in OSBasicWidget's constructor: no initialisers here
    lateinit var photoView: ImageView
    lateinit var songTv: TextView
    lateinit var singerTv: TextView
    lateinit var musicButton: ImageView
    lateinit var batteryTextView: TextView
    lateinit var batteryClipView: ImageView
    private var batteryReceiver: NewComposeWidgetViewBatteryReceiver? = null
    private var mediaController: MediaController? = null
    private var mediaCallback: NewComposeWidgetViewMediaCallback? = null

    override fun init() {
        super.init()
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        photoView = ImageView(context)
        photoView.setBackgroundColor(Color.LTGRAY)
        photoView.setOnClickListener(ActionClickListener(0, photoView, this))
        column.addView(photoView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        songTv = TextView(context).also { column.addView(it) }
        singerTv = TextView(context).also { column.addView(it) }
        musicButton = ImageView(context).also {
            it.setImageResource(android.R.drawable.ic_media_play)
            it.setOnClickListener { dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) }
            column.addView(it)
        }
        val battery = LinearLayout(context)
        batteryClipView = ImageView(context).also {
            it.setImageDrawable(ClipDrawable(ColorDrawable(Color.GREEN), Gravity.START, ClipDrawable.HORIZONTAL))
            battery.addView(it, LinearLayout.LayoutParams(80, 30))
        }
        batteryTextView = TextView(context).also { battery.addView(it) }
        column.addView(battery)
        mWidgetContainer.addView(column)
        setOnClickListener { ComposeWidgetView.bind(photoView, this) }
    }

    override fun getTitle(): String = resources.getString(R.string.new_compose_widget_title)

    override fun updateType(type: String) {
        super.updateType(type)
        val file = PrefUtils.resolveResourceFile(context, "new_color_widget_res", type)
        mWidgetContainer.background = BitmapFactory.decodeFile(file.path)?.let { android.graphics.drawable.BitmapDrawable(resources, it) }
        BitmapFactory.decodeFile(photoFile(context, photoName()).path)?.let { photoView.setImageBitmap(it) }
    }

    fun photoName() = "photo_$widgetId"

    /** Fills the level in the battery row's description, so it reads like its text. */
    fun configBatteryList() {
        batteryClipView.contentDescription = batteryTextView.text
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // placed by the launcher, which has given the widget its id: it shows its saved style
        if (widgetType.isEmpty()) updateType(ColorPalettes.getClockStyle(context, widgetId))
        batteryReceiver = NewComposeWidgetViewBatteryReceiver(this)
        context.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Other apps' sessions are only visible to a notification listener; without that access
        // the song row stays empty.
        mediaController = runCatching {
            (context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager).getActiveSessions(null).firstOrNull()
        }.getOrNull()
        mediaCallback = NewComposeWidgetViewMediaCallback(this)
        mediaController?.let { controller ->
            controller.registerCallback(mediaCallback!!)
            mediaCallback!!.onMetadataChanged(controller.metadata)
            mediaCallback!!.onPlaybackStateChanged(controller.playbackState)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        batteryReceiver?.let { context.unregisterReceiver(it) }
        batteryReceiver = null
        mediaCallback?.let { mediaController?.unregisterCallback(it) }
        mediaController = null
    }

    private fun dispatchMediaKey(code: Int) {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        audio.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    companion object {
        /** A round mask of the slot's size: the picked picture shows only inside it. */
        @JvmStatic
        fun roundMask(view: ImageView): Bitmap {
            val size = maxOf(1, minOf(view.width, view.height).takeIf { it > 0 } ?: 300)
            val mask = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            Canvas(mask).drawCircle(size / 2f, size / 2f, size / 2f, Paint(Paint.ANTI_ALIAS_FLAG))
            return mask
        }

        /** Asks the user for a picture for the widget's slot. */
        @JvmStatic
        fun openImagePicker(imageView: ImageView, widget: NewComposeWidgetView) {
            ConfigClickListener(widget, imageView, roundMask(imageView), widget.photoName(), 0).onClick(imageView)
        }

        @JvmStatic
        fun photoFile(context: Context, name: String) = File(File(context.filesDir, "compose_widget"), "$name.png")

        /**
         * Cuts the picked picture to the mask, saves it under the slot's name and shows it. Runs
         * off the main thread; a picture that can't be read changes nothing.
         */
        @JvmStatic
        fun c(widget: OSBasicWidget, uri: Uri, mask: Bitmap, name: String, imageView: ImageView) {
            val picked = runCatching {
                widget.context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }.getOrNull() ?: return
            val out = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            canvas.drawBitmap(picked, null, Rect(0, 0, mask.width, mask.height), null)
            canvas.drawBitmap(mask, 0f, 0f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) })
            val file = photoFile(widget.context, name)
            file.parentFile?.mkdirs()
            file.outputStream().use { out.compress(Bitmap.CompressFormat.PNG, 100, it) }
            imageView.post { imageView.setImageBitmap(out) }
        }
    }
}
