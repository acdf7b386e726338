package utils

import android.content.Context
import android.widget.Toast

object ListUtils {
    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
