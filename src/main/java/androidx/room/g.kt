package androidx.room

import androidx.sqlite.SQLiteStatement
import app.view.AppItem
import com.android.customization.model.color.ColorCustomOption
import com.android.wallpaper.util.ColorSubScheme
import performance.PerformanceClassCompanion

// Runs one of several merged single-argument lambda bodies, chosen by kind.
class g(val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind above 14 falls to the last branch.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // A raw query's default binding binds nothing.
            0 -> return Unit
            // The ids of the tables that the tracker found invalidated.
            1 -> return buildSet { while ((o as SQLiteStatement).step()) add(o.getLong(0).toInt()) }
            2 -> {
                val (key, value) = o as Map.Entry<*, *>
                return "$key : ${if (value is Array<*>) value.contentToString() else value}"
            }
            // Kinds 3 to 9 were WorkManager's own DAO queries on the connection that Room opens:
            // the library runs them itself and offers no call for them.
            3, 4, 5, 6, 7, 8, 9 -> return null
            10 -> return ColorSubScheme.a(o as Int)
            11 -> return ColorSubScheme.c(o as Int)
            // The hash code as a string serves as the key, so equal infos map to the same string.
            12 -> return (o as ColorCustomOption.ColorCustomInfo).hashCode().toString()
            13 -> return (o as String)
            14 -> {
                val pair = o as Pair<*, *>
                val intValue = (pair.first as Number).toInt()
                val name = PerformanceClassCompanion.nameOf(intValue)
                val weight = pair.second
                // A weight of exactly 1.0 adds nothing; otherwise the weight is appended, e.g.
                // weight 0.5 gives the name followed by "(WEIGHT: 0.5)".
                return name + (if ((weight as Number).toFloat() == 1.0f) "" else "(WEIGHT: $weight)")
            }
            else -> {
                // The cast only enforces the argument type; a non-AppItem throws
                // ClassCastException, and the value is otherwise ignored.
                o as AppItem
                return Unit
            }
        }
    }
}
