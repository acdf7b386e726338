package com.model.creative.launcher.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import app.theme.palette.ColorPalettes
import com.lib.request.PrefUtils
import com.model.creative.launcher.R
import com.model.creative.widget.OSBasicWidget

/**
 * The free-style widget: its style (a downloaded picture, or the built-in one) with a picture
 * slot the user fills from the gallery. A tap on the widget opens the style sheet.
 */
class ComposeWidgetView(context: Context, attrs: AttributeSet?) : OSBasicWidget(context, attrs) {
    lateinit var styleView: ImageView
    lateinit var photoView: ImageView

    override fun init() {
        super.init()
        styleView = ImageView(context)
        styleView.setImageResource(R.drawable.widget_mly)
        mWidgetContainer.addView(styleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        photoView = ImageView(context)
        photoView.setBackgroundColor(Color.LTGRAY)
        mWidgetContainer.addView(photoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            setMargins(40, 40, 40, 40)
        })
        setOnClickListener { bind(styleView, this) }
    }

    override fun getTitle(): String = resources.getString(R.string.compose_widget_title)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // placed by the launcher, which has given the widget its id: it shows its saved style
        if (widgetType.isEmpty()) updateType(ColorPalettes.getClockStyle(context, widgetId))
    }

    override fun updateType(type: String) {
        super.updateType(type)
        val style = BitmapFactory.decodeFile(PrefUtils.resolveFile(context, type).path)
        if (style != null) styleView.setImageBitmap(style) else styleView.setImageResource(R.drawable.widget_mly)
        val name = "photo_$widgetId"
        BitmapFactory.decodeFile(NewComposeWidgetView.photoFile(context, name).path)?.let { photoView.setImageBitmap(it) }
        photoView.setOnClickListener(ComposeClickListener(this, photoView, NewComposeWidgetView.roundMask(photoView), name))
    }

    companion object {
        /** Opens the style sheet of the widget that the view shows. */
        @JvmStatic
        fun bind(view: ImageView, widget: OSBasicWidget) {
            val sheet = ComposeWidgetBottomDialogFragment()
            sheet.composeWidgetView = widget
            sheet.show(widget.mLauncher.supportFragmentManager, "compose_widget_styles")
        }
    }
}
