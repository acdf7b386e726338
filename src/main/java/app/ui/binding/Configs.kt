package app.ui.binding

import android.content.ComponentName
import android.content.Intent
import analytics.AppUtils
import app.async.tasks.RunnableTask
import app.view.AppItem
import com.galnerel.edit.studio.MainActivity
import com.galnerel.edit.studio.bean.Decoration
import com.galnerel.edit.studio.bean.IconConfig
import com.google.gson.Gson
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ui.renderIcon

/**
 * Loads the pack the editor was started for (the "config" extra names its folder; a folder
 * without configs.json gives a new pack of that title) and the apps that the icon picker lists.
 */
fun loadConfigs(activity: MainActivity) {
    val title = IconConfig(activity.intent?.getStringExtra("config").orEmpty()).title
    val file = File(AppUtils.getConfigPath(activity, title), "configs.json")
    activity.iconConfigFlow.value =
        if (file.exists()) Gson().fromJson(file.readText(), IconConfig::class.java) else IconConfig(title)
    val packageManager = activity.packageManager
    val launchable = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    activity.configFlow.value = packageManager.queryIntentActivities(launchable, 0).map {
        AppItem(it.loadLabel(packageManager).toString(), it.loadIcon(packageManager),
            ComponentName(it.activityInfo.packageName, it.activityInfo.name))
    }
}

/** Runs the editor's observers of its state (CustomizeFragment) for as long as the caller lives. */
suspend fun observeConfigs(activity: MainActivity) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    launch(block = CustomizeFragment(activity, null) as suspend CoroutineScope.() -> Unit)
}

/** Draws the app chosen for the preview with the open pack and shows it. */
fun refreshPreview(activity: MainActivity) {
    val item = activity.previewFlow.value as? AppItem ?: return
    val config = activity.iconConfigState.value ?: return
    val bitmap = activity.tabsStore.value.renderIcon(activity, item.sourceDrawable, item.mComponentName, config,
        activity.decorationsState.value)
    activity.runOnUiThread(RunnableTask(25, activity, bitmap))
}

/** Writes the open pack's configs.json; applying it also hands the pack to the launcher. */
fun saveConfigs(activity: MainActivity, isApply: Boolean) {
    val config = activity.iconConfigState.value ?: return
    val folder = File(AppUtils.getConfigPath(activity, config.title))
    folder.mkdirs()
    File(folder, "configs.json").writeText(Gson().toJson(config))
    activity.refreshPreviewIfChanged()
    if (isApply) {
        activity.sendBroadcast(Intent("apply_icon_pack").setPackage(activity.packageName)
            .putExtra("extra_icon_pack", config.title))
    }
}

/** A loaded pack goes to the tabs, its decorations to the drawing, and the preview follows. */
class FirstStartupJob(val activity: MainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.iconConfigState.collect { config ->
        if (config != null) {
            for (tab in activity.tabsStore.value) tab.config = config
            // A StateFlow takes no value equal to its own: the pack then shares the flow's equal
            // list (an empty one, say), so that a decoration added to it reaches the flow.
            if (activity.decorationsFlow.value == config.global.decorations) {
                config.global.decorations = activity.decorationsFlow.value as ArrayList<Decoration>
            } else {
                activity.decorationsFlow.value = config.global.decorations
            }
        }
        activity.refreshPreviewIfChanged()
    }
}

/** The preview follows the app chosen for it. */
class SecondStartupJob(val activity: MainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.previewFlow.collect { activity.refreshPreviewIfChanged() }
}

/** The preview follows the decorations. */
class ThirdStartupJob(val activity: MainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.decorationsState.collect { activity.refreshPreviewIfChanged() }
}

/** The preview follows the icon pack. */
class FourthStartupJob(val activity: MainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.iconPackState.collect { activity.refreshPreviewIfChanged() }
}

/** The preview follows the tab pages, which draw it. */
class FifthStartupJob(val activity: MainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.tabsStore.collect { activity.refreshPreviewIfChanged() }
}
