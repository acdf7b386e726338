/*
 * Handles the positive button of two dialogs chosen by kind. Kind 0 confirms a launcher dialog and
 * closes any open folder. Any other kind commits an item edit: shortcuts and apps take the new
 * title and maybe the default icon, while folders update their preview, name and stored row. Both
 * paths then dismiss the dialog, which must not be null.
 */
package com.model.creative.launcher

import android.content.ContentValues
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.model.creative.launcher.setting.data.SettingData

 internal class Launcher28( private val target: Any, private val kind: Int) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(kind) {
            0 -> {
               val launcher =  target as Launcher
                Launcher.handleDialogConfirm(launcher)
                launcher.closeOpenFolder()
                dialog!!.dismiss()
            }
            else -> {
                val editItemInfo = target as EditItemInfo
                var icon: Bitmap
                // The changed flag compares the field's text with the original title, so retyping
                // the same text still gives false.
                val title: String? =
                    (editItemInfo.mAlertDialog.findViewById<View>(R.id.title) as TextView).text.toString()
                EditItemInfo.setTitleChanged(
                    editItemInfo,
                    EditItemInfo.getOriginalTitle(editItemInfo) != title
                )

                // Shortcuts and apps get the title through updateItemInfo; the default icon is
                // reapplied only when the default-icon flag is set.
                if (EditItemInfo.getItemInfo(editItemInfo) is ShortcutInfo || EditItemInfo.getItemInfo(editItemInfo) is AppInfo) {
                    editItemInfo.updateItemInfo(title)
                    if (EditItemInfo.isDefaultIcon(editItemInfo)) {
                        EditItemInfo.applyDefaultIcon(editItemInfo, EditItemInfo.getItemInfo(editItemInfo), title)
                    }
                } else if (EditItemInfo.getItemInfo(editItemInfo) is FolderInfo) {
                    // A folder is updated only when its title or icon changed; with neither,
                    // nothing is written for it.
                    if (EditItemInfo.getItemInfo(editItemInfo) != null
                        && (EditItemInfo.isTitleChanged(editItemInfo) || EditItemInfo.isIconChanged(editItemInfo))
                    ) {
                        if(EditItemInfo.getItemInfo(editItemInfo) is FolderInfo) {
                            // 文件夹图标编辑
                            if (EditItemInfo.isIconChanged(editItemInfo)) {
                                // The edited drawable is copied into a new mutable ARGB_8888
                                // bitmap, so the preview does not share the editor's bitmap.
                                icon =
                                    (editItemInfo.mIconView.drawable as BitmapDrawable).bitmap.copy(
                                        Bitmap.Config.ARGB_8888,
                                        true
                                    )
                                val folderIconView = EditItemInfo.getItemView(editItemInfo)
                                val iconView = folderIconView.findViewById<View>(
                                    R.id.preview_icon
                                ) as ImageView
                                // The padding is in pixels and applies to all four sides of the
                                // preview image.
                                val padding = 10
                                iconView.setPadding(padding, padding, padding, padding)
                                iconView.setImageBitmap(icon)
                            }

                            if (EditItemInfo.isTitleChanged(editItemInfo)) {
                                // The new title goes to the folder info, the folder icon and the
                                // folder's name field.
                                EditItemInfo.getItemInfo(editItemInfo).title = title
                                (EditItemInfo.getItemView(editItemInfo) as FolderIcon).onTitleChanged(title)
                                (EditItemInfo.getItemView(editItemInfo) as FolderIcon).mFolder.mFolderName.setText(title)
                            }

                            // Only changed columns are put, so the update carries just the title,
                            // icon type and icon bytes that apply.
                            val update = ContentValues()
                            if (EditItemInfo.isTitleChanged(editItemInfo)) {
                                update.put(
                                    "title",
                                    title
                                )
                            }

                            if (EditItemInfo.isIconChanged(editItemInfo)) {
                                val drawable = editItemInfo.mIconView.drawable as BitmapDrawable?
                                if (drawable != null) {
                                    icon = drawable.bitmap.copy(Bitmap.Config.ARGB_8888, true)
                                    val iconBytes = ItemInfo.flattenBitmap(icon)
                                    // A default icon, or a bitmap that flattenBitmap could not
                                    // encode, is stored as iconType iconResource with customIcon
                                    // false; otherwise iconType 2 with the encoded bytes marks a
                                    // custom icon and keeps the bitmap on the folder info.
                                    if (EditItemInfo.isDefaultIcon(editItemInfo) || iconBytes == null) {
                                        update.put(
                                            "iconType",
                                            "iconResource"
                                        )
                                        (EditItemInfo.getItemInfo(editItemInfo) as FolderInfo).customIcon =
                                                false
                                    } else {
                                        update.put(
                                            "iconType",
                                            2
                                        )
                                        update.put(
                                            "icon",
                                            iconBytes
                                        )
                                        (EditItemInfo.getItemInfo(editItemInfo) as FolderInfo).customIcon =
                                                true

                                        (EditItemInfo.getItemInfo(editItemInfo) as FolderInfo).bitmapIcon = icon
                                    }
                                }
                            }
                            LauncherModel.updateItemInDatabaseHelper(
                                EditItemInfo.getLauncher(editItemInfo), update,
                                EditItemInfo.getItemInfo(editItemInfo)
                            )
                        }
                    }
                }
                // Any icon change, for any item kind, switches the folder preview style setting to
                // line.
                if (EditItemInfo.isIconChanged(editItemInfo)) {
                    SettingData.setFolderIconPreviewStyle(EditItemInfo.getLauncher(editItemInfo), "line")
                }
                // These closing steps run for every edited item, whether or not anything changed.
                EditItemInfo.setEditing(editItemInfo, false)
                EditItemInfo.getLauncher(editItemInfo).destoryIconEditor()
                dialog!!.dismiss()
            }
        }
    }
}
