package androidx.room

import app.cpu.CpuOrImageFilter
import java.io.File

// Runs one of several merged lambda bodies, chosen by kind.
class i(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // 4: the decoders that services register; none are registered here.
        4 -> emptyList<Any?>()
        // 5: the number of processor cores that the system lists.
        else -> File("/sys/devices/system/cpu/").listFiles(CpuOrImageFilter(0))?.size
            ?: Runtime.getRuntime().availableProcessors()
    }
}
