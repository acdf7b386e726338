package androidx.room

import android.content.res.Resources
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.utils.PreferenceUtils
import app.view.AppItem
import basics.UnitValue
import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.color.ColorOption
import com.android.wallpaper.util.ColorSubScheme
import coloroptions.ColorThemeOption
import functions.Transform
import options.OptionItem
import performance.PerformanceClassCompanion

// Runs one of several merged single-argument lambda bodies, chosen by kind.
class h(val kind: Int) : Transform<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> return TransactorKt.a(o as SQLiteStatement)
            1 -> return WorkConstraintsTracker.a(o as ConstraintController)
            2 -> return WorkSpecDao_Impl.H(o as SQLiteConnection)
            3 -> return WorkSpecDao_Impl.z(o as SQLiteConnection)
            4 -> return WorkSpecDao_Impl.l(o as SQLiteConnection)
            5 -> return WorkSpecDao_Impl.B(o as SQLiteConnection)
            6 -> return WorkSpecDao_Impl.v(o as SQLiteConnection)
            7 -> return PreferenceUtils.a(o as Long)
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
                return UnitValue.INSTANCE
            }
            else -> return (o as Int) != 0
        }
    }
}
