package app.notification.ui

import android.view.View

/** Pages that are already children of rootView, named by their view ids in page order. */
class ViewIdPagerSource(val rootView: View, val viewIds: List<Int>)
