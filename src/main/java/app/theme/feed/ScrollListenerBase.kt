package app.theme.feed

import androidx.recyclerview.widget.RecyclerView

/** Base of the feed's scroll listeners: scroll events do nothing unless a subclass acts on them. */
open class ScrollListenerBase : RecyclerView.OnScrollListener()
