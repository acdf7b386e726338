/*
 * Shows a bottom sheet that lists widget styles in a two-column grid for the widget held in
 * composeWidgetView. The adapter and the item decoration both read one shared items list, which
 * starts empty. A Request callback fills that list later by posting tasks to the root view. Each
 * bound item gets a click listener that carries the item, this fragment, the widget id, the
 * adapter, the list and the spinner.
 */
package com.model.creative.launcher.widget

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ironsource.rz
import com.lib.request.NodeBean
import com.lib.request.Request
import com.model.creative.launcher.R
import com.model.creative.launcher.databinding.WidgetThemesItemLayoutBinding
import com.model.creative.widget.OSBasicWidget
import com.google.gson.reflect.TypeToken
import app.async.tasks.ComposeWidgetUiTask
import util.CommonUtil

class ComposeWidgetBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * This must be set before the view is created, because lateinit throws on first read. Its
     * concrete class picks the request source, and each bind reads its id and current type.
     */
    lateinit var composeWidgetView: OSBasicWidget

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.widget_layout, container, false)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        val progress = rootView.findViewById<View>(R.id.progress)
        progress.visibility = View.VISIBLE
        recyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        val items = arrayListOf<ClockFreeStyleBean>()
        // The decoration holds the same list object, so it sees entries that are added later;
        // adding it is deferred to a later pass of the view's message queue.
        rootView.postDelayed({ recyclerView.addItemDecoration(ComposeWidgetItemDecoration(items)) }, 0)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return items.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder as Holder
                // 150 dp is turned into pixels, for example 300 px at density 2.0;
                // ComposeWidgetItemDecoration uses the same width for its spacing.
                val composeWidgetW = (150 * Resources.getSystem().displayMetrics.density).toInt()
                val composeWidgetH = (150 * Resources.getSystem().displayMetrics.density).toInt()
                holder.itemBinding.root.layoutParams = FrameLayout.LayoutParams(composeWidgetW, composeWidgetH)
                val item = items[position]


                // There are three preview cases. An empty name uses a built-in drawable. A missing
                // URL with a preview name reads the asset love/<name>/<preview_name>, then falls
                // back to a drawable resource of that name. Anything else goes to
                // Request.setPreview.
                if (item.name.length == 0) {
                    holder.itemBinding.iv.setImageResource(R.drawable.widget_mly)
                } else if (item.preivewUrl.length == 0 && item.preview_name.length > 0) {
                    kotlin.runCatching {
                        val bitmap = BitmapFactory.decodeStream(context!!.assets.open("love/" + item.name + "/" + item.preview_name))
                        val drawable = BitmapDrawable(bitmap);
                        holder.itemBinding.iv.setImageDrawable(drawable)
                    }.onFailure {
                        kotlin.runCatching {
                            // getIdentifier returns 0 when no such drawable exists, so the check
                            // below then leaves the image unchanged.
                            val drawableID = context!!.resources.getIdentifier(item.preview_name, "drawable", context!!.getPackageName())
                            if (drawableID > 0) {
                                holder.itemBinding.iv.setImageResource(drawableID)
                            }
                        }
                    }
                } else {
                    Request.setPreview(requireContext(), holder.itemBinding.iv, item.preview_name, item.preivewUrl, 0)
                }
                val widgetId = composeWidgetView.widgetId
                // The check mark appears only on the item whose name equals the widget's current
                // type.
                holder.itemBinding.selected.visibility = if (item.name == composeWidgetView.widgetType) View.VISIBLE else View.GONE
                // `this` here is the adapter, passed alongside the fragment so the listener can
                // refresh the list.
                holder.itemBinding.iv.setOnClickListener(WidgetItemClickListener(item, this@ComposeWidgetBottomDialogFragment, widgetId, this, recyclerView, progress))
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val from = LayoutInflater.from(context)
                // The binding is inflated without a parent, and onBindViewHolder sets its layout
                // params every time.
                val inflate = WidgetThemesItemLayoutBinding.inflate(from)
                return Holder(inflate);
            }

        }
        // The failure and result handlers hand their work to rootView.post, so list and view
        // changes happen on the main thread.
        val callback = object : Request.Callback<ClockFreeStyleBean> {
            override fun onRawResult(rawResult: String?) {
                CommonUtil.logMessage(rawResult)
            }

            override fun onFail(e: Throwable) {
                CommonUtil.logError(e)
                rootView.post(ComposeWidgetUiTask(items, this@ComposeWidgetBottomDialogFragment, recyclerView, progress, 4))
            }

            override fun onResult(beanList: ArrayList<NodeBean<ClockFreeStyleBean>>) {
                val list = ComposeWidgetReqUtil.parseNode(beanList);
                rootView.post(rz(items, this@ComposeWidgetBottomDialogFragment, list, recyclerView, progress, 1))
            }

            // A refresh is posted only when the item count changes. For example, six shown and six
            // received does nothing, even if the contents differ.
            override fun onUpgrade(beanList: ArrayList<NodeBean<ClockFreeStyleBean>>) {
                val list = ComposeWidgetReqUtil.parseNode(beanList);
                if (list.size != items.size) {
                    rootView.post(ListUpdateTask(items, list, recyclerView, progress))
                }
            }
        }
        // Only these two widget classes start a request; for any other class the list stays empty.
        if (composeWidgetView is ComposeWidgetView) {
            Request.requestData(requireContext(), "https://files.widget-store.example/clowwck/", "compose_widget_cfgww", "cmn-freestyle333", callback, ClockFreeStyleBean::class.java)
        } else if (composeWidgetView is NewComposeWidgetView) {
            Request.requestData(requireContext(), "https://files.widget-store.example/clock/", "xmodel_color_widget", "cmn-color-widget", callback, ClockFreeStyleBean::class.java)
        }
        return rootView
    }

    /**
     * Holds the item binding so that bind can reach the image and the selection mark.
     */
    class Holder(val itemBinding: WidgetThemesItemLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    }
}
