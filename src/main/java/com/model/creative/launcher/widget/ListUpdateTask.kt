package com.model.creative.launcher.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ironsource.rz

/** A newer style list replaces the shown one: the same work as rz kind 1. */
class ListUpdateTask(
    items: ArrayList<ClockFreeStyleBean>,
    list: ArrayList<ClockFreeStyleBean>,
    recyclerView: RecyclerView,
    progress: View
) : Runnable by rz(items, null, list, recyclerView, progress, 1)
