package com.welrovan.theme.store.view

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.theme.R

/** The views of a store feed ("store_feed_view"): its list and the loading spinner over it. */
class FeedViewBinding(val root: View) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val loadingView: ProgressBar = root.findViewById(R.id.loadingView)
}
