/*
 * Binds frame thumbnails for FrameEditActivity into a grid. Positions below extraItems.size show
 * image resource ids from extraItems, and later positions show FrameWidgetBean entries from the
 * activity's frames list. The constructor attaches itself to the given RecyclerView and picks the
 * column count and layoutMode. That mode sets each cell's size here and the offsets in
 * GridSpacingDecoration.
 */
package frame.widget

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.request.Request
import com.widgetbox.lib.framewidget.FrameEditActivity
import com.widgetbox.lib.framewidget.FrameWidgetBean
import databinding.ItemFrameBinding

class FrameAdapter(
    activity: FrameEditActivity,
    rv: RecyclerView,
    myFrameEditActivity: FrameEditActivity,
    extraItems: ArrayList<Any>
) : RecyclerView.Adapter<FrameViewHolder>() {
    private val extraItems: ArrayList<Any>
    private val activity: FrameEditActivity
    private val context: FrameEditActivity
    /**
     * Starts at 1, but the constructor replaces it with 2 or 8 before the adapter is attached. It
     * is public so GridSpacingDecoration can read it.
     */
    var layoutMode: Int

    override fun getItemCount(): Int {
        return extraItems.size + activity.frames.size
    }

    override fun onBindViewHolder(viewHolder2: FrameViewHolder, i: Int) {
        val preview = viewHolder2.preview
        val params = preview.root.layoutParams
        when (layoutMode) {
            8 -> {
                // The cell is square at 27% of the screen width: on a 1080 px screen, 0.27 * 1080
                // = 291.6, which truncates to 291 px.
                params.width = (27 * 0.01f * Resources.getSystem().getDisplayMetrics().widthPixels).toInt()
                params.height = (27 * 0.01f * Resources.getSystem().getDisplayMetrics().widthPixels).toInt()
            }
            2 -> {
                // The cell is 42% of the width, with half that as its height: a 1080 px screen
                // gives 453 by 226 px.
                params.width = (42 * 0.01f * Resources.getSystem().getDisplayMetrics().widthPixels).toInt()
                params.height = params.width / 2
            }
            else -> {
                params.width =
                    (32f * Resources.getSystem().getDisplayMetrics().density).toInt()
                params.height =
                    (32f * Resources.getSystem().getDisplayMetrics().density).toInt()
            }
        }

        val selectedFrom1 = preview.selectedFrom
        // Hidden first because a recycled view may still show the badge from an earlier binding.
        selectedFrom1.visibility = View.GONE
        val iv = preview.iv
        if (i < extraItems.size) {
            // Only Int or Long entries are used as resource ids; any other extra leaves the
            // recycled image as it was.
            if (extraItems[i] is Int || extraItems[i] is Long) {
                iv.setImageResource((extraItems[i] as Number).toInt())
            }
        } else {
            // Frame entries are offset by the number of extras, so with 2 extras position 5 reads
            // frames[3].
            val StickerBean = activity.frames[i - extraItems.size] as FrameWidgetBean
            val frame_name = StickerBean.frame_name
            val prevew = StickerBean.frame_preview

            Request.setPreview(context, iv, frame_name, prevew, 16)
            if (StickerBean == activity.currentFrame()) {
                selectedFrom1.visibility = View.VISIBLE
            } else {
                selectedFrom1.visibility = View.GONE
            }
        }
        iv.setOnClickListener(ItemClickListener(activity, i, this, 0))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): FrameViewHolder {
        val a2 = DataBindingUtil.inflate<ItemFrameBinding>(
            LayoutInflater.from(activity.getBaseContext()),
            2131558688, viewGroup, false
        )
        val gVar = FrameViewHolder(a2.root)
        gVar.preview = a2
        return gVar
    }

    init {
        layoutMode = 1
        context = myFrameEditActivity
        this.extraItems = extraItems
        this.activity = activity
        val key: String = activity.frameKey
        // The numeric part of the frame key picks the grid layout
        if (key.replace("Frame", "").toInt() > 16) {
            layoutMode = 2
            rv.layoutManager = GridLayoutManager(myFrameEditActivity, 2, RecyclerView.VERTICAL, false)
        } else {
            layoutMode = 8
            rv.layoutManager = GridLayoutManager(myFrameEditActivity, 3, RecyclerView.VERTICAL, false)
        }
        rv.setAdapter(this)
        rv.addItemDecoration(GridSpacingDecoration(this))
    }
}
