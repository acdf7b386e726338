package utils

import android.content.Context
import android.widget.Toast

object ListUtils {
    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /** Whether the list holds anything. */
    @JvmStatic
    fun hasItems(list: Collection<*>?): Boolean = list != null && list.isNotEmpty()
}
