package app.icon.shape

import android.graphics.Path
import android.graphics.RectF

/**
 * The icon shapes of the customizer by key. Each is drawn as a rounded square whose corner radii
 * (as parts of the side, top-left clockwise) give its outline; NONE leaves icons unclipped.
 */
enum class AdaptiveIconShape(val key: String, private vararg val radii: Float) {
    NONE("", 0f), SQUARE("square", 0.08f), CIRCLE("circle", 0.5f), SQUIRCLE("squircle", 0.36f),
    ROUND_SQUARE("round_square", 0.22f), TEARDROP("teardrop", 0.5f, 0.5f, 0.1f, 0.5f), HEXAGON("hexagon", 0.3f),
    SHAPE4("shape4", 0.45f, 0.15f), AMBER("amber", 0.15f, 0.45f), STAMP("stamp", 0.12f), OCTAGON("octagon", 0.25f),
    LEMON("lemon", 0.1f, 0.5f), HIVE("hive", 0.28f), ROUND_PENTAGON("round_pentagon", 0.32f),
    ROUND_RECTANGLE("round_rectangle", 0.18f), HEART("heart", 0.5f, 0.5f, 0.05f, 0.05f), STAR("star", 0.05f, 0.5f),
    SHAPE1("shape1", 0.4f, 0.2f), SHAPE2("shape2", 0.5f, 0.5f, 0.5f, 0.1f), SHAPE3("shape3", 0.3f, 0.1f),
    SHAPE5("shape5", 0.5f, 0.1f, 0.5f, 0.1f), SHAPE6("shape6", 0.1f, 0.5f, 0.5f, 0.5f), SHAPE7("shape7", 0.45f, 0.3f),
    SHAPE8("shape8", 0.48f, 0.4f), SHAPE9("shape9", 0.2f, 0.45f), SHAPE10("shape10", 0.42f), SHAPE11("shape11", 0.5f, 0f),
    SHAPE12("shape12", 0.5f, 0.1f), SHAPE13("shape13", 0.4f, 0.4f, 0.4f, 0.1f), SHAPE14("shape14", 0.35f, 0.5f),
    SHAPE15("shape15", 0.5f, 0.5f, 0f, 0f);

    /** The outline of this shape in a square of the given side. */
    fun path(side: Float): Path {
        val r = FloatArray(8) { i -> radii[(i / 2) % radii.size] * side }
        return Path().apply { addRoundRect(RectF(0f, 0f, side, side), r, Path.Direction.CW) }
    }
}
