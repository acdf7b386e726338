package app.cpu

import app.performance.ThemeWrapper
import common.LazyHolder
import utils.ListUtils

public class CoreMonitor constructor(
    val logger: ThemeWrapper
) {

    val coreCount: LazyHolder<Int>
    val coreMonitors = ArrayList<CpuCore>()

    init {
        coreCount = ListUtils.createLazy(androidx.room.i(5))

        // One entry per core
        val count = (coreCount.value as Number).toInt()
        // Cores are indexed from 0, so a count of 4 creates CpuCore(0) to CpuCore(3).
        for (x in 0 until count) {
            coreMonitors.add(CpuCore(x))
        }
    }

}
