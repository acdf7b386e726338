package themes

import android.content.Context
import android.content.Intent

/** Applies a downloaded theme: the launcher hears it as <package>.ACTION_APPLY_THEME. */
fun applyThemeData(context: Context, data: ThemeData) {
    data.applied = true
    context.sendBroadcast(
        Intent(context.packageName + ".ACTION_APPLY_THEME").setPackage(context.packageName)
            .putExtra("theme_package", data.packageName).putExtra("theme_path", data.path)
    )
}
