/*
 * An AsyncTask that resets the button's progress and streams the URL into dir/<name>.zip on a
 * background thread with OkHttp, reporting percent progress to the button. On the main thread a
 * null result sets the button back to state 0 and shows a failure toast. Otherwise the bean is
 * marked downloaded and a WallpaperTask is started on the zip, with dir plus the theme name as its
 * target.
 */
package storeui

import android.content.Context
import android.os.AsyncTask
import android.widget.Toast
import app.wallpaper.task.WallpaperTask
import com.welrovan.theme.store.ThemeDetailActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads a store theme's zip into the themes' folder, showing the progress on the detail
 * screen's button, then has it unpacked into a folder of the theme's name.
 */
class ThemeDownloadTask(
    private val context: Context,
    private val url: String,
    private val dir: String,
    private val activity: ThemeDetailActivity
) : AsyncTask<Void, Int, File?>() {

    override fun onPreExecute() {
        activity.binding.downloadButton.setProgress(0)
    }

    override fun doInBackground(vararg params: Void?): File? {
        val zip = File(dir, activity.dataBean.name + ".zip")
        try {
            zip.parentFile?.mkdirs()
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // A failed status or a missing body returns null before anything is written, and
                // onPostExecute then reports the failure.
                if (!response.isSuccessful || body == null) return null
                val total = body.contentLength()
                body.byteStream().use { input ->
                    zip.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            // contentLength is -1 when the size is unknown, so progress is only
                            // published for a positive total; 4 MB read of an 8 MB body publishes
                            // 50.
                            if (total > 0) publishProgress((done * 100 / total).toInt())
                        }
                    }
                }
            }
            return zip
        } catch (e: Exception) {
            // Any exception, including one in the middle of the stream, deletes the zip, so no
            // partial file is left behind, and returns null.
            zip.delete()
            return null
        }
    }

    override fun onProgressUpdate(vararg values: Int?) {
        activity.binding.downloadButton.setProgress(values[0] ?: 0)
    }

    override fun onPostExecute(result: File?) {
        if (result == null) {
            activity.binding.downloadButton.setState(0)
            Toast.makeText(context, com.welrovan.theme.R.string.theme_download_failed, Toast.LENGTH_SHORT).show()
            return
        }
        activity.binding.downloadButton.setState(3)
        activity.dataBean.downloaded = true
        // dir is joined directly to the name, so the target folder lands inside dir only when dir
        // ends with a separator.
        WallpaperTask(result.path, dir + activity.dataBean.name, activity).execute()
    }
}
