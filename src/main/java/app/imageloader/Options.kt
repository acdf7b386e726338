/*
 * Bundles the application context, request defaults, lazily built memory and disk caches and the
 * component registry used to configure an image loader. Equality, hashing and the string form also
 * cover two fixed slots: the default event listener factory and a null logger.
 */
package app.imageloader

import android.content.Context
import app.imageloader.request.ImageRequestDefaults

class Options(
    val application: Context,
    val defaults: ImageRequestDefaults,
    val memoryCacheLazy: Lazy<*>,
    val diskCacheLazy: Lazy<*>,
    val componentRegistry: ComponentRegistry,
) {
    /**
     * Checks the fields in constructor order and returns false at the first mismatch; the two
     * fixed slots never produce one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Options) {
            return false
        }
        if (this.application != other.application) {
            return false
        }
        if (this.defaults != other.defaults) {
            return false
        }
        if (this.memoryCacheLazy != other.memoryCacheLazy) {
            return false
        }
        if (this.diskCacheLazy != other.diskCacheLazy) {
            return false
        }
        val eventListenerFactory = EventListenerFactory.DEFAULT
        if (eventListenerFactory != eventListenerFactory) {
            return false
        }
        if (this.componentRegistry != other.componentRegistry) {
            return false
        }
        // The logger is always null.
        if (null != null) {
            return false
        }
        return true
    }

    /**
     * Folds values in the same order equals compares them, so equal instances hash alike; the last
     * step adds nothing for the logger, e.g. a running 2 ends as 62.
     */
    public override fun hashCode(): Int {
        var result = application.hashCode()
        result = 31 * result + defaults.hashCode()
        result = 31 * result + memoryCacheLazy.hashCode()
        result = 31 * result + diskCacheLazy.hashCode()
        result = 31 * result + EventListenerFactory.DEFAULT.hashCode()
        result = 31 * result + componentRegistry.hashCode()
        // The logger slot is always null.
        return 31 * result
    }

    public override fun toString(): String =
        "Options(application=$application, defaults=$defaults, " +
            "memoryCacheLazy=$memoryCacheLazy, diskCacheLazy=$diskCacheLazy, " +
            "eventListenerFactory=${EventListenerFactory.DEFAULT}, " +
            "componentRegistry=$componentRegistry, logger=null)"
}
