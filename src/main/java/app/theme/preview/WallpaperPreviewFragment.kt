/*
 * Shows one wallpaper entry passed in through the arguments: its title, count and favourite state,
 * plus a two-column staggered grid whose backing list is filled from the favourites store. The
 * fragment acts as its own coroutine scope backed by a MainScope. onDestroy cancels that scope, so
 * pending loads stop with the fragment.
 */
package app.theme.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.theme.data.WallpaperItem2
import app.binding.ThemeListBindingBase
import app.click.ClickRouter
import app.decoration.ItemSpacingDecoration
import app.wallpaper.task.FavoriteStore
import com.welrovan.theme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class WallpaperPreviewFragment : Fragment(), CoroutineScope {

    lateinit var binding: ThemeListBindingBase
    lateinit var wallpaperData: WallpaperItem2
    @JvmField val adapter = WallpaperFeedAdapter(this)
    @JvmField val images = ArrayList<WallpaperItem2>()
    /**
     * These fields outlive the view. A layout manager can belong to only one RecyclerView, so
     * onDestroyView detaches it to let a recreated view reuse it.
     */
    val layoutManager = androidx.recyclerview.widget.StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    val itemDecoration = ItemSpacingDecoration()
    val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = requireArguments()
        // Requires arguments holding a serializable wallpaper_data entry; missing arguments, a
        // missing entry or another type throw here.
        wallpaperData = args.getSerializable("wallpaper_data") as WallpaperItem2
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallpaper_images_ui, container, false)
        // Cleared so that a recreated view does not append to items from an earlier one.
        images.clear()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(itemDecoration)
        // The favourite state is looked up by name and decides which icon the button shows.
        wallpaperData.favorite = FavoriteStore.isFavorite(context, wallpaperData.name)
        binding.favoriteButton.setImageResource(if (wallpaperData.favorite) R.drawable.ic_video_faved else R.drawable.ic_video_unfav)
        binding.favoriteButton.setOnClickListener(ClickRouter(this, 2))
        binding.countText.text = wallpaperData.count.toString()
        binding.titleText.text = wallpaperData.name

        // A snapshot copy of the favourites is taken now. images is filled later, in a coroutine
        // dispatched to the main thread, and LoadCompletionHandler runs when that job completes or
        // is cancelled.
        var wallpapers = ArrayList(FavoriteStore.favorites)
        java.util.Objects.toString(wallpaperData.category)
        launch(Dispatchers.Main) {
            // Fill the list shown by the adapter
            images.addAll(wallpapers)
        }.invokeOnCompletion(LoadCompletionHandler(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

}
