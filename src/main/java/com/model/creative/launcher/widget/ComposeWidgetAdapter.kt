package com.model.creative.launcher.widget

import androidx.recyclerview.widget.RecyclerView

/** The style sheet's list adapter, which the sheet writes as an anonymous class. */
typealias ComposeWidgetAdapter = RecyclerView.Adapter<RecyclerView.ViewHolder>
