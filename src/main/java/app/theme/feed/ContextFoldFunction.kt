package app.theme.feed

import app.theme.data.WallpaperItem2

/**
 * The operation picks one of several folds. p1 is the accumulator, p2 is the current element, and
 * the result is the next accumulator.
 */
class ContextFoldFunction(val operation: Int) : wb.p_2<Any?, Any?, Any?> {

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
                val coefficient = p2 as mb.f_2
                // Once true, the result stays true for every later element.
                if (running || coefficient is ic.x_2) {
                     true 
                } else {
                    running
                }
            }
            2 -> {
                // Adds each element, copying the copyable ones
                val acc = p1 as mb.h
                val element = p2 as mb.f_2
                if (element is ic.x_2) {
                    acc.plus(element.copyForChild())
                } else {
                    acc.plus(element as mb.h)
                }
            }
            3 -> {
                // Joins the elements with ", "
                val combined = p1 as String
                val coefficient = p2 as mb.f_2
                // The first element replaces the empty string, so there is no leading separator.
                // For example, A, B and C fold to "A, B, C".
                if (combined.isEmpty()) {
                     coefficient.toString()
                } else {
                     "$combined, $coefficient"
                }
            }
            4 -> {
                // Adds the element to the context, keeping the element under mb.d_2.a apart
                val left = p1 as mb.h
                val right = p2 as mb.f_2
                 val minusKey = left.minusKey(right.key)
                 // When removing right's key leaves mb.i.a, right alone is the result.
                 if (minusKey === mb.i.a) {
                     right as mb.h
                 } else {
                     // An element found under mb.d_2.a is taken out and always passed as the first
                     // argument of the outer mb.b_2. Right is joined with whatever remains.
                     val intermediate = minusKey.get(mb.d_2.a) as mb.e?
                     if (intermediate == null) {
                         mb.b_2(right, minusKey)
                     } else {
                         val withoutInterceptor = minusKey.minusKey(mb.d_2.a)
                         if (withoutInterceptor === mb.i.a) {
                             mb.b_2(intermediate, right as mb.h)
                         } else {
                             mb.b_2(intermediate, mb.b_2(right, withoutInterceptor))
                         }
                     }
                 }
            }
            5 -> {
                // Counts the thread context elements
                val remaining = p1
                val element = p2 as mb.f_2
                if (element is ic.b2_2) {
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
                 val snapshot = p1 as nc.y_2
                 val input = p2 as mb.f_2
                 if (input is ic.b2_2) {
                     // The old state goes into snapshot.b and the element into snapshot.c at the
                     // same index, so index snapshot.d pairs each element with its previous state.
                     val oldState = input.updateThreadContext(snapshot.a)
                     val index = snapshot.d
                     snapshot.b[index] = oldState
                     snapshot.d = index + 1
                     snapshot.c[index] = input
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
