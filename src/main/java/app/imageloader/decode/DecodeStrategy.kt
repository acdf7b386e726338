package app.imageloader.decode

/** How a picture is decoded: by the platform's own decoder, or by the other way. */
enum class DecodeStrategy { DEFAULT, ALTERNATE }

/** Decodes with the bitmap factory, whatever the strategy. */
class FallbackDecoderFactory

/** Decodes with the platform's image decoder (API 29 and above). */
class PlatformDecoderFactory
