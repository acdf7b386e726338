/*
 * Builds the photo frame editor from its launching intent and starts loading the frame list.
 * onCreate wraps the inflated layout in a FrameEditBinding and reads the frame kind, which is
 * Frame12 when absent, along with the first frame name and the label. It then hands the frame view
 * to a FrameEditState and gives the view a PNG path named after the kind. The save button goes
 * through ClickDispatcher with code 22, and the list is requested from FRAME_SERVER with a
 * FrameListCallback that holds the adapter.
 */
package com.widgetbox.lib.framewidget

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.click.ClickDispatcher
import com.galnerel.edit.studio.R
import com.lib.request.NodeBean
import com.lib.request.Request
import databinding.FrameEditBinding
import frame.widget.FrameAdapter
import frame.widget.FrameEditState
import frame.widget.FrameListCallback
import java.io.File

/**
 * The photo frame widget's editor: the frames of the widget's kind ("frame_key", such as Frame12
 * or Frame17) from the server to choose from, the frame chosen (at first the one named
 * "frame_name") and its saving as an image.
 */
class FrameEditActivity : AppCompatActivity() {
    lateinit var binding: FrameEditBinding
    lateinit var frameKey: String
    val frames = ArrayList<Any>()
    var cachedFrames: ArrayList<NodeBean<FrameWidgetBean>>? = null
    lateinit var selectedFrame: FrameWidgetBean
    var copyFiles = ArrayList<String>()
    var defaultLabel = ""
    val frameView get() = binding.frameView
    private lateinit var editState: FrameEditState

    /**
     * currentFrame and currentBean both return selectedFrame, so callers get the same bean either
     * way.
     */
    fun currentFrame() = selectedFrame

    fun currentBean() = selectedFrame

    fun editState() = editState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameEditBinding(layoutInflater.inflate(R.layout.lib_frame_edit_activity, null))
        setContentView(binding.root)
        frameKey = intent.getStringExtra("frame_key") ?: "Frame12"
        selectedFrame = FrameWidgetBean().apply { frame_name = intent.getStringExtra("frame_name").orEmpty() }
        defaultLabel = intent.getStringExtra("frame_label").orEmpty()
        // frameView reads binding, so this line and the next must come after binding is assigned,
        // or the lateinit access throws.
        editState = FrameEditState(frameView)
        // For "Frame17" the image goes to frame_widget/Frame17.png in the app's external files
        // directory, one file per kind.
        frameView.savePath = File(getExternalFilesDir(null), "frame_widget/$frameKey.png").absolutePath
        binding.saveButton.setOnClickListener(ClickDispatcher(this, 22))
        val adapter = FrameAdapter(this, binding.recyclerView, this, ArrayList())
        Request.requestData(this, FRAME_SERVER, "frame_widget", "cmn-frame-widget",
            FrameListCallback(this, adapter), FrameWidgetBean::class.java)
    }

    companion object {
        const val FRAME_SERVER = "https://files.widget-store.example/frame/"
    }
}
