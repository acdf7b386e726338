package app.theme.scheme

/**
 * How a seed colour spreads over the palettes: SPRITZ nearly grey, TONAL_SPOT calm, VIBRANT and
 * EXPRESSIVE colourful, CONTENT keeping the seed's own chroma.
 */
enum class ColorStyle(val coreSpec: CoreSpec) {
    SPRITZ(CoreSpec(spec(0.0, 12.0), spec(0.0, 8.0), spec(0.0, 16.0), spec(0.0, 2.0), spec(0.0, 2.0))),
    TONAL_SPOT(CoreSpec(spec(0.0, 36.0), spec(0.0, 16.0), spec(60.0, 24.0), spec(0.0, 4.0), spec(0.0, 8.0))),
    VIBRANT(CoreSpec(TonalSpec(0.0) { maxOf(it, 48.0) }, spec(15.0, 24.0), spec(60.0, 32.0), spec(0.0, 10.0), spec(0.0, 12.0))),
    EXPRESSIVE(CoreSpec(spec(240.0, 40.0), spec(15.0, 24.0), spec(60.0, 32.0), spec(15.0, 8.0), spec(45.0, 12.0))),
    CONTENT(
        CoreSpec(
            TonalSpec(0.0) { it },
            TonalSpec(0.0) { it / 3 },
            TonalSpec(60.0) { it * 2 / 3 },
            TonalSpec(0.0) { it / 12 },
            TonalSpec(0.0) { it / 6 },
        ),
    ),
}

private fun spec(hueShift: Double, chroma: Double) = TonalSpec(hueShift) { chroma }
