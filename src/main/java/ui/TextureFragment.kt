package ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnerel.edit.studio.R
import com.galnerel.edit.studio.bean.IconConfig
import databinding.SwatchBinding
import java.io.File

/**
 * The Texture panel: whether and how the texture is drawn, its tint colour, and the images of
 * icon_studio/texture to choose it from.
 */
class TextureFragment : BaseFragment() {
    lateinit var texture: IconConfig.Texture
    lateinit var adapter: TextureAdapter
    private lateinit var swatchBinding: SwatchBinding

    fun getSwatchBinding() = swatchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.lib_texture_config_bottom_container, container, false)
        bindSwitch(root, R.id.enabled_switch, texture.enabled, TextureOptionListener(this, 0))
        bindSwitch(root, R.id.rotation_switch, texture.randomRotation, TextureOptionListener(this, 1))
        bindSwitch(root, R.id.background_switch, texture.target and 256 != 0, TextureOptionListener(this, 2))
        bindSwitch(root, R.id.fill_color_switch, texture.fillColor, TextureFillListener(this, 0))
        bindSwitch(root, R.id.logo_switch, texture.target and 1 != 0, TextureFillListener(this, 1))
        swatchBinding = SwatchBinding(root)
        swatchBinding.colorPreview.setBackgroundColor(Color.parseColor(texture.fill.hexCode[0]))
        swatchBinding.colorButton.setOnClickListener(TextureClickListener(this, 1))
        root.findViewById<View>(R.id.add_image).setOnClickListener(TextureClickListener(this, 0))
        adapter = TextureAdapter(this, androidx.room.support.c_2(this, 0))
        root.findViewById<RecyclerView>(R.id.image_grid).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@TextureFragment.adapter
        }
        return root
    }

    /** The images are read again whenever the panel shows, so that an added one appears. */
    override fun onStart() {
        super.onStart()
        val files = File(requireContext().getExternalFilesDir(null), "icon_studio/texture").list()
        adapter.submitList(files.orEmpty().sorted().map { ImageItem(it) })
    }
}
