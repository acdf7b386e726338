/*
 * Maps a flat array of twelve views onto four faces with three hands each: face n takes indexes
 * 3(n-1), 3(n-1)+1 and 3(n-1)+2 as its hour, minute and second hands. A shorter array throws
 * ArrayIndexOutOfBoundsException in the constructor, and a longer one has its extra entries
 * ignored.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout clock_widget_ios: the hands of its four clock faces. */
public abstract class ClockWidgetIosBinding extends ViewDataBinding {
    public final View clockHour1, clockMinute1, clockSecond1;
    public final View clockHour2, clockMinute2, clockSecond2;
    public final View clockHour3, clockMinute3, clockSecond3;
    public final View clockHour4, clockMinute4, clockSecond4;

    protected ClockWidgetIosBinding(Object bindingComponent, View root, int localFieldCount, View[] hands) {
        super(bindingComponent, root, localFieldCount);
        clockHour1 = hands[0];
        clockMinute1 = hands[1];
        clockSecond1 = hands[2];
        clockHour2 = hands[3];
        clockMinute2 = hands[4];
        clockSecond2 = hands[5];
        // Face 3, for example, takes indexes 6, 7 and 8.
        clockHour3 = hands[6];
        clockMinute3 = hands[7];
        clockSecond3 = hands[8];
        clockHour4 = hands[9];
        clockMinute4 = hands[10];
        clockSecond4 = hands[11];
    }
}
