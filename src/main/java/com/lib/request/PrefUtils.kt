package com.lib.request

import android.content.Context
import java.io.File

class PrefUtils {
    companion object {
        /** A folder of the app's files, made if missing. */
        @JvmStatic
        fun getFolder(context: Context, folder: String): File = File(context.filesDir, folder).apply { mkdirs() }

        @JvmStatic
        fun getFile(context: Context, folder: String, name: String): File = File(getFolder(context, folder), name)
    }
}
