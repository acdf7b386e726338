/*
 * Accepts only file names starting with nullv; a null name is rejected.
 */
package com.lib.request

import java.io.File
import java.io.FilenameFilter

class SetPreview5Filter : FilenameFilter {
    override fun accept(dir: File?, name: String?): Boolean {
        return name?.startsWith("nullv") == true
    }
}
