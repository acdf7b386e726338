package com.liveeffectlib.edit

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.EffectSettingsSheet
import com.liveeffectlib.BaseConfigItem
import com.liveeffectlib.photo.PhotoItem
import com.model.creative.launcher.R
import effect.EffectConfig
import effect.EffectEntry

/**
 * The live effect editor: the effect items placed (baseItems, each with its place in entries), a
 * progress while items load, and the settings sheet that sets how they look.
 */
class EditActivity : AppCompatActivity() {
    val baseItems = ArrayList<BaseConfigItem>()
    val entries = ArrayList<EffectEntry>()
    /** The live effects placed, such as a picked picture or an imported archive's pictures. */
    @JvmField val effectItems = ArrayList<Any?>()
    /** Whether the effects changed since they were last saved. */
    @JvmField var changed = false
    /** The hint shown over the editor until the user starts. */
    @JvmField var guideView: View? = null
    /** The picture picked for the photo effect: a file (imagePath) or, when that is empty, imageUri. */
    @JvmField var imagePath = ""
    @JvmField var imageUri: Uri? = null
    /** The editing controls, shown once the editor is ready. */
    lateinit var editLayout: View
    /** The effects placed, one container each. */
    @JvmField var effectContainerView: EffectContainerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.effect_edit_activity)
        editLayout = findViewById(R.id.effect_settings)
        editLayout.setOnClickListener { openSettings() }
        showCount()
    }

    /** Places the effect items of list that came in, such as those of an imported archive. */
    fun requestUpdate(list: ArrayList<*>) {
        for (item in list) {
            if (item is BaseConfigItem) {
                baseItems.add(item)
                synchronized(entries) { entries.add(EffectEntry()) }
            }
        }
        showCount()
    }

    /** Shows items as the effects placed. */
    fun applyItems(items: ArrayList<*>) {
        effectItems.clear()
        effectItems.addAll(items)
        baseItems.clear()
        synchronized(entries) { entries.clear() }
        requestUpdate(items)
    }

    /** Places the picked picture as a photo effect. */
    fun updateImage() {
        val photo = PhotoItem()
        photo.builtIn = false
        photo.path = imagePath.ifEmpty { imageUri?.toString() ?: return }
        effectItems.add(photo)
        changed = true
    }

    fun showProgress(show: Boolean) {
        findViewById<View>(R.id.effect_progress).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showCount() {
        findViewById<TextView>(R.id.effect_count).text = baseItems.size.toString()
    }

    /** Opens the settings sheet on the items placed, the first one selected. */
    fun openSettings() {
        if (baseItems.isEmpty()) return
        val sheet = EffectSettingsSheet()
        sheet.baseItems = baseItems
        sheet.entries = entries
        sheet.items = ArrayList(entries)
        sheet.configs = baseItems.mapTo(ArrayList()) { EffectConfig(it) }
        sheet.selectedConfig = sheet.configs[0] as EffectConfig
        sheet.selectedConfig.selected = true
        sheet.selectedItem = sheet.selectedConfig.configItem
        sheet.show(supportFragmentManager, "EffectSettingsSheet")
    }
}
