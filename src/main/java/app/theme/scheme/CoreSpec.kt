package app.theme.scheme

/**
 * The five palettes of a ColorStyle.
 */
class CoreSpec(
    val accent1: TonalSpec,
    val accent2: TonalSpec,
    val accent3: TonalSpec,
    val neutral1: TonalSpec,
    val neutral2: TonalSpec,
)
