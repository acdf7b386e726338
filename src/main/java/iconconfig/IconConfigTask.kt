package iconconfig

import android.content.Context
import android.content.Intent
import com.galnerel.edit.studio.bean.IconConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Applies an icon pack of the studio: the launcher's "apply_icon_pack" receiver gets its title.
 */
class IconConfigTask(val context: Context, val config: IconConfig, completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.sendBroadcast(Intent("apply_icon_pack").setPackage(context.packageName)
            .putExtra("extra_icon_pack", config.title))
    }
}
