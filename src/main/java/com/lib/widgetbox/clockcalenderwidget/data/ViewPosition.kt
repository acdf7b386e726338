package com.lib.widgetbox.clockcalenderwidget.data

import androidx.annotation.Keep

/** Where a layer of a free-style clock stands in its widget, and its size. */
@Keep
class ViewPosition {
    var width: Int = 0
    var height: Int = 0
    var x: Int = 0
    var y: Int = 0
}
