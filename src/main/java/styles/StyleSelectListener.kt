package styles

import com.midelor.freestyle.bean.FreeStyleItemBean

/** Hears which free style the user chose, and its position in the list. */
interface StyleSelectListener {
    fun onStyleSelected(position: Int, bean: FreeStyleItemBean?)
}
