/*
 * Handles item clicks in two settings chosen by layoutMode. Mode 0 selects a frame in
 * FrameEditActivity, and any other mode forwards the click to the Launcher hosting a
 * FolderSuperLayout. The host, position and adapter are fixed at construction, so each bound item
 * needs its own listener.
 */
package frame.widget

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.model.creative.launcher.Launcher
import com.model.creative.launcher.folder.FolderSuperLayout
import com.model.creative.launcher.folder.FolderSuperLayout.SuperFolderRvAdapter
import com.widgetbox.lib.framewidget.FrameEditActivity
import com.widgetbox.lib.framewidget.FrameWidgetBean

class ItemClickListener : View.OnClickListener {
    private val view: KeyEvent.Callback
    private val position: Int
    private val adapter: RecyclerView.Adapter<*>
    private val layoutMode: Int

    override fun onClick(v: View) {
        when (layoutMode) {
            // Frame selection inside FrameEditActivity
            0 -> {
                val activity = view as FrameEditActivity
                val editState1: FrameEditState = activity.editState()
                val frames = activity.frames
                val o = frames[position]
                // An entry that is not a FrameWidgetBean clears the selection and sets mode 17;
                // selectedFrame is replaced only for beans.
                if (o is FrameWidgetBean) {
                    editState1.selected = o
                } else {
                    editState1.selected = null
                    editState1.mode = 17
                }
                if (o is FrameWidgetBean) activity.selectedFrame = o
                activity.currentFrame().copyFiles = activity.copyFiles
                // The label is cleared and the whole adapter is refreshed, so each cell rebinds
                // against the new selection.
                activity.editState().setLabel("")
                (adapter as FrameAdapter).notifyDataSetChanged()
            }
            // Item click inside a FolderSuperLayout; the last item forwards the click to the parent
            else -> {
                val mySuperLayout2: FolderSuperLayout = view as FolderSuperLayout
                // Nothing happens unless the layout's context is a Launcher.
                if (mySuperLayout2.getContext() is Launcher) {
                    // With 5 items and the swiper closed, position 4 sends the parent view to
                    // Launcher.onClick. Any other position, or an open swiper, sends the clicked
                    // view.
                    if (mySuperLayout2.swiperOpen || position != (adapter as SuperFolderRvAdapter).itemCount - 1) {
                        (mySuperLayout2.getContext() as Launcher).onClick(v)
                    } else {
                        (mySuperLayout2.getContext() as Launcher).onClick(mySuperLayout2.getParent() as View)
                    }
                }
            }
        }
    }

    /**
     * The arguments are the host, the item position, the adapter and the mode. The host must be a
     * FrameEditActivity for mode 0 and a FolderSuperLayout otherwise.
     */
    constructor(myKeyEvent: KeyEvent.Callback, myInt: Int, myAdapter2: RecyclerView.Adapter<*>, myInt2: Int) {
        view = myKeyEvent
        position = myInt
        adapter = myAdapter2
        layoutMode = myInt2
    }
}
