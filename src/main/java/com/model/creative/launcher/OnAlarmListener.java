/*
 * Single-method callback interface; onAlarm takes no arguments and returns nothing.
 */
package com.model.creative.launcher;

public interface OnAlarmListener {
    void onAlarm();
}
