package com.welrovan.toolboxlib.views

import android.content.Context
import android.widget.FrameLayout

/** A wallpaper of the toolbox screen, which hands the chosen one back to the app that asked. */
open class ToolboxWallpaperView(context: Context) : FrameLayout(context)
