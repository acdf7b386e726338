package androidx.work.impl

import com.welrovan.editlib.ChangeIconSelectActivity

// Runs one of several merged lambda bodies, chosen by kind.
class a_2(val target: Any?, val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // 3: the icon pack's rows are read; the picker shows them.
            else -> (target as ChangeIconSelectActivity).showRows(first as ArrayList<*>, second as Boolean)
        }
    }
}
