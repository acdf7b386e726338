/*
 * Builds the loader's component lists at construction. The configured registry's interceptors,
 * mappers, keyers, fetcher factories and decoder factories are copied into a PrefsManager used as
 * a list holder. Built-in entries are then appended, and the five lists are frozen into a new
 * ComponentRegistry. The default request's extras decide whether service-loader entries are added,
 * the decode parallelism, and whether a platform decoder joins the fallback decoder.
 */
package app.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import analytics.ListUtils
import app.common.SwitchedFactory
import app.components.BuiltInComponent
import app.imageloader.decode.DecodeStrategy
import app.imageloader.decode.FallbackDecoderFactory
import app.imageloader.decode.PlatformDecoderFactory
import app.imageloader.util.LoaderCallbacks
import app.imageloader.util.LoaderConstants
import app.palette.IndexedSource
import java.io.File
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Semaphore
import okio.Path

@Suppress("UNCHECKED_CAST")
class RealImageLoader(@JvmField val options: Options) : ImageLoader {

    // Looked up by name through the field updater below.
    @JvmField
    @Volatile
    var b: Int = 0

    companion object {
        init {
            // newUpdater resolves the field by name when the companion initializes; renaming b, or
            // making it anything but a volatile Int, makes it throw there.
            AtomicIntegerFieldUpdater.newUpdater(RealImageLoader::class.java, "b")
        }
    }

    init {
        val job = SupervisorJob()
        val handlerKey = CoroutineExceptionHandler.Key
        CoroutineScope(job + ScopeExceptionHandler(handlerKey))
        LoaderCallbacks(this)
        val engineComponent = BuiltInComponent()
        LoaderConstants.baseValue
        val registry = options.componentRegistry
        // In this builder prefsCache holds interceptors, context mappers, handler keyers, editors
        // fetchers and pendingCounts decoders; addInterceptor appends to editors and addFetcher to
        // context.
        val builder = PrefsManager()
        builder.prefsCache = registry.interceptors.toMutableList()
        builder.context = registry.mappers.toMutableList()
        builder.handler = registry.keyers.toMutableList()
        val fetcherEntries = ArrayList<Any?>()
        // Each registered fetcher pair is wrapped before copying, and each decoder factory gets a
        // DecoderEntry with 0, unlike the 1 used for the platform and fallback entries below.
        for (pair in registry.fetcherFactories.value) {
            fetcherEntries.add(androidx.room.e(pair, 9))
        }
        builder.editors = fetcherEntries
        val decoderEntries = ArrayList<Any?>()
        for (factory in registry.decoderFactories.value) {
            decoderEntries.add(DecoderEntry(factory, 0))
        }
        builder.pendingCounts = decoderEntries
        val defaults = options.defaults
        val serviceLoaderValue = defaults.extras.data[ImageUri.serviceLoaderEnabledKey]
        // A missing extra counts as true; a value of any other type throws ClassCastException
        // here.
        val serviceLoaderEnabled = (serviceLoaderValue ?: true) as Boolean
        val decoders = builder.pendingCounts as ArrayList<Any?>
        val fetchers = builder.editors as ArrayList<Any?>
        // Both service-loader entries follow the registry's own entries, ahead of every built-in
        // one.
        if (serviceLoaderEnabled) {
            fetchers.add(ServiceLoaderSupplier(1))
            decoders.add(androidx.room.i(4))
        }
        builder.addFetcher(BuiltInComponent(), Uri::class)
        builder.addFetcher(IndexedSource(13), Int::class)
        val keyer = IndexedSource(6)
        val keyType = ImageUri::class
        val keyers = builder.handler as ArrayList<Any?>
        keyers.add(Pair(keyer, keyType))
        builder.addInterceptor(SwitchedFactory(29), ImageUri::class)
        builder.addInterceptor(IndexedSource(1), ImageUri::class)
        builder.addInterceptor(BuiltInComponent(), ImageUri::class)
        builder.addInterceptor(IndexedSource(2), Drawable::class)
        builder.addInterceptor(BuiltInComponent(), Bitmap::class)

        val parallelismValue = defaults.extras.data[DecoderExtras.maxParallelismKey]
        // Defaults to 4; any Number is accepted and truncated, e.g. 2.7 gives 2, while 0 or less
        // makes the Semaphore constructor throw.
        val maxParallelism = ((parallelismValue ?: 4) as Number).toInt()
        Semaphore(maxParallelism, 0)

        val sdkInt = Build.VERSION.SDK_INT
        val defaultStrategy = DecodeStrategy.DEFAULT
        // The platform decoder is added only on API 29 or later, with its enabled extra true or
        // absent and the strategy DEFAULT or ALTERNATE; otherwise only the fallback decoder is
        // added.
        if (sdkInt >= 29) {
            val enabledValue = defaults.extras.data[DecoderExtras.platformDecoderEnabledKey]
            if ((enabledValue ?: true) as Boolean) {
                val strategyValue = defaults.extras.data[DecoderExtras.decodeStrategyKey]
                val strategy = (strategyValue ?: defaultStrategy) as DecodeStrategy
                if (strategy == defaultStrategy || strategy == DecodeStrategy.ALTERNATE) {
                    val platformFactory = PlatformDecoderFactory()
                    decoders.add(DecoderEntry(platformFactory, 1))
                }
            }
        }
        // The fallback factory is appended whatever strategy is read here, so it follows any
        // platform entry in the decoder list.
        val fallbackValue = defaults.extras.data[DecoderExtras.decodeStrategyKey]
        val fallbackStrategy = (fallbackValue ?: defaultStrategy) as DecodeStrategy
        val fallbackFactory = FallbackDecoderFactory()
        decoders.add(DecoderEntry(fallbackFactory, 1))

        builder.addFetcher(IndexedSource(12), File::class)
        builder.addInterceptor(IndexedSource(3), ImageUri::class)
        builder.addInterceptor(BuiltInComponent(), ByteBuffer::class)
        builder.addFetcher(BuiltInComponent(), String::class)
        builder.addFetcher(BuiltInComponent(), Path::class)
        keyers.add(Pair(BuiltInComponent(), ImageUri::class))
        keyers.add(Pair(IndexedSource(7), ImageUri::class))
        builder.addInterceptor(BuiltInComponent(), ImageUri::class)
        builder.addInterceptor(IndexedSource(0), ByteArray::class)
        builder.addInterceptor(BuiltInComponent(), ImageUri::class)
        // The entry built from this loader and the engine component goes last, after every other
        // interceptor.
        val interceptors = builder.prefsCache as ArrayList<Any?>
        interceptors.add(IndexedSource(this, engineComponent))
        // Each list is frozen in the order built above.
        ComponentRegistry(
            ListUtils.toImmutableList(interceptors),
            ListUtils.toImmutableList(builder.context as ArrayList<Any?>),
            ListUtils.toImmutableList(keyers),
            ListUtils.toImmutableList(fetchers),
            ListUtils.toImmutableList(decoders),
        )
    }
}
