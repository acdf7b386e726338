package com.videoclip

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.click.SeekListener
import app.theme.preview.SwitchCheckListener
import app.videoclip.ui.VideoClipClickListener
import java.io.File
import java.io.FileOutputStream
import kotlin.math.ceil
import kotlin.math.min

/**
 * Trims a video: the video comes as the intent's data or its "video_path" extra, the clip is
 * written to the "output_path" extra (or a file of the cache), and the range is chosen on the trim
 * bar. The result holds the chosen play speed as "video_speed".
 */
class VideoClipActivity : AppCompatActivity() {
    var videoUri: Uri? = null
    var duration = 0L
    var startTime = 0L
    var endTime = 0L
    var fitScreen = false
    var playSpeed = 1f
    val playerHolder = PlayerHolder(null, false)
    private lateinit var binding: VideoClipBinding

    fun getBinding(): VideoClipBinding = binding

    fun getVideoPath(): String? = intent.getStringExtra("video_path")

    fun getOutputPath(): String = intent.getStringExtra("output_path") ?: File(cacheDir, "clip.mp4").path

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoClipBinding(layoutInflater.inflate(com.model.creative.launcher.R.layout.video_clip_activity, null))
        setContentView(binding.root)
        videoUri = intent.data
        val path = getVideoPath()
        val retriever = MediaMetadataRetriever()
        if (videoUri != null) {
            retriever.setDataSource(this, videoUri)
            binding.videoView.setVideoURI(videoUri)
        } else if (path != null) {
            retriever.setDataSource(path)
            binding.videoView.setVideoPath(path)
        }
        binding.videoView.setOnPreparedListener { player -> playerHolder.mediaPlayer = player; playerHolder.isPrepared = true }
        binding.saveButton.setOnClickListener(VideoClipClickListener(this, 0))
        binding.backButton.setOnClickListener(VideoClipClickListener(this, 1))
        binding.speedBar.setOnSeekBarChangeListener(SeekListener(this, 3))
        binding.fitSwitch.setOnCheckedChangeListener(SwitchCheckListener(this, 2))
        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        binding.clipContainer.onRange = { start, end, _ ->
            startTime = start
            endTime = end
            binding.rangeText.text = "${start / 1000.0}s - ${end / 1000.0}s"
        }
        binding.clipContainer.onSeek = { position, _ -> binding.videoView.seekTo(position.toInt()) }
        // Ten thumbnails span the bar's inner width, which shows at most 30 s.
        val count = if (duration > 0) ceil(10.0 * duration / min(duration, 30000L)).toInt() else 0
        binding.clipContainer.setVideo(duration, List(count) { null })
        Thread {
            val paths = try {
                List(count) { i -> runCatching { saveFrame(retriever, i * duration * 1000 / count, i) }.getOrNull() }
            } finally {
                retriever.release()
            }
            runOnUiThread { binding.clipContainer.setVideo(duration, paths) }
        }.start()
    }

    private fun saveFrame(retriever: MediaMetadataRetriever, timeUs: Long, index: Int): String? {
        val frame = retriever.getFrameAtTime(timeUs) ?: return null
        val file = File(cacheDir, "clip_thumb_$index.png")
        FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /** The fit-screen switch: the preview takes the screen's shape, as the clip will be cut, or fills its space again. */
    fun onOptionChanged(fit: Boolean) {
        val params = binding.videoView.layoutParams
        val metrics = resources.displayMetrics
        params.width = if (fit) binding.videoView.height * metrics.widthPixels / metrics.heightPixels else ViewGroup.LayoutParams.MATCH_PARENT
        binding.videoView.layoutParams = params
    }

    fun hideProgress() {
        binding.progressMask.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }
}
