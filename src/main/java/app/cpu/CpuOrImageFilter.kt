/*
 * Filters files by mode. Mode 0 accepts entries whose whole name is cpu followed by digits, such
 * as cpu0 or cpu12 but not cpufreq. Any other mode accepts regular files ending in .png or .jpg,
 * ignoring case.
 */
package app.cpu

import java.io.File
import java.io.FileFilter
import java.util.regex.Pattern

public class CpuOrImageFilter(val mode: Int) : FileFilter {

    override fun accept(pathname: File): Boolean {
        when (mode) {
            0 -> {
                return Pattern.matches("cpu[0-9]+", pathname.name)
            }
            else -> {
                if (pathname.isFile) {
                    if (pathname.name.endsWith(".png", true)) {
                        return true
                    }
                    if (pathname.name.endsWith(".jpg", true)) {
                        return true
                    }
                }
                return false
            }
        }
    }
}
