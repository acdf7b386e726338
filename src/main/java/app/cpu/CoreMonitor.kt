/*
 * Fills coreMonitors with one CpuCore per core at construction, indexed from zero, by forcing the
 * lazy coreCount, whose value must be a Number.
 */
package app.cpu

import app.performance.ThemeWrapper

public class CoreMonitor constructor(
    val logger: ThemeWrapper
) {

    val coreCount: Lazy<Any?>
    val coreMonitors = ArrayList<CpuCore>()

    init {
        coreCount = lazy(androidx.room.i(5))

        // One entry per core
        val count = (coreCount.value as Number).toInt()
        for (x in 0 until count) {
            coreMonitors.add(CpuCore(x))
        }
    }

}
