/*
 * Handles one of two click actions, selected by kind, and reuses the same four constructor slots
 * with different meanings for each. Kind 0 starts an image pick through the host's ImagePickHost
 * context for a NewComposeWidgetView. Any other kind saves a folder's expand background as JSON,
 * applies it to the folder's expand layout, clears the stored background color for that folder and
 * dismisses the dialog.
 */
package com.model.creative.launcher.widget

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.cool.launcher.folder.FolderExpandBgBean
import com.google.gson.Gson
import com.model.creative.launcher.FolderIcon
import com.model.creative.launcher.Launcher
import com.model.creative.launcher.setting.data.SettingData
import imageselect.ImagePickHost
import app.imageloader.PrefsManager

/**
 * For kind 0, owner is the widget, anchor the ImageView, data the mask Bitmap and dialog the name
 * String; for the other kind, owner is the Launcher, anchor the FolderIcon, data the bean and
 * dialog an AlertDialog.
 */
class ConfigClickListener(
    private val owner : KeyEvent.Callback,
    private val anchor: View
    , private val data :Any
    , private val dialog : Any
    , val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val host = owner as NewComposeWidgetView
                val imageView = anchor as ImageView
                val maskBitmap = data as Bitmap
                val name = dialog as String

                val ctx = host.context
                (ctx as ImagePickHost).pickImage(
                    NewComposeWidgetViewConfigGalleryListener(
                        widget = host,
                        imageView = imageView,
                        maskBitmap = maskBitmap,
                        name = name
                    )
                )
            }

            else -> {
                val info = anchor as FolderIcon
                val mInfo = info.mInfo
                val bean = data as FolderExpandBgBean

                val json = Gson().toJson(bean)
                // The bean is stored as Gson JSON under folder_expand_pref, with a key such as
                // "folder_bg_12" for folder id 12.
                PrefsManager.getInstance(owner as Launcher).setStringTracked("folder_expand_pref", "folder_bg_" + mInfo.id, json)

                // expandLayout must be non-null here, or the !! operator throws before the color
                // setting is cleared and the dialog is dismissed.
                info.expandLayout!!.setFolderBg(bean)
                SettingData.removeFolderExpandBgColor(owner as Launcher, info.mInfo.id.toInt())

                (dialog as AlertDialog).dismiss()
            }
        }
    }
}
