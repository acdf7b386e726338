/*
 * Keeps a NewComposeWidgetView's song title, artist and play button in step with a media session
 * through MediaController callbacks.
 */
package com.model.creative.launcher.widget

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState

class NewComposeWidgetViewMediaCallback(
    private val widget: NewComposeWidgetView
) : MediaController.Callback() {

    override fun onMetadataChanged(metadata: MediaMetadata?) {
        super.onMetadataChanged(metadata)
        val view = widget
        // A null metadata object leaves the shown texts as they are. A missing key returns null,
        // and setting null text on a TextView shows it empty.
        if (metadata != null) {
            val title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
            val artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST)
            view.singerTv?.text = artist
            view.songTv?.text = title
        }
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        super.onPlaybackStateChanged(state)
        val view = widget
        state?.let {
            // Only STATE_PLAYING selects the button; paused, buffering, stopped and every other
            // state clear the selection.
            val isPlaying = it.state == PlaybackState.STATE_PLAYING
            view.musicButton?.isSelected = isPlaying
        }
    }
}
