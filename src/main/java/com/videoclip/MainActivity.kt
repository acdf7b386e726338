/*
 * Lets the user pick a video and passes it on to be trimmed. startAction and startPicker both open
 * the video selector for a result under the given request code. onActivityResult takes the first
 * picked video's Uri and starts VideoClipActivity with it as the intent's data.
 */
package com.videoclip

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.click.ClickDispatcher
import app.click.ClickRouter
import com.gallery.imageselector.VideoSelectorActivity
import com.model.creative.launcher.R

/**
 * The video clipping home: each of its buttons (request codes 1001 and 1002) asks the video picker
 * for a video, and the one picked is trimmed in VideoClipActivity.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_clip_main)
        findViewById<android.view.View>(R.id.video_clip_start).setOnClickListener(ClickDispatcher(this, 13))
        findViewById<android.view.View>(R.id.video_clip_pick).setOnClickListener(ClickRouter(this, 13))
    }

    fun startAction(requestCode: Int) {
        startPicker(requestCode)
    }

    fun startPicker(requestCode: Int) {
        startActivityForResult(Intent(this, VideoSelectorActivity::class.java), requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first Uri of the "videos" list is used; a null intent or an empty list gives
        // null.
        val video = data?.getParcelableArrayListExtra<Uri>("videos")?.firstOrNull()
        // The request code is not checked, so both codes lead to the same trim screen; a cancelled
        // or empty pick opens nothing.
        if (resultCode == RESULT_OK && video != null) {
            startActivity(Intent(this, VideoClipActivity::class.java).setData(video))
        }
    }
}
