/*
 * Bottom sheet with three sliders for the logo layer: each starts at the logo's stored value
 * shifted into slider range, then gets one shared CallbackDispatcher as its listener.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.CallbackDispatcher
import com.galnerel.edit.studio.R
import com.galnerel.edit.studio.bean.IconConfig
import com.galnerel.edit.studio.views.SeekbarContainerView

/**
 * The Logo panel: the logo's opacity, angle and scale, through CallbackDispatcher's sliders.
 */
class IconAdjustFragment : BaseFragment() {
    /**
     * Must be assigned before the view is created, since onCreateView reads it at once.
     */
    lateinit var logo: IconConfig.Layer

    fun getStyle() = logo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.lib_logo_edit_bottom_container, container, false)
        val listener = CallbackDispatcher(this, 15)
        // Angle adds 180, so 0 degrees shows at 180; scale becomes scale*100+50, so 1.0 shows at
        // 150.
        val progress = mapOf(R.id.opacity_slider to logo.color.opacity, R.id.angle_slider to logo.rotation + 180,
            R.id.scale_slider to logo.scale * 100 + 50)
        for ((id, value) in progress) {
            val slider = root.findViewById<SeekbarContainerView>(id)
            slider.binding.seekBar.progress = value.toInt()
            slider.listener = listener
        }
        return root
    }
}
