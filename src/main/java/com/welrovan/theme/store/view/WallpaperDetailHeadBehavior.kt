package com.welrovan.theme.store.view

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** Behaviour of the wallpaper detail's header above its list. */
class WallpaperDetailHeadBehavior : CoordinatorLayout.Behavior<View>()
