package com.videoclip

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The video clipping home: its actions ask for a video, and the one picked is trimmed in
 * VideoClipActivity.
 */
class MainActivity : AppCompatActivity() {
    fun startAction(requestCode: Int) {
        startPicker(requestCode)
    }

    fun startPicker(requestCode: Int) {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val video = data?.data
        if (resultCode == RESULT_OK && video != null) {
            startActivity(Intent(this, VideoClipActivity::class.java).setData(video))
        }
    }
}
