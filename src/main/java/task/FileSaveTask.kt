package task

import com.lib.request.Request
import com.lib.request.util.DownloadParser
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

/**
 * Saves the body of a Request.downloadFile answer into file off the caller's thread: progress and
 * success go to callbacks, a failure to listener.
 */
class FileSaveTask(
    private val file: File,
    private val response: Response<ResponseBody?>,
    private val callbacks: ArrayList<Request.DownloadCallback>,
    private val listener: Request.DownloadCallback,
    kind: Int,
) : Runnable {
    override fun run() {
        try {
            DownloadParser.saveResponseBody(file, response.body(), callbacks)
        } catch (e: Exception) {
            listener.onError()
        }
    }
}
