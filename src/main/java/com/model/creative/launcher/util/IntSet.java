package com.model.creative.launcher.util;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A set of ints kept in ascending order.
 */
public final class IntSet {
    private final ArrayList<Integer> values = new ArrayList<>();

    public void add(int value) {
        int index = Collections.binarySearch(values, value);
        if (index < 0) {
            values.add(-index - 1, value);
        }
    }
}
