/*
 * Fills the decoration list of the icon-edit bottom sheet from a list of nodes. It hides the
 * holder's progress bar, keeps only nodes tagged "dec", wraps them in a new DecorationAdapter and
 * attaches that adapter to the holder's RecyclerView. The two branches differ only in the callback
 * handed to the adapter, which type selects. It touches views, so it must run on the main thread.
 */
package icon.edit

import android.view.View
import app.theme.preview.LambdaDispatcher
import com.android.customization.model.decorator.IconMarkBean
import com.lib.request.NodeBean
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment

class DecorationFilterTask(
    decorationViewHolder2: ColorIconEditBottomDialogFragment.DecorationViewHolder,
    colorIconEditBottomDialogFragment2: ColorIconEditBottomDialogFragment,
    arrayList: ArrayList<Any>,
    myInt: Int
) : Runnable {
    /**
     * 0 selects the LambdaDispatcher callback; any other value selects c_2.
     */
    private val type: Int
    private val holder: ColorIconEditBottomDialogFragment.DecorationViewHolder
    private val fragment: ColorIconEditBottomDialogFragment
    private val nodes: ArrayList<Any>
    override fun run() {
        when (type) {
            0 -> run {
                holder.progressBar.visibility = View.GONE
                val arrayList2: ArrayList<Any> = ArrayList<Any>()
                val iterator: Iterator<*> = nodes.iterator()
                while (iterator.hasNext()) {
                    // Each entry must be a NodeBean whose resources is an IconMarkBean, or the
                    // casts throw. An empty list still installs an empty adapter.
                    val nodeBean: NodeBean<*> = iterator.next() as NodeBean<*>
                    if ((nodeBean.resources as IconMarkBean).tag == "dec") {
                        arrayList2.add(nodeBean)
                    }
                }
                val callback = LambdaDispatcher(holder, 19)
                holder.decorationAdapter = ColorIconEditBottomDialogFragment.DecorationAdapter(
                    fragment, arrayList2, callback
                )
                // The holder keeps the new adapter, replacing any adapter set by an earlier run.
                holder.recyclerView.setAdapter(holder.decorationAdapter)
            }
            else -> run {
                holder.progressBar.visibility = View.GONE
                val arrayList2: ArrayList<Any> = ArrayList<Any>()
                val iterator: Iterator<*> = nodes.iterator()
                while (iterator.hasNext()) {
                    // The same filter as the first branch: a cast failure throws, and only "dec"
                    // tags are kept.
                    val nodeBean: NodeBean<*> = iterator.next() as NodeBean<*>
                    if ((nodeBean.resources as IconMarkBean).tag == "dec") {
                        arrayList2.add(nodeBean)
                    }
                }
                val callback = androidx.room.support.c_2(holder, 11)
                holder.decorationAdapter = ColorIconEditBottomDialogFragment.DecorationAdapter(
                    fragment, arrayList2, callback
                )
                holder.recyclerView.setAdapter(holder.decorationAdapter)
            }
        }
    }

    init {
        type = myInt
        holder = decorationViewHolder2
        fragment = colorIconEditBottomDialogFragment2
        nodes = arrayList
    }
}
