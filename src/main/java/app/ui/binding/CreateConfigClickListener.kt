package app.ui.binding

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import app.async.tasks.RunnableTask
import com.galnerel.edit.studio.MainActivity
import java.io.File
import kotlinx.coroutines.launch

/**
 * OK of the name dialog: creates the icon pack in configsDir under the name typed (the proposed
 * one when the field is left empty), off the main thread; a failure is shown as a toast.
 */
class CreateConfigClickListener(
    val name: String,
    val editText: EditText,
    val activity: MainActivity,
    val configsDir: String,
    val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val title = editText.text.toString().trim().ifEmpty { name }
        activity.scope.launch {
            try {
                val configDir = File(configsDir, title)
                configDir.mkdirs()
                MainActivity.saveIconPack(activity, context, configDir, title, null)
            } catch (e: Exception) {
                activity.runOnUiThread(RunnableTask(24, activity, e))
            }
        }
    }
}
