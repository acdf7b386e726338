package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.click.ClickDispatcher
import app.progress.ThemeListener
import app.theme.preview.SwitchCheckListener
import com.galnerel.edit.studio.bean.Stroke
import databinding.StrokeBinding

/**
 * storke must be assigned before onCreateView, or reading the lateinit property throws.
 */
class StrokeFragment : BaseFragment() {
    lateinit var binding: StrokeBinding
    lateinit var storke: Stroke

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Switch state is set before the listener is attached, so the initial value does not
        // trigger a save.
        binding = DataBindingUtil.inflate<StrokeBinding>(inflater, 2131558857, group, false, DataBindingUtil.getDefaultComponent())

        binding.enabledSwitch.isChecked = storke.enabled
        binding.enabledSwitch.setOnCheckedChangeListener(SwitchCheckListener(this, 4))
        binding.button.setOnClickListener(ClickDispatcher(this, 19))

        val listener = ThemeListener(this, 7)

        // Width is scaled by 100 for the slider, so 0.5 gives progress 50; toInt truncates.
        binding.widthSlider.binding.progressBar.progress = (storke.width * 100).toInt()
        binding.opacitySlider.binding.progressBar.progress = storke.fill.opacity.toInt()

        binding.widthSlider.listener = listener
        binding.opacitySlider.listener = listener

        return binding.root
    }
}
