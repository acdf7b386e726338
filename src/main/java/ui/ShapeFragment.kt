package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.MultiCallback
import com.galnerel.edit.studio.R
import com.galnerel.edit.studio.bean.Shape
import com.galnerel.edit.studio.views.SeekbarContainerView

/**
 * The shape panel of the icon studio: its sliders move, turn and size the background's shape
 * (MultiCallback 3); shape must be assigned before the view is created.
 */
class ShapeFragment : BaseFragment() {
    lateinit var shape: Shape

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.lib_shape_edit_bottom_container, container, false)
        val listener = MultiCallback(this, 3)
        val progress = mapOf(R.id.offset_x_slider to shape.offset.dx * 100 + 50, R.id.offset_y_slider to shape.offset.dy * 100 + 50,
            R.id.angle_slider to shape.rotation + 180, R.id.scale_slider to shape.size * 100)
        for ((id, value) in progress) {
            val slider = root.findViewById<SeekbarContainerView>(id)
            slider.binding.seekBar.progress = value.toInt()
            slider.listener = listener
        }
        return root
    }
}
