/*
 * Stand-in for the video clipping library that the video trim screen calls; the library is not
 * served here. It cuts [startTime, endTime] (ms) out of the video by copying the samples of every
 * track, from the sync frame at or before the start, into a new MP4 without re-encoding: the clip
 * keeps the video's own size and frame rate, and outputSize, frameRate, outputMode and setting
 * are only held as given.
 */
package clip

import android.content.ContentResolver
import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import android.net.Uri
import filter.ClipSetting
import media.Size
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService

class VideoClipper(val path: String?, val output: String) {
    /** Hears the progress, 0 to 1 (1 once the clip is written), or the failure. */
    interface Listener {
        fun reportProgress(i: Double)
        fun reportError(e: Exception)
    }

    var frameRate = 0
    var contentResolver: ContentResolver? = null
    var context: Context? = null
    var uri: Uri? = null
    var setting: ClipSetting? = null
    var outputMode = 0
    var outputSize: Size? = null
    var startTime = 0L
    var endTime = 0L
    var listener: Listener? = null
    var executor: ExecutorService? = null

    fun clip() {
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            if (uri != null) extractor.setDataSource(context!!, uri!!, null) else extractor.setDataSource(path!!)
            val clipMuxer = MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            muxer = clipMuxer
            val tracks = IntArray(extractor.trackCount) { i ->
                extractor.selectTrack(i)
                clipMuxer.addTrack(extractor.getTrackFormat(i))
            }
            clipMuxer.start()
            val startUs = startTime * 1000
            val endUs = endTime * 1000
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val buffer = ByteBuffer.allocate(1 shl 20)
            val info = MediaCodec.BufferInfo()
            var firstUs = -1L
            while (true) {
                buffer.clear()
                val size = extractor.readSampleData(buffer, 0)
                val timeUs = extractor.sampleTime
                if (size < 0 || timeUs > endUs) break
                if (firstUs < 0) firstUs = timeUs
                info.set(0, size, timeUs - firstUs, extractor.sampleFlags)
                clipMuxer.writeSampleData(tracks[extractor.sampleTrackIndex], buffer, info)
                listener?.reportProgress(((timeUs - startUs).toDouble() / (endUs - startUs)).coerceIn(0.0, 0.99))
                extractor.advance()
            }
            clipMuxer.stop()
            listener?.reportProgress(1.0)
        } catch (e: Exception) {
            listener?.reportError(e)
        } finally {
            extractor.release()
            muxer?.release()
            executor?.shutdown()
        }
    }
}
