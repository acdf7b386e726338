/*
 * Supplies either a sorted copy of the service-loader targets or the default provider, depending
 * on the state it was given.
 */
package app.imageloader

import app.helpers.IndexedComparator
import app.imageloader.provider.DefaultProvider
import app.imageloader.provider.DefaultProviderHolder
import app.imageloader.util.ServiceLoaderTargets

class ServiceLoaderSupplier(public val state: Int) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Any nonzero state, such as the 1 RealImageLoader passes, takes the list branch; only the
        // first sorted element is checked for null, and an empty source yields an empty list.
        if (this.state != 0) {
            val spread = (ServiceLoaderTargets.lazyTargets.value as List<Any?>).sortedWith(IndexedComparator(5))
            return ArrayList<Any?>().apply {
                if (spread.size > 0) {
                    if (spread[0] == null) {
                        throw NullPointerException(
                            "null cannot be cast to non-null type coil3.util.FetcherServiceLoaderTarget<kotlin.Any>",
                        )
                    }
                    addAll(spread)
                }
            }
        }
        return DefaultProviderHolder.instance.value as DefaultProvider
    }
}
