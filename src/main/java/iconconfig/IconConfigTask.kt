package iconconfig

import android.content.Context
import com.galnerel.edit.studio.bean.IconConfig
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes a saved icon config's folder, off the main thread. */
class IconConfigTask(
    private val context: Context,
    private val config: IconConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            File(context.getExternalFilesDir(null), "icon_studio/" + config.title).deleteRecursively()
        }
    }
}
