/*
 * Shows AppItems in a grid and renders each icon off the main thread, keeping finished bitmaps in
 * the fragment's bitmapCache. On bind, a cached bitmap is shown at once. Otherwise a placeholder
 * is set and a coroutine in the fragment's scope renders the icon on the IO dispatcher from the
 * activity's current config, decorations and tabs store, then switches back to Main to cache and
 * show it. A tag on the root view and a detach listener keep a late result off a recycled row.
 */
package iconpicker.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.view.AppItem
import com.galnerel.edit.studio.MainActivity
import com.galnerel.edit.studio.R
import com.model.creative.launcher.widget.ActionClickListener
import databinding.PaletteExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.renderIcon

class IconAdapter(val fragment: IconListFragment): ListAdapter<AppItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PaletteExtras.inflate(LayoutInflater.from(parent.context), parent, false)
        return IconHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as IconHolder
        // The list is assumed to hold no null items, so a null here throws.
        val item = getItem(position)!!
        val adapter = holder.adapter
        val icon = adapter.fragment.bitmapCache[item]
        val binding = holder.binding
        // Reset first so a recycled view never keeps the previous item's icon while a new one
        // loads.
        binding.icon.setImageResource(R.drawable.ic_close)
        if (icon == null) {
            val loadJob = adapter.fragment.scope.launch {
                // requireContext and requireActivity throw here if the fragment has been detached
                // by the time the IO work runs.
                val bitmap = withContext(Dispatchers.IO) {
                    val context = adapter.fragment.requireContext()
                    val config = (adapter.fragment.requireActivity() as MainActivity).iconConfigFlow.value
                    val decorations = (adapter.fragment.requireActivity() as MainActivity).decorationsFlow.value
                    val tabsStore = (adapter.fragment.requireActivity() as MainActivity).tabsStore.value
                    // A null icon config throws inside the coroutine, so nothing is cached or
                    // shown for this item.
                    tabsStore.renderIcon(context, item.sourceDrawable, item.mComponentName, config!!, decorations)
                }!!
                withContext(Dispatchers.Main) {
                    // Cache and show the icon only while the view is attached and still bound to this item
                    if (holder.binding.icon.isAttachedToWindow) {
                        // The bitmap is cached while the view is attached even if the holder has
                        // since been rebound, so a later bind of this item hits the cache.
                        adapter.fragment.bitmapCache[item] = bitmap
                        // The tag names the item this holder was last bound to for loading; a
                        // mismatch means the row was recycled.
                        if (holder.binding.root.getTag(R.id.ic_scope_job) == item) {
                            holder.binding.icon.setImageBitmap(bitmap)
                        }
                    }
                }
            }
            // The tag is compared once rendering finishes, and binding another uncached item
            // replaces it.
            binding.root.setTag(R.id.ic_scope_job, item)
            // Each uncached bind registers a listener that cancels this load on detach and then
            // removes itself.
            binding.root.addOnAttachStateChangeListener(JobDetachListener(loadJob, holder))
        } else {
            binding.icon.setImageBitmap(icon)
        }
        binding.root.setOnLongClickListener(IconLongClickListener(fragment, item))
        binding.root.setOnClickListener(ActionClickListener(10, fragment, item))
    }
}
