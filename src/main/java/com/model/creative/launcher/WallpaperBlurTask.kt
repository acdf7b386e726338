/*
 * Builds the blurred wallpaper with the application context; any exception is caught and reported
 * to the analytics service with the ljh_ prefix and its stack trace, so run never passes it on.
 */
package com.model.creative.launcher

import android.util.Log

import com.welrovan.theme.store.util.WallpaperUtils
import com.umeng.analytics.MobclickAgent

internal class WallpaperBlurTask : Runnable {
    override fun run() {

        try {
            WallpaperUtils.buildWallpaperBlur(LauncherApplication.getContext())
        } catch (e: Exception) {
            MobclickAgent.reportError(
                LauncherApplication.getContext(),
                "ljh_" + Log.getStackTraceString(e)
            )
        }
    }
}
