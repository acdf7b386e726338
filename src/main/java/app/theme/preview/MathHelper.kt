/*
 * Stateless arithmetic and string-building helpers, each a single expression over its parameters.
 * The numeric ones are scale, offset and ratio forms in Float or Double. The StringBuilder ones
 * append to the caller's builder, which keeps growing across calls, and return a string of its
 * whole contents.
 */
package app.theme.preview

import android.content.Context
import android.net.Uri
import java.util.ArrayList

object MathHelper {
    fun normalizeAndOffset(a: Float, b: Float, c: Float, d: Float): Float {
        // Example: a = 10, b = 4, c = 2, d = 1 gives 6 / 2 + 1 = 4; with c = 0 the Float division
        // yields Infinity or NaN instead of throwing.
        return (a - b) / c + d
    }

    fun scaleProductOffset(a: Float, b: Float, c: Float, d: Float): Float {
        return a * b * c + d
    }

    fun sinScaleOffset(a: Double, b: Double, c: Double): Double {
        // a is in radians, as Math.sin expects, so the result lies between c - |b| and c + |b|.
        return Math.sin(a) * b + c
    }

    fun scaleDifferenceOffset(a: Double, b: Double, c: Double, d: Double): Double {
        return (a - b) * c + d
    }

    fun multiplyAddTwo(a: Float, b: Float, c: Float, d: Float): Float {
        return a * b + c + d
    }

    fun getFromEnd(i: Int, list: ArrayList<*>): Any? {
        // Counts from the end with 1 as the last element: size 5 and i = 1 read index 4, while i =
        // 0 or i > size throws IndexOutOfBoundsException.
        return list[list.size - i]
    }

    fun concatIntString(a: Int, b: String): String {
        return a.toString() + b
    }

    fun appendHex(a: Int, builder: StringBuilder): String {
        // toHexString treats negatives as unsigned, so -1 appends ffffffff; the returned string
        // includes whatever the builder held before.
        builder.append(Integer.toHexString(a))
        return builder.toString()
    }

    fun getFragmentString(fragment: ShapePickerFragment, i: Int, s: String): String {
        return fragment.resources.getString(i)
    }

    @JvmStatic
    fun appendPackageName(context: Context, builder: StringBuilder, s: String): String {
        // The result is the builder's full contents, not just the package name plus suffix.
        builder.append(context.getPackageName())
        builder.append(s)
        return builder.toString()
    }

    fun concatFloat(s: String, a: Float): String {
        return s + a
    }

    fun concatUri(s: String, a: Uri): String {
        return s + a
    }

    fun appendCharAndGet(builder: StringBuilder, a: Char, s: String): String {
        builder.append(a)
        return builder.toString()
    }

    fun appendIntChar(builder: StringBuilder, a: Int, c: Char): String {
        builder.append(a)
        builder.append(c)
        return builder.toString()
    }

    fun appendStringChar(builder: StringBuilder, a: String, c: Char): String {
        builder.append(a)
        builder.append(c)
        return builder.toString()
    }

    fun appendFloatString(builder: StringBuilder, a: String, b: Float): String {
        // The float goes before the string: b = 1.5 and a = "px" append "1.5px".
        builder.append(b)
        builder.append(a)
        return builder.toString()
    }

    fun appendCheckedSequence(charSequence: CharSequence, s: String, a: CharSequence, b: String, c: CharSequence): StringBuilder {
        return StringBuilder().append(c)
    }

    fun appendCheckedAction(charSequence: CharSequence, s: String, a: Function1<*, *>, b: String, c: CharSequence): StringBuilder {
        return StringBuilder().append(c)
    }

    fun appendCheckedFunction(charSequence: CharSequence, s: String, a: Function2<*, *, *>, b: String, c: CharSequence): StringBuilder {
        return StringBuilder().append(c)
    }

    fun newBuilderOf(a: String): StringBuilder {
        return StringBuilder().append(a)
    }

    fun concatStrings(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }

    fun invokeSum(a: Int, b: Int, transform: (Int) -> Any?) {
        // The sum wraps on Int overflow, and the transform's return value is discarded.
        transform.invoke(a + b)
    }

    fun cosineOffset(a: Double, b: Double, c: Double): Double {
        // Example: a = 0, b = 2, c = 5 gives 5 - 1 * 2 = 3.
        return c - Math.cos(a) * b
    }

    fun affineDivide(a: Double, b: Double, c: Double, d: Double): Double {
        return (a * b + c) / d
    }

    @JvmStatic
    fun scaleDiffOffset(a: Float, b: Float, c: Float, d: Float): Float {
        return (a - b) * c + d
    }

    fun subtractRatio(a: Float, b: Float, c: Float, d: Float): Float {
        return d - a * b / c
    }

    fun ratioDifference(a: Float, b: Float, c: Float, d: Float): Float {
        // Example: a = 1, b = 2, c = 8, d = 3 gives (8 - 2) / 3 = 2.
        return (c - a * b) / d
    }

    fun ratioOffset(a: Float, b: Float, c: Float, d: Float): Float {
        return (a * b) / c + d
    }
}
