/*
 * Hosts a four-column grid of icons and fills it once from a sorted snapshot of the activity's
 * config list. It owns the coroutine scope and the bitmap cache that IconAdapter uses while
 * binding. The click callbacks do nothing until a caller assigns them.
 */
package iconpicker.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.view.AppItem
import com.galnerel.edit.studio.MainActivity
import databinding.IconListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import sorting.ColorComparator
import ui.BaseFragment

class IconListFragment : BaseFragment() {

    lateinit var binding: IconListBinding
    lateinit var adapter: IconAdapter
    /**
     * Runs on Main, and the render step switches to IO itself.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Keyed by AppItem, so lookups depend on AppItem equality. Entries are never evicted while the
     * fragment lives.
     */
    val bitmapCache = HashMap<AppItem, Bitmap>()
    var onIconClick: (AppItem) -> Unit = { }
    var onIconLongClick: (AppItem) -> Unit = { }
    val jobs = ArrayList<Job>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IconListBinding.inflate(inflater, container, false)
        adapter = IconAdapter(this)
        val manager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        val configFlow = (requireActivity() as MainActivity).configFlow
        // Only the flow's value at view creation is submitted, so later emissions do not refresh
        // the grid.
        adapter.submitList(configFlow.value.sortedWith(ColorComparator(8)))
        return binding.root
    }

    /**
     * Cancels every job held in jobs once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (job in jobs) {
            job.cancel()
        }
    }
}
