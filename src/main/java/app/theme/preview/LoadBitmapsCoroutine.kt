package app.theme.preview

import android.graphics.drawable.BitmapDrawable
import app.wallpaper.task.DrawableUtils

// 为每个已有位图的预览项生成带形状的图标
suspend fun ShapePickerFragment.loadBitmaps() {
    // Items without a bitmap keep their current shapedIcon. shapeConfig must be set before this
    // runs.
    previewItems.forEach {
        if (it.bitmap != null) {
            val drawable = shapeConfig!!.createIcon(
                activity,
                BitmapDrawable(it.bitmap),
                it.shape,
                it.style
            )
            it.shapedIcon = DrawableUtils.convert(drawable, activity)
        }
    }
}

/** The coroutine that loadShapes starts: it draws the preview icons with the current shape settings. */
class LoadBitmapsCoroutine(val fragment: ShapePickerFragment, val completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.loadBitmaps()
}
