package androidx.room

import android.content.res.Resources
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.constraints.controllers.ConstraintController
import app.view.AppItem
import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.color.ColorOption
import com.android.wallpaper.util.ColorSubScheme
import coloroptions.ColorThemeOption
import options.OptionItem
import performance.PerformanceClassCompanion

// Runs one of several merged single-argument lambda bodies, chosen by kind.
class h(val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> return (o as SQLiteStatement).step()
            1 -> return (o as ConstraintController).javaClass.simpleName
            // Kinds 2 to 6 were WorkSpecDao's own queries on the connection that Room opens: the
            // library runs them itself and offers no call for them.
            2, 3, 4, 5, 6 -> return null
            // A time not yet stored reads as 0.
            7 -> return (o as Long?) ?: 0L
            8 -> return ColorSubScheme.e(o as Int)
            9 -> return ColorSubScheme.d(o as Int)
            10 -> return ColorSubScheme.b(o as Int)
            11 -> {
                val option = o as ColorOption
                var isNormalColor = false
                if (option is ColorCustomOption) {
                    // The isEmpty check guards the read of index 0; only the first foreground
                    // color decides.
                    if (!option.foregroundColors.isEmpty()
                        && (option.foregroundColors[0] as ColorCustomOption.ColorCustomInfo).type == "color_normal"
                    ) {
                        isNormalColor = true
                    }
                }
                return isNormalColor
            }
            // Masking with 48 (0x30) keeps the night-mode bits of uiMode; 32 (0x20) means night
            // mode is on.
            12 -> return ((o as Resources).configuration.uiMode and 48) == 32
            13 -> return (o == null)
            14 -> {
                val item = o as OptionItem?
                return item as? ColorThemeOption
            }
            15 -> return PerformanceClassCompanion.nameOf(o as Int)
            16 -> {
                // The cast only enforces the argument type; the item is otherwise unused.
                o as AppItem
                return Unit
            }
            else -> return (o as Int) != 0
        }
    }
}
