package app.imageloader.util

import java.util.ServiceLoader

/** A component that the platform's service loader finds; a higher priority comes first. */
interface ServiceLoaderTarget {
    fun priority(): Int
}

object ServiceLoaderTargets {
    /** The components registered as services, loaded on first use. */
    @JvmField val lazyTargets: Lazy<List<Any?>> = lazy {
        ServiceLoader.load(ServiceLoaderTarget::class.java, ServiceLoaderTarget::class.java.classLoader).toList()
    }
}
