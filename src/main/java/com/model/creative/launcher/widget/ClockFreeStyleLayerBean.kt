/*
 * Describes one clock layer as a type string, an optional position and an optional list of view
 * infos.
 */
package com.model.creative.launcher.widget

import androidx.annotation.Keep
import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo
import com.lib.widgetbox.clockcalenderwidget.data.ViewPosition

@Keep
class ClockFreeStyleLayerBean {
    @Keep
    var type: String = ""

    @Keep
    var position: ViewPosition? = null

    @Keep
    var views: ArrayList<ViewInfo>? = null

    constructor() {

    }

    /**
     * Each value reads through position, so a layer without one prints "width=null height=null
     * x=null y=null".
     */
    override fun toString(): String {
        val width = position?.width
        val height = position?.height
        val x = position?.x
        val y = position?.y
        return "width=$width height=$height x=$x y=$y";
    }
}
