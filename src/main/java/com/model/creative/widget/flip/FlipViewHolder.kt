package com.model.creative.widget.flip

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the flip widget's settings. */
class FlipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
