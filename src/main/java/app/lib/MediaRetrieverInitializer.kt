package app.lib

import android.media.MediaMetadataRetriever

/** Points a media retriever at the data that a frame is read from. */
interface MediaRetrieverInitializer {
    fun initialize(retriever: MediaMetadataRetriever, data: Any)
}
