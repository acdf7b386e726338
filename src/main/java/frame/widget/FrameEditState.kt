package frame.widget

import com.widgetbox.lib.framewidget.FrameWidgetBean

/**
 * What the frame editor shows: the frame chosen (null with mode 17, no frame) and its label; each
 * change is shown at once in view.
 */
class FrameEditState(val view: FrameEditView) {
    var mode = 0
    var selected: FrameWidgetBean? = null
        set(value) {
            field = value
            view.showFrame(value)
        }

    fun setLabel(label: String) {
        view.label.text = label
    }
}
