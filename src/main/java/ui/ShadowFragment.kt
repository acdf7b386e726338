/*
 * Builds the shadow editing panel from a Shadow that must be assigned before onCreateView, since
 * reading the lateinit property earlier throws. Each switch and slider is filled from the shadow's
 * current values before its listener is attached, so loading them fires no callbacks, and one
 * MultiCallbackHandler instance serves all four sliders. The in-stroke row appears only when
 * showStroke is true.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.click.ClickRouter
import app.theme.preview.SwitchCheckListener
import app.videoclip.ui.MultiCallbackHandler
import com.google.android.material.chip.a_2
import com.galnerel.edit.studio.bean.Shadow
import databinding.ShadowBinding

class ShadowFragment : BaseFragment() {
    /**
     * Read only in onCreateView, so it must be set before the view is created; changing it later
     * does not show or hide the in-stroke row.
     */
    var showStroke: Boolean = false
    lateinit var binding: ShadowBinding
    lateinit var shadow: Shadow

    fun getShadowStyle() = shadow

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate<ShadowBinding>(inflater, 2131558852, group, false, DataBindingUtil.getDefaultComponent())

        binding.enabledSwitch.isChecked = shadow.enabled
        binding.enabledSwitch.setOnCheckedChangeListener(SwitchCheckListener(this, 3))

        if (showStroke) {
            binding.inStrokeLayout.visibility = View.VISIBLE
            binding.inStrokeSwitch.isChecked = shadow.inStroke
            binding.inStrokeSwitch.setOnCheckedChangeListener(a_2(this, 4))
        } else {
            binding.inStrokeLayout.visibility = View.GONE
        }

        binding.button.setOnClickListener(ClickRouter(this, 17))

        val listener = MultiCallbackHandler(this, 6)

        // Offsets map to progress as 16 - offset * 100, the inverse of the sliders' listener, so
        // offset 0 gives 16 and 0.05 gives 11; toInt truncates.
        binding.offsetXSlider.binding.seekBar.progress = (16f - shadow.offsetX * 100f).toInt()
        binding.offsetYSlider.binding.seekBar.progress = (16f - shadow.offsetY * 100f).toInt()
        // Opacity and radius map straight to progress and toInt drops any fraction, so a radius of
        // 4.7 shows as 4.
        binding.opacitySlider.binding.seekBar.progress = shadow.opacity.toInt()
        binding.radiusSlider.binding.seekBar.progress = shadow.radius.toInt()

        binding.radiusSlider.listener = listener
        binding.offsetXSlider.listener = listener
        binding.offsetYSlider.listener = listener
        binding.opacitySlider.listener = listener

        return binding.root
    }
}
