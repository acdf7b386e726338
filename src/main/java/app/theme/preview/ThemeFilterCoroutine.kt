package app.theme.preview

import kotlin.jvm.internal.Ref
import app.theme.data.WallpaperItem2

class ThemeFilterCoroutine(
    val themesHolder: Ref.ObjectRef<List<WallpaperItem2>>,
    val viewModel: WallpaperPreviewFragment
) {
    // Adds up to 10 random items that share at least one tag with the current wallpaper.
    fun filter(): Boolean {
        val filteredItems = themesHolder.element
            .filter { item ->
                viewModel.wallpaperData.tags.any { it in item.tags }
            }
        // Returns false when nothing was added, for example when the current wallpaper has no
        // tags.
        return viewModel.images.addAll(filteredItems.shuffled().take(10))
    }
}
