package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galnerel.edit.studio.R
import java.io.File

/**
 * Lists the built-in appfilter and the icon packs of icon_studio/iconpack; a pick goes to callback
 * by folder name (empty for the built-in one) and closes the list.
 */
class IconPackSelectFragment : BaseFragment() {
    var callback: ((Any?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.lib_iconpack_select_layout, container, false) as ViewGroup
        val packs = File(requireContext().getExternalFilesDir(null), "icon_studio/iconpack").list().orEmpty().sorted()
        for (pack in listOf("") + packs) {
            val row = inflater.inflate(R.layout.lib_icon_edit_item_layout, root, false) as TextView
            row.text = pack.ifEmpty { getString(R.string.lib_builtin_icon_pack) }
            row.setOnClickListener {
                callback?.invoke(pack)
                dismiss()
            }
            root.addView(row)
        }
        return root
    }
}
