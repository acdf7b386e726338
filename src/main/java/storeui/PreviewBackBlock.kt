package storeui

import com.welrovan.theme.store.ThemePreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After the icon customizer closes, the icons are read again for the preview. */
class PreviewBackBlock(
    private val activity: ThemePreviewActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ThemePreviewActivity.previewCache.clear()
        PreviewLoadBlock(activity, null).invoke(scope)
    }
}
