/*
 * Completes adding an app widget with the given host view, then leaves spring-loaded drag mode.
 */
package com.model.creative.launcher

import android.app.Activity
import android.appwidget.AppWidgetHostView

internal class CompleteAddAppWidgetRunnable(
    private val appWidgetId: Int,
    private val resultCode: Int,
    private val layout: AppWidgetHostView,
    private val launcher: Launcher
) : Runnable{
    override fun run() {
        // Container and screen are read from the launcher's pending add info when this runs, so
        // that info must be set first; the exit flag passed below is false only for
        // RESULT_CANCELED.
        Launcher.completeAddAppWidget(
            launcher,
            appWidgetId,
            Launcher.getPendingAddInfo(launcher).container,
            Launcher.getPendingAddInfo(launcher).screenId,
            layout,
            Launcher.getPendingAddWidgetInfo(launcher)
        )
        // exit spring loaded mode if necessary
        launcher.exitSpringLoadedDragModeDelayed(resultCode != Activity.RESULT_CANCELED, false)
    }
}
