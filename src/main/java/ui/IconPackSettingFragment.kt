package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.ClickDispatcher
import com.galnerel.edit.studio.R
import com.galnerel.edit.studio.bean.IconConfig

/**
 * Shows the icon pack that the open pack starts from (its appfilter and drawables are copied when
 * the pack is created) and opens the list to choose another.
 */
class IconPackSettingFragment : BaseFragment() {
    lateinit var config: IconConfig
    private var name: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.lib_iconpack_setting_layout, container, false)
        name = root.findViewById(R.id.pack_name)
        root.findViewById<View>(R.id.choose_button).setOnClickListener(ClickDispatcher(this, 18))
        refresh()
        return root
    }

    fun refresh() {
        name?.text = config.iconPack.ifEmpty { getString(R.string.lib_builtin_icon_pack) }
    }
}
