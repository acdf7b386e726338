/*
 * Builds the stroke editing panel: the enabled switch and the width and opacity sliders are filled
 * from the stroke before their listeners are attached, so the initial values fire no callbacks,
 * and one MultiCallback instance serves both sliders.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.click.ClickDispatcher
import app.theme.MultiCallback
import app.theme.preview.SwitchCheckListener
import com.galnerel.edit.studio.bean.Stroke
import databinding.StrokeBinding

/**
 * stroke must be assigned before onCreateView, or reading the lateinit property throws.
 */
class StrokeFragment : BaseFragment() {
    lateinit var binding: StrokeBinding
    lateinit var stroke: Stroke

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate<StrokeBinding>(inflater, 2131558857, group, false, DataBindingUtil.getDefaultComponent())

        binding.enabledSwitch.isChecked = stroke.enabled
        binding.enabledSwitch.setOnCheckedChangeListener(SwitchCheckListener(this, 4))
        binding.button.setOnClickListener(ClickDispatcher(this, 19))

        val listener = MultiCallback(this, 7)

        // Width is scaled by 100 and truncated, so a width of 0.025 gives progress 2, not 3.
        binding.widthSlider.binding.seekBar.progress = (stroke.width * 100).toInt()
        // Opacity is used without scaling and truncated the same way.
        binding.opacitySlider.binding.seekBar.progress = stroke.fill.opacity.toInt()

        binding.widthSlider.listener = listener
        binding.opacitySlider.listener = listener

        return binding.root
    }
}
