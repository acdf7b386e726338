package app.cpu

/** One processor core, by its index under /sys/devices/system/cpu. */
class CpuCore(val index: Int)
