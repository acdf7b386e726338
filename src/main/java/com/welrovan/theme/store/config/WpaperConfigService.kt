package com.welrovan.theme.store.config

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import com.lib.request.Request
import java.io.File

/**
 * The store's wallpaper list: a JSON config ("wallpapers": [...]) downloaded into the app's files,
 * again when it is over 12 hours old (h) or when asked (start); test mode takes the test config.
 * Once a config has arrived the app is told, so the store's wallpaper pages show it.
 */
object WpaperConfigService {
    /** The version of the config format this build reads. */
    const val CONFIG_VERSION = 1
    private const val MAX_AGE = 12 * 60 * 60 * 1000L
    private var configFile: File? = null

    /** Downloads the config unless a fresh one is kept; done (when given) hears how a download ends. */
    @JvmStatic
    @JvmOverloads
    fun h(context: Context, done: Request.DownloadCallback? = null) {
        val file = file(context)
        if (!file.exists() || System.currentTimeMillis() - file.lastModified() > MAX_AGE) start(context, done)
    }

    /** Downloads the config now; the old one is kept until the new one has arrived. */
    @JvmStatic
    @JvmOverloads
    fun start(context: Context, done: Request.DownloadCallback? = null) {
        val file = file(context)
        val test = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("wallpaper_test_mode", false)
        val url = if (test) "https://resources.example/test/wallpaper_config.json" else "https://config-service.example/wallpaper/wallpaper_config.json"
        val download = File(file.parentFile, "wallpaper_config.download")
        Request.downloadFile(context, url, download, object : Request.DownloadCallback {
            override fun onProgress(read: Long, total: Long) {}
            override fun onError() {
                done?.onError()
            }
            override fun onSuc() {
                download.renameTo(file)
                context.sendBroadcast(Intent("com.welrovan.theme_WALLPAPER_ONLINE_ACTION").setPackage(context.packageName))
                done?.onSuc()
            }
        })
    }

    /** The kept config's JSON, null before one was downloaded. */
    @JvmStatic
    fun loadWallpaperConfig(): String? = configFile?.takeIf { it.exists() }?.readText()

    private fun file(context: Context): File =
        File(context.filesDir, "wallpaper_config.json").also { configFile = it }
}
