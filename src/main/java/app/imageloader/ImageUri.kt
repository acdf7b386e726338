package app.imageloader

import app.imageloader.extras.ExtrasKey

/** The address of an image to load. */
class ImageUri(val value: String) {
    companion object {
        /** Whether components that services register are used; on by default. */
        @JvmField val serviceLoaderEnabledKey = ExtrasKey(true)
    }
}

/** The keys of the decoding extras. */
object DecoderExtras {
    @JvmField val maxParallelismKey = ExtrasKey(4)
    @JvmField val platformDecoderEnabledKey = ExtrasKey(true)
    @JvmField val decodeStrategyKey = ExtrasKey(null)
}
