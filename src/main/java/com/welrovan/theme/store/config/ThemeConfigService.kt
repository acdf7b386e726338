package com.welrovan.theme.store.config

import android.content.Context
import android.preference.PreferenceManager
import com.lib.request.Request
import java.io.File

/**
 * The store's theme list: a JSON config ("themes": [...]) downloaded into the app's files, again
 * when it is over 12 hours old or when asked; test mode takes the test config.
 */
object ThemeConfigService {
    const val CONFIG_KEY = "theme_config"
    private const val MAX_AGE = 12 * 60 * 60 * 1000L
    private var configFile: File? = null

    /** Downloads the config unless a fresh one is kept. */
    @JvmStatic
    fun start(context: Context?) {
        val file = file(context ?: return)
        if (!file.exists() || System.currentTimeMillis() - file.lastModified() > MAX_AGE) refresh(context)
    }

    /** Downloads the config now; the old one is kept until the new one has arrived. */
    @JvmStatic
    fun refresh(context: Context) {
        val file = file(context)
        val test = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("theme_test_mode", false)
        val url = if (test) "https://resources.example/test/theme_config.json" else "https://config-service.example/theme/theme_config.json"
        val download = File(file.parentFile, "$CONFIG_KEY.download")
        Request.downloadFile(context, url, download, object : Request.DownloadCallback {
            override fun onProgress(read: Long, total: Long) {}
            override fun onError() {}
            override fun onSuc() {
                download.renameTo(file)
            }
        })
    }

    /** The kept config's JSON, null before one was downloaded. */
    @JvmStatic
    fun loadThemeConfig(): String? = configFile?.takeIf { it.exists() }?.readText()

    private fun file(context: Context): File =
        File(context.filesDir, "$CONFIG_KEY.json").also { configFile = it }
}
