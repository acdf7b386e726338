/*
 * Looks up the trim screen's views once, when it is built from the inflated video_clip_activity
 * layout, and exposes them as typed properties. getRoot returns that layout so the activity can
 * set it as its content.
 */
package com.videoclip

import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.viewbinding.ViewBinding
import com.model.creative.launcher.R

/** Views of layout video_clip_activity. */
class VideoClipBinding(private val rootView: View) : ViewBinding {
    /**
     * Each property has a non-null type, so a missing id makes construction fail here rather than
     * at first use.
     */
    val videoView: VideoView = rootView.findViewById(R.id.clip_video)
    val rangeText: TextView = rootView.findViewById(R.id.clip_range)
    val clipContainer: ClipContainer = rootView.findViewById(R.id.clip_container)
    val speedBar: SeekBar = rootView.findViewById(R.id.clip_speed)
    val fitSwitch: CompoundButton = rootView.findViewById(R.id.clip_fit)
    val backButton: View = rootView.findViewById(R.id.clip_back)
    val saveButton: View = rootView.findViewById(R.id.clip_save)
    val progressMask: View = rootView.findViewById(R.id.clip_progress_mask)
    val progressBar: ProgressBar = rootView.findViewById(R.id.clip_progress)

    override fun getRoot(): View = rootView
}
