package app.position

import android.view.View
import ui.DecorationListAdapter

// A click handler that carries a position; kind selects the body.
class IndexClickListener(val index: Int, val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // 2: the action button of a decoration list cell hands its position to the list's listener.
            else -> (target as DecorationListAdapter).listener.invoke(index)
        }
    }
}
