package androidx.room

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.Data
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import app.view.AppItem
import basics.UnitValue
import basics.ValuePair
import com.android.customization.model.color.ColorCustomOption
import com.android.wallpaper.util.ColorSubScheme
import functions.Transform
import performance.PerformanceClassCompanion
import text.CommonUtil

// Runs one of several merged single-argument lambda bodies, chosen by kind.
class g(val kind: Int) : Transform<Any?, Any?> {
    /**
     * Any kind above 14 falls to the last branch.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> return RoomRawQuery.a(o as SQLiteStatement)
            1 -> return TriggerBasedInvalidationTracker.c(o as SQLiteStatement)
            2 -> return Data.a(o as Map.Entry<*, *>)
            3 -> return SystemIdInfoDao_Impl.c(o as SQLiteConnection)
            4 -> return WorkProgressDao_Impl.c(o as SQLiteConnection)
            5 -> return WorkSpecDao_Impl.x(o as SQLiteConnection)
            6 -> return WorkSpecDao_Impl.c(o as SQLiteConnection)
            7 -> return WorkSpecDao_Impl.E(o as SQLiteConnection)
            8 -> return WorkSpecDao_Impl.a(o as SQLiteConnection)
            9 -> return WorkSpecDao_Impl.i(o as SQLiteConnection)
            10 -> return ColorSubScheme.a(o as Int)
            11 -> return ColorSubScheme.c(o as Int)
            // The hash code as a string serves as the key, so equal infos map to the same string.
            12 -> return (o as ColorCustomOption.ColorCustomInfo).hashCode().toString()
            13 -> return (o as String)
            14 -> {
                val pair = o as ValuePair<*, *>
                val intValue = (pair.first as Number).toInt()
                val name = PerformanceClassCompanion.nameOf(intValue)
                val weight = pair.second
                // A weight of exactly 1.0 adds nothing; otherwise the weight is appended, e.g.
                // weight 0.5 gives the name followed by "(WEIGHT: 0.5)".
                return CommonUtil.concat(name, if ((weight as Number).toFloat() == 1.0f) "" else "(WEIGHT: $weight)")
            }
            else -> {
                // The cast only enforces the argument type; a non-AppItem throws
                // ClassCastException, and the value is otherwise ignored.
                o as AppItem
                return UnitValue.INSTANCE
            }
        }
    }
}
