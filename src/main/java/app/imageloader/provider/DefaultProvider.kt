package app.imageloader.provider

/** The provider that stands when no service supplies one. */
class DefaultProvider

object DefaultProviderHolder {
    @JvmField val instance: Lazy<DefaultProvider> = lazy { DefaultProvider() }
}
