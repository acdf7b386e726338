package androidx.work.impl.utils

// Runs one of several merged lambda bodies, chosen by kind.
class a_2(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // 3: an image loader's interceptor, listed with the type that it serves.
        else -> listOf(Pair(first, second))
    }
}
