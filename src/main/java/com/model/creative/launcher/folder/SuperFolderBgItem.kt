/*
 * Holds one folder background entry as mutable properties, with @Keep on most of them so shrinking
 * leaves their names, including the underscored ones, available for name-based parsing.
 */
package com.model.creative.launcher.folder

import androidx.annotation.Keep

@Keep
class SuperFolderBgItem {
    @Keep
    var name: String? = null

    @Keep
    var previewUrl: String? = null


    var version: Int = 1

    /**
     * These string fields default to empty rather than null.
     */
    @Keep
    var filePath: String = ""

    @Keep
    var move_action: String = ""

    @Keep
    var download_url: String? = null

    @Keep
    var bg_name: String = "";


    @Keep
    var lt_name: String = ""

    @Keep
    var lb_name: String = ""

    @Keep
    var rt_name: String = ""

    @Keep

    var rb_name: String = ""


    @Keep
    var grid_type: Int = 0



}
