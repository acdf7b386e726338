/*
 * Builds the Decoration panel from global: five switches, a colour swatch, five sliders, the list
 * of decorations and a grid of images to add. Each switch and slider starts from the stored value
 * before its listener is attached, and switches, buttons and sliders report through listener
 * objects given this fragment and a number. showImages toggles the grid and reloads it from
 * icon_studio/decoration in the app's external files folder.
 */
package ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.CallbackDispatcher
import com.galnerel.edit.studio.R
import com.galnerel.edit.studio.bean.IconConfig
import com.galnerel.edit.studio.views.SeekbarContainerView
import databinding.SwatchBinding
import iconpack.ConfigState
import java.io.File

/**
 * The Decoration panel: the decorations drawn over every icon (the list, whose last cell opens
 * the grid of images to add), how they are drawn (decoration, the style its sliders edit) and
 * their tint colour.
 */
class FillPickerFragment : BaseFragment() {
    /**
     * Must be assigned before the view is created; decoration reads through it on each access, so
     * it follows a replaced decoration.
     */
    lateinit var global: IconConfig.Global
    val decoration get() = global.decoration
    lateinit var adapter: DecorationListAdapter
    lateinit var iconPackManager: ConfigState
    lateinit var images: RecyclerView
    private lateinit var swatchBinding: SwatchBinding

    fun getSwatchBinding() = swatchBinding

    /**
     * This and getStyle return the same object, global's current decoration.
     */
    fun getSelectedItem() = decoration

    fun getStyle() = decoration

    fun getStyleAdapter() = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.lib_decoration_config_bottom_container, container, false)
        val context = requireContext()
        iconPackManager = ConfigState(context)
        // The logo and background switches read bits 1 and 256 of target; full is checked only
        // when displaymode is 1.
        bindSwitch(root, R.id.shuffle_switch, global.shuffle_decoration, DecorationCheckListener(this, 0))
        bindSwitch(root, R.id.fill_color_switch, decoration.fillColor, DecorationCheckListener(this, 1))
        bindSwitch(root, R.id.logo_switch, decoration.target and 1 != 0, DecorationCheckListener(this, 2))
        bindSwitch(root, R.id.full_switch, decoration.displaymode == 1, OptionCheckListener(this, 0))
        bindSwitch(root, R.id.background_switch, decoration.target and 256 != 0, OptionCheckListener(this, 1))
        swatchBinding = SwatchBinding(root)
        swatchBinding.colorPreview.setBackgroundColor(Color.parseColor(decoration.fill.hexCode[0]))
        swatchBinding.colorButton.setOnClickListener(DecorationClickListener(this, 1))
        root.findViewById<View>(R.id.add_image).setOnClickListener(DecorationClickListener(this, 0))
        val style = decoration
        val listener = CallbackDispatcher(this, 14)
        // Stored values are shifted into slider progress: offset dx 0 shows as 50, rotation -180
        // as 0, scale 0.5 as 0; opacity is used as is.
        val progress = mapOf(R.id.opacity_slider to style.opacity, R.id.horizon_slider to style.offset.dx * 100 + 50,
            R.id.vertical_slider to style.offset.dy * 100 + 50, R.id.angle_slider to style.rotation + 180,
            R.id.scale_slider to style.scale * 100 - 50)
        for ((id, value) in progress) {
            val slider = root.findViewById<SeekbarContainerView>(id)
            // Progress is set before the listener is attached, so the start value is not reported
            // back; toInt truncates, so scale 1.234 gives 73.
            slider.binding.seekBar.progress = value.toInt()
            slider.listener = listener
        }
        adapter = DecorationListAdapter(this, context, global.decorations,
            androidx.work.impl.model.e(this, 0), androidx.room.support.d_2(this, 0))
        root.findViewById<RecyclerView>(R.id.decoration_list).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@FillPickerFragment.adapter
        }
        images = root.findViewById(R.id.image_grid)
        images.layoutManager = GridLayoutManager(context, 4)
        images.adapter = DecorationAdapter(this, StateCallback(this))
        return root
    }

    /** Shows the images of icon_studio/decoration to add from, read again each time. */
    fun showImages(show: Boolean) {
        images.visibility = if (show) View.VISIBLE else View.GONE
        // File.list gives null when the folder is missing, which becomes an empty grid; names are
        // sorted for a stable order.
        val files = File(requireContext().getExternalFilesDir(null), "icon_studio/decoration").list()
        (images.adapter as DecorationAdapter).submitList(files.orEmpty().sorted().map { ImageItem(it) })
    }
}

/** Sets a panel's switch to its saved state before its listener is attached. */
fun bindSwitch(root: View, id: Int, checked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
    // Checking first keeps the listener from being called for the saved state.
    val button = root.findViewById<CompoundButton>(id)
    button.isChecked = checked
    button.setOnCheckedChangeListener(listener)
}
