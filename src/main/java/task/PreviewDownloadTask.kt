package task

import android.content.Context
import com.lib.request.R
import com.lib.request.Request
import com.lib.request.services.NodeService
import com.lib.request.util.DownloadParser
import java.io.File

/**
 * Fetches a preview archive into resFile and shows it in the views that Request.setPreview left
 * waiting for it: each view still tagged with this archive gets the file that its pref2 tag
 * names. A failed download, or one without that file, leaves them empty, and the next setPreview
 * tries again.
 */
class PreviewDownloadTask(
    private val urlZip: String,
    private val resFile: File,
    private val context: Context,
    private val mainColor: Int,
) : Runnable {
    override fun run() {
        try {
            val service = Request.createRetrofit(Request.createClient(context), "https://files.example/")
                .create(NodeService::class.java)
            DownloadParser.saveResponseBody(resFile, service.download(urlZip).execute().body(), ArrayList())
        } catch (e: Exception) {
        }
        val views = synchronized(Request.pendingPreviews) { Request.pendingPreviews.remove(urlZip) }
        for (ref in views.orEmpty()) {
            val view = ref.get() ?: continue
            view.post {
                // a view bound to another archive meanwhile is left alone
                if (view.getTag(R.id.pref1) == urlZip) {
                    val name = File(view.getTag(R.id.pref2) as String).name.removeSuffix(".svg")
                    if (Request.findResourceFile(context, name, urlZip) != null) Request.setPreview(context, view, name, urlZip, mainColor)
                }
            }
        }
    }
}
