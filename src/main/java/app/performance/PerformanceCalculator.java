/*
 * Reduces a list of (PerformanceLevel, weight) pairs to one level by a weighted average of the
 * levels' numbers. UNKNOWN pairs are removed first. The average of what remains is floored and
 * matched against the enum entries by level number, and UNKNOWN is returned when no entry matches.
 */
package app.performance;

import com.blinkit.droiddex.constants.PerformanceLevel;

import kotlin.Pair;
import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.math.MathKt;

public abstract class PerformanceCalculator {
    public static final PerformanceLevel calculateLevel(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Pair) next).getFirst() != PerformanceLevel.UNKNOWN) {
                arrayList2.add(next);
            }
        }
        Iterator it2 = arrayList2.iterator();
        float f = 0.0f;
        float f2 = 0.0f;
        while (it2.hasNext()) {
            Pair pair = (Pair) it2.next();
            PerformanceLevel performanceLevel3 = (PerformanceLevel) pair.getFirst();
            float floatValue = ((Number) pair.getSecond()).floatValue();
            f += performanceLevel3.getLevel() * floatValue;
            f2 += floatValue;
        }
        PerformanceLevel.Companion companion = PerformanceLevel.Companion;
        // With a weight sum of zero, including an empty or all-UNKNOWN list, the level is 0.
        // Example: level 3 with weight 2 and level 1 with weight 1 give 7/3 ≈ 2.33, which is
        // floored to 2.
        int roundedLevel = f2 == 0.0f ? 0 : MathKt.roundToInt((float) Math.floor(f / f2));
        companion.getClass();
        Iterator it3 = PerformanceLevel.getEntries().iterator();
        PerformanceLevel performanceLevel4 = null;
        while (it3.hasNext()) {
            PerformanceLevel performanceLevel5 = (PerformanceLevel) it3.next();
            if (performanceLevel5.getLevel() == roundedLevel) {
                performanceLevel4 = performanceLevel5;
                break;
            }
        }
        PerformanceLevel performanceLevel6 = performanceLevel4;
        // Null here means no entry's level equals the computed number.
        return performanceLevel6 == null ? PerformanceLevel.UNKNOWN : performanceLevel6;
    }
}
