package app.theme.feed

import app.theme.data.WallpaperItem2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement

/**
 * The operation picks one of several folds. p1 is the accumulator, p2 is the current element, and
 * the result is the next accumulator.
 */
class ContextFoldFunction(val operation: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (operation) {
            0 -> {
                // Wallpaper feed comparator
                val r1 = p1 as WallpaperItem2
                val r2 = p2 as WallpaperItem2
                // Negative when r1 has more likes, so items sort from most liked to least. For
                // example, 12 and 5 give -7.
                r2.likeCount - r1.likeCount
            }
            1 -> {
                // True once a copyable element has been seen
                val running = p1 as Boolean
                val coefficient = p2 as CoroutineContext.Element
                // Once true, the result stays true for every later element.
                if (running || coefficient is CopyableThreadContextElement<*>) {
                     true 
                } else {
                    running
                }
            }
            2 -> {
                // Adds each element, copying the copyable ones
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                if (element is CopyableThreadContextElement<*>) {
                    acc.plus(element.copyForChild())
                } else {
                    acc.plus(element as CoroutineContext)
                }
            }
            3 -> {
                // Joins the elements with ", "
                val combined = p1 as String
                val coefficient = p2 as CoroutineContext.Element
                // The first element replaces the empty string, so there is no leading separator.
                // For example, A, B and C fold to "A, B, C".
                if (combined.isEmpty()) {
                     coefficient.toString()
                } else {
                     "$combined, $coefficient"
                }
            }
            4 -> {
                // Adds the element to the context. plus replaces an element under the same key and
                // keeps the ContinuationInterceptor outermost, so it is found first.
                val left = p1 as CoroutineContext
                val right = p2 as CoroutineContext.Element
                left + right
            }
            5 -> {
                // Counts the thread context elements
                val remaining = p1
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                     // A non-Int accumulator counts as 1, so a match after it gives 2. An Int 0
                     // gives the element itself instead of a number.
                     val count = if (remaining is Int) remaining else 1
                     if (count == 0) element else count + 1
                } else {
                     remaining
                }
            }
            6 -> {
                 // Updates each thread context element and records its previous state
                 val snapshot = p1 as Pair<CoroutineContext, MutableList<Pair<ThreadContextElement<*>, Any?>>>
                 val input = p2 as CoroutineContext.Element
                 if (input is ThreadContextElement<*>) {
                     // The element goes into snapshot.second with its old state, in fold order, so
                     // each element is paired with its previous state.
                     val oldState = input.updateThreadContext(snapshot.first)
                     snapshot.second.add(input to oldState)
                 }
                 snapshot
            }
            else -> {
                // Returns count while input is true and 0 otherwise.
                val count = p1 as Int
                val input = p2 as Boolean
                if (input) count else 0
            }
        }
    }
}
