package com.lib.request

import android.content.Context
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The last JSON and its version per cache key (in the "request" preferences), and the files that
 * downloads are saved and unpacked into.
 */
class PrefUtils {
    companion object {
        // folder under <external files>/res that preview archives unpack into
        const val resFolderName = "preview"

        fun getCachedJson(context: Context, url: String): String = prefs(context).getString(url, "")!!

        fun saveCachedJson(context: Context?, url: String?, json: String) {
            prefs(context!!).edit().putString(url, json).apply()
        }

        fun getCachedVersion(context: Context, url: String): Int = prefs(context).getInt(url + "_version", 0)

        fun saveCachedVersion(context: Context?, version: Int, url: String?) {
            prefs(context!!).edit().putInt(url + "_version", version).apply()
        }

        // <external files>/res/<folder>/<name>
        fun resolveResourceFile(context: Context, folder: String, name: String): File =
            File(File(File(context.getExternalFilesDir(null), "res"), folder), name)

        fun resolveFile(context: Context, name: String): File = resolveResourceFile(context, resFolderName, name)

        fun deleteFile(file: File) {
            file.deleteRecursively()
        }

        // unpacks "a.zip" into the folder "a" beside it
        fun unzipFile(zip: File) {
            val folder = File(zip.parentFile, zip.name.removeSuffix(".zip"))
            ZipInputStream(zip.inputStream()).use { input ->
                var entry = input.nextEntry
                while (entry != null) {
                    val file = File(folder, entry.name)
                    if (!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                        // entries that resolve outside the folder are not unpacked
                    } else if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        file.parentFile?.mkdirs()
                        file.outputStream().use { input.copyTo(it) }
                    }
                    entry = input.nextEntry
                }
            }
        }

        /** A folder of the app's files, made if missing. */
        @JvmStatic
        fun getFolder(context: Context, folder: String): File = File(context.filesDir, folder).apply { mkdirs() }

        @JvmStatic
        fun getFile(context: Context, folder: String, name: String): File = File(getFolder(context, folder), name)

        private fun prefs(context: Context) = context.getSharedPreferences("request", Context.MODE_PRIVATE)
    }
}
