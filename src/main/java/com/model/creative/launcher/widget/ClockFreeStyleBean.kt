/*
 * Describes one free-style clock widget style: its layers, preview sources, download location,
 * font and grid span, which defaults to 2 by 2.
 */
package com.model.creative.launcher.widget

import androidx.annotation.Keep

@Keep
class ClockFreeStyleBean {
    companion object {
        /**
         * The current format version, given to every newly built bean as its version.
         */
        const val sLastVersion = 1
    }

    @Keep
    var version: Int = sLastVersion

    @Keep
    var name: String = ""

    @Keep
    var preview_name: String = ""

    @Keep
    var preivewUrl: String = ""

    @Keep
    var download_url: String = ""

    @Keep
    var layer: Array<ClockFreeStyleLayerBean> = arrayOf<ClockFreeStyleLayerBean>()

    @Keep
    var span_x: Int = 2

    @Keep
    var span_y: Int = 2

    @Keep
    var font: String = "";

    constructor() {
    }

}
