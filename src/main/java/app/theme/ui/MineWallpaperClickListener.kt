/*
 * Handles taps on the "mine" wallpaper grid, with the behaviour chosen by actionType. Type 1 picks
 * images: it uses the photo picker launcher when the view's context is a SimpleStoreActivity, and
 * otherwise sends a document intent from the view's activity. Type 2 opens the system chooser for
 * setting a wallpaper, a string resource as its title, and ignores any launch failure. Every other
 * type opens WallpaperSetActivity for the entry at itemPosition - 2, but only when that entry's
 * type is "normal".
 */
package app.theme.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.welrovan.theme.store.SimpleStoreActivity
import com.welrovan.theme.store.WallpaperSetActivity
import java.io.File

class MineWallpaperClickListener(
    private val owner: GridConfig,
    private val actionType: Int,
    private val itemPosition: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (actionType == 1) {
            val wallpaperView = owner.wallpaperView
            val ctx = wallpaperView.context
            if (ctx is SimpleStoreActivity) {
                // The launcher must be registered on the activity before any click, because the
                // double-bang throws when it is null.
                ctx.pickImageLauncher!!.launch(
                    PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        .build()
                )
            } else {
                // On the one brand matched here, GET_CONTENT is used instead of OPEN_DOCUMENT.
                // Both intents allow several images and report back to the activity under request
                // code 1.
                val isXiaomi = TextUtils.equals("Xiaomi", Build.BRAND)
                val fragment = wallpaperView.activity
                if (!isXiaomi) {
                    val intent = Intent("android.intent.action.OPEN_DOCUMENT").apply {
                        addCategory("android.intent.category.OPENABLE")
                        type = "image/*"
                        putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                    }
                    fragment.startActivityForResult(intent, 1)
                } else {
                    val intent = Intent("android.intent.action.GET_CONTENT").apply {
                        type = "image/*"
                        putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                    }
                    fragment.startActivityForResult(intent, 1)
                }
            }
        } else if (actionType == 2) {
            val wallpaperView = owner.wallpaperView
            val intent = Intent("android.intent.action.SET_WALLPAPER")
            val chooser = Intent.createChooser(
                intent,
                wallpaperView.resources.getString(2131953544)
            )
            try {
                wallpaperView.activity.startActivity(chooser)
            } catch (e: Exception) {}
        } else {
            val wallpaperEntry = owner.wallpaperView.wallpaperEntries[itemPosition - 2] as WallpaperEntry
            if (wallpaperEntry.type == "normal") {
                val intent = Intent(owner.wallpaperView.context, WallpaperSetActivity::class.java)
                // The entry's path is mapped by removing thumb/ and switching .png to .jpg, so
                // a/thumb/x.png becomes a/x.jpg.
                val cleanPath = wallpaperEntry.path
                    .replace("thumb/", "")
                    .replace(".png", ".jpg")
                intent.data = Uri.fromFile(File(cleanPath))
                owner.wallpaperView.activity.startActivityForResult(intent, 1)
            }
        }
    }
}
