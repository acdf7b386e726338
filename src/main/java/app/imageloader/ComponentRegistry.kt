package app.imageloader

/**
 * The loader's interceptors, mappers and keyers, and its fetcher and decoder factories. These two
 * are given as functions that each return a list; the lists are made on first use.
 */
@Suppress("UNCHECKED_CAST")
class ComponentRegistry(
    val interceptors: List<Any?>,
    val mappers: List<Any?>,
    val keyers: List<Any?>,
    val lazyFetcherFactories: List<Any?>,
    val lazyDecoderFactories: List<Any?>,
) {
    val fetcherFactories: Lazy<List<Any?>> = lazy { lazyFetcherFactories.flatMap { (it as () -> Any?)() as List<Any?> } }
    val decoderFactories: Lazy<List<Any?>> = lazy { lazyDecoderFactories.flatMap { (it as () -> Any?)() as List<Any?> } }
}
