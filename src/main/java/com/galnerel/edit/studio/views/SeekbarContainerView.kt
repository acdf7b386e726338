package com.galnerel.edit.studio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import adjust.ValueChangeListener
import app.click.ClickRouter
import app.settings.SettingsStore
import com.galnerel.edit.studio.R
import databinding.SeekbarContainerBinding

/**
 * A titled slider of the icon studio's panels. Once a listener is set, each change of progress
 * goes to it as (type, progress) and is saved; a click on the title sets the type's default
 * progress, or customProgress when that is not -1.
 */
class SeekbarContainerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    SeekBar.OnSeekBarChangeListener {
    val binding = SeekbarContainerBinding(LayoutInflater.from(context).inflate(R.layout.lib_seekbar_container, this, false))
    var type: String
    var customProgress: Int
    var listener: ValueChangeListener? = null

    init {
        addView(binding.root)
        val values = context.obtainStyledAttributes(attrs, R.styleable.SeekbarContainerView)
        type = values.getString(R.styleable.SeekbarContainerView_seekType).orEmpty()
        customProgress = values.getInt(R.styleable.SeekbarContainerView_customProgress, -1)
        binding.title.text = values.getString(R.styleable.SeekbarContainerView_seekTitle)
        binding.seekBar.max = values.getInt(R.styleable.SeekbarContainerView_seekMax, 100)
        values.recycle()
        binding.seekBar.setOnSeekBarChangeListener(this)
        binding.title.setOnClickListener(ClickRouter(this, 24))
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        binding.value.text = progress.toString()
        listener?.let {
            it.onValueChanged(type, progress.toFloat())
            SettingsStore.save(context)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
