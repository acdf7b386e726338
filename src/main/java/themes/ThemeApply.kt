package themes

import android.content.Context
import beans.ThemeDataBeans
import common.ThemeApplier

/** Applies a downloaded store theme, as the theme detail screen's apply button does. */
fun applyThemeData(context: Context, data: ThemeDataBeans) = ThemeApplier.applyTheme(context, data)
