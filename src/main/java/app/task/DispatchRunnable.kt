/*
 * Runs one of many unrelated small jobs, picked by the integer type given at construction, with
 * the two untyped slots data and context cast to whatever that branch expects. Callers build an
 * instance and hand it to a Handler, View.post or a thread, so each branch runs once per post. Two
 * branches chain further work: type 9 reposts this same instance until its scroller settles, and
 * type 11 posts a new type 10 instance whose context is the posting runnable. Type 10 reads its
 * view through that runnable's context, so the two must keep that pairing. Unknown types,
 * including the 18 set by the editor constructor, fall to the final branch, which commits a
 * SharedPreferences.Editor.
 */
package app.task

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import android.view.View
import android.widget.Toast


import service.ServiceHolder
import recommend.RecommendHolder
import loader.ResultHolder
import permission.PermissionResult
import gallery.ImageLoader
import selector.PickerCallback
import firework.ParticleEffects
import firework.ParticleInfo
import compat.AnimationFlags
import billing.BroadcastListener
import notification.WaitTask

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.a0_2
import com.android.billingclient.api.b_2
import com.android.billingclient.api.m
import com.android.billingclient.api.y_2

import com.android.wallpaperpicker.WallpaperCropActivity
import com.android.wallpaperpicker.WallpaperPickerActivity
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.da.config.activity.AppRecommendActivity
import com.gallery.imageselector.ImageSelectorActivity
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.welrovan.theme.store.view.WallpaperDetailScrollBehavior
import com.model.creative.launcher.Launcher
import com.model.creative.notificationtoolbar.NotificationCenterView
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom
import com.tcg.libgdxwallpaper.MainActivity


import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Future

import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * type selects the branch in run; data and context carry that branch's inputs and are cast there,
 * so a mismatched pair throws ClassCastException, which is swallowed only where a branch catches
 * it.
 */
class DispatchRunnable(val type: Int, val data: Any?, val context: Any?) : Runnable {

    /**
     * Fixes type 9, with the animated view as data and the behavior as context, matching the casts
     * in that branch.
     */
    constructor(behavior: WallpaperDetailScrollBehavior?, view: View) : this(9, view, behavior)

    /**
     * The flag is ignored; this overload only reorders the arguments into the primary constructor.
     */
    constructor(context: Any?, type: Int, data: Any?, flag: Boolean) : this(type, data, context)

    /**
     * Fixes type 18, which no branch names, so run falls to the else branch and commits the
     * editor; name is not stored.
     */
    constructor(editor: SharedPreferences.Editor?, value: Any?, name: String?) : this(18, value, editor)

    override fun run() {
        when (type) {
            // Any exception, including a failed cast of data or context, is caught and dropped
            // silently here and in branch 1.
            0 -> try {
                (data as ActivityHelper).init(context as Activity)
            } catch (e: Exception) {
            }
            1 -> try {
                (data as ActivityHelper).attach(context as ContextWrapper)
            } catch (e: Exception) {
            }
            // 2 was Glide's own engine-job hand-off of a failed load to its request: Glide runs it
            // itself and offers no call for it.
            2 -> {}
            // Nothing is shown once the recommend activity is finishing, so a late download cannot
            // touch a closing screen.
            3 -> if (!((context as RecommendHolder).activity as AppRecommendActivity).isFinishing) {
                val imgPath = data as File?
                if (imgPath != null && imgPath.exists()) {
                    val path = imgPath.name
                    val activity = (context as RecommendHolder).activity as AppRecommendActivity
                    // The file name picks the viewer: ".png" shows a still image, ".gif" an
                    // animation, and anything else, e.g. "promo.mp4", is played as video. The
                    // suffix check is case-sensitive, so "A.PNG" reaches the video branch.
                    if (path.endsWith(".png")) {
                        activity.mediaView.showImage(imgPath)
                    } else if (path.endsWith(".gif")) {
                        activity.mediaView.showGif(imgPath)
                    } else {
                        val mediaView = activity.mediaView
                        if (imgPath.exists()) {
                            mediaView.videoView.setVideoPath(imgPath.absolutePath)
                            mediaView.videoView.visibility = View.VISIBLE
                            mediaView.videoView.start()
                        }
                    }
                }
            }
            4 -> {
                (data as b_2).k(y_2.a(24, 9, a0_2.m))
                (context as m).a(a0_2.m, zzai.zzk())
            }
            // Like branch 4 it reports a0_2.m to its listener, here with an empty ArrayList as the
            // product list.
            5 -> {
                (data as b_2).k(y_2.a(24, 7, a0_2.m))
                (context as ProductDetailsResponseListener).onProductDetailsResponse(a0_2.m, ArrayList())
            }

            6 -> {
                // The listener is read through data.d.c. When it is null the result is not
                // delivered and only the message goes to zzb.zzk.
                val listener = (data as b_2).d.c
                if (listener != null) {
                    (listener as BroadcastListener).onResult(context as BillingResult, null)
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager")
                }
            }

            7 -> {
                // Acts only while the future is still pending: it is cancelled with interruption
                // and the context Runnable runs in its place. A finished or already cancelled
                // future leaves both untouched.
                if (!((data as Future<*>?)?.isDone!! || (data as Future<*>?)?.isCancelled!!)) {
                    (data as Future<*>?)?.cancel(true)
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!")
                    (context as Runnable?)?.run()
                }
            }
            8 -> {
                val i = (data as ResultHolder).code
                (context as WallpaperCropActivity).let {
                    // Any code other than 2 shows the string resource as a long toast and closes
                    // the crop screen; code 2 re-enables it.d instead.
                    if (i != 2) {
                        Toast.makeText(it, 2131953881, Toast.LENGTH_LONG).show()
                        it.finish()
                    } else {
                        it.d.isEnabled = true
                    }
                }
            }

            9 -> {
                (context as WallpaperDetailScrollBehavior).let {
                    // computeScrollOffset returns true while the scroll is still moving; each
                    // frame copies currY into translationY and posts this same instance again, so
                    // the loop ends on the first frame the scroller reports finished.
                    if (it.scroller.computeScrollOffset()) {
                        val currY = it.scroller.currY
                        (data as View).translationY = currY.toFloat()
                        // With the flag set the repost is synced to the next animation frame;
                        // otherwise it waits on the plain message queue.
                        if (AnimationFlags.useOnAnimation) {
                            (data as View).postOnAnimation(this)
                        } else {
                            (data as View).post(this)
                        }
                    }
                }
            }

            10 -> {
                // context here is the type 11 runnable that posted this one, and its own context
                // is the NotificationCenterView.
                val view = (context as DispatchRunnable).context as NotificationCenterView
                view.items.clear()
                // The list built in branch 11 replaces the shown items wholesale before the
                // adapter is told to redraw.
                view.items.addAll(data as ArrayList<StatusBarNotification?>)
                view.adapter.notifyDataSetChanged()
            }

            11 -> {
                val view = context as NotificationCenterView
                if (data is StatusBarNotification) {
                    try {
                        // A nonzero check result means the notification is ignored entirely.
                        if (NotificationCenterView.checkNotification(view.context, data) != 0) {
                            return
                        }
                        // Only a visible center edits its list. An invisible one skips this block
                        // and starts a WaitTask on the view, with any Throwable from it dropped.
                        if (view.visibility == View.VISIBLE) {
                            // Drop an older entry of the same notification and put the new one on top.
                            val arrayList = ArrayList(view.items)
                            // replaced stays 0 unless a matching entry is removed; it only selects
                            // which runnable is posted below.
                            var i = 0
                            var replaced = 0
                            while (i < arrayList.size) {
                                // A match needs equal tag (TextUtils.equals treats two null tags
                                // as equal), equal id and equal package name.
                                if (TextUtils.equals((arrayList[i] as StatusBarNotification).tag, data.tag) && (arrayList[i] as StatusBarNotification).id == data.id) {
                                    if ((arrayList[i] as StatusBarNotification).packageName.equals(data.packageName)) {
                                        arrayList.removeAt(i)
                                        replaced = 1
                                        // Stepping back after removeAt keeps the loop on the
                                        // element that shifted into index i, so adjacent
                                        // duplicates are all removed.
                                        i--
                                    }
                                }
                                i++
                            }
                            // The newest notification always goes first. E.g. items [A, B] with a
                            // new A' matching A become [A', B].
                            arrayList.add(0, data)
                            // With a removal the whole rebuilt list is posted as type 10 to
                            // replace the items; otherwise TaskRunnable type 10 gets only the new
                            // notification.
                            if (replaced != 0) {
                                view.post(DispatchRunnable(this, 10, arrayList, false))
                                return
                            }
                            view.post(TaskRunnable(this, 10, data, false))
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                    try {
                        WaitTask(view, 0).start()
                    } catch (throwable: Throwable) {
                    }
                }
            }

            // Only result code 2 calls t(true) on the picker; other codes do nothing, the same as
            // branch 13.
            12 -> if ((data as PermissionResult).code == 2) {
                (context as WallpaperPickerActivity).t(true)
            }

            13 -> if ((data as ResultHolder).code == 2) {
                (context as WallpaperPickerActivity).t(true)
            }

            14 -> {
                (context as ParticleEffects).apply {
                    // Nothing is drawn while paused or before the explosion texture and rocket
                    // textures are loaded.
                    if (!paused && texture != null && !textures.isEmpty()) {
                        // Fly a rocket from the bottom centre to the touch point, then show the explosion there.
                        var img2 = Image(textures[Math.min(
                            textures.size - 1,
                            (1.0 + Math.random() * 5.0).toInt()
                        )] as Texture)
                        // The rocket texture index is 1 to 5 at random, clamped to textures.size -
                        // 1, so index 0 is chosen only when there is a single texture. Both images
                        // start off-screen, and the 800 by 800 explosion also starts hidden.
                        img2.setPosition(
                            com.badlogic.gdx.Gdx.graphics.getWidth().toFloat(),
                            -1000.0f
                        )
                        val img = Image(texture)
                        img.setPosition(-1000.0f, -1000.0f)
                        img.addAction(Actions.visible(false))
                        stage.addActor(img2)
                        stage.addActor(img)
                        img2.setSize(17.0f, 90.0f)
                        img2.toFront()
                        img.setSize(800.0f, 800.0f)
                        img.toFront()
                        // data must be an IntArray holding the touch x at 0 and y at 1.
                        val iArr = this@DispatchRunnable.data as IntArray?
                        val abs = Math.abs(
                            iArr!![0] - (com.badlogic.gdx.Gdx.graphics.getWidth() / 2).toDouble()
                        )
                        val abs2 = Math.abs(iArr[1].toDouble())
                        // Distance from the bottom centre of the screen to the touch, divided by
                        // scale, is used as seconds of flight, explosion delay and particle scale.
                        // E.g. width 1080, touch (540, 900), scale 1000 gives 0.9.
                        val f = (sqrt(abs * abs + abs2 * abs2).toFloat()
                            .toDouble() / scale).toFloat()
                        val half = stage.width.toDouble() / 2.0
                        // The rocket's rotation in degrees: a touch right of the stage centre
                        // gives 360 minus the angle from vertical, a touch left of it gives that
                        // angle, and a touch on the centre line gives 0.
                        val atan = if (iArr[0] > half) {
                            360.0 - Math.atan2(iArr[0] - half, iArr[1].toDouble()) * 180.0 / 3.141592653589793
                        } else if (iArr[0] < half) {
                            Math.atan2(half - iArr[0], iArr[1].toDouble()) * 180.0 / 3.141592653589793
                        } else {
                            0.0
                        }
                        // z is true for touches left of or on the centre line, which pick the
                        // first target formula below.
                        val z = atan <= 90.0
                        img2.rotation = atan.toFloat()
                        val radians = (if (atan > 90.0) atan - 270.0 else 90.0 - atan) * 3.141592653589793 / 180.0
                        val sin = sin(radians)
                        val cos = cos(radians)
                        // The rocket's bottom-left corner is set so its 17 by 90 body, once
                        // rotated, ends at the touch point. E.g. angle 0 gives radians for 90
                        // degrees, sin 1 and cos 0, so the target is (x - 8.5, y - 90).
                        val fArr = (if (z) doubleArrayOf(
                            iArr[0] + ((cos * 90.0) - (8.5 * sin)),
                            iArr[1] - ((sin * 90.0) + (8.5 * cos))
                        ) else doubleArrayOf(
                            iArr[0] - (cos * cos * 17.0 / 2.0 / sin + 90.0 * cos + 8.5 / sin),
                            iArr[1] - ((sin * 90.0) - (8.5 * cos))
                        ))
                        // Once the stage holds over 100 actors, the 50 added earliest are removed
                        // to keep the actor count bounded.
                        if (stage.actors.size > 100) {
                            stage.actors.removeRange(0, 50)
                        }
                        // The rocket is hidden, jumped to the bottom centre, shown, flown to its
                        // target over f seconds, then hidden and removed.
                        img2.addAction(
                            Actions.sequence(
                                Actions.fadeOut(0.0f),
                                Actions.moveTo(stage.width / 2.0f, 0.0f),
                                Actions.fadeIn(0.0f),
                                Actions.moveTo(fArr[0].toFloat(), fArr[1].toFloat(), f),
                                Actions.fadeOut(0.0f),
                                Actions.removeActor(img2)
                            )
                        )
                        // The explosion is centred on the touch by the 400 offset, stays hidden
                        // for the same f seconds, then appears and fades out in 0.01 s before
                        // removal.
                        img.addAction(
                            Actions.sequence(
                                Actions.moveTo(
                                    iArr[0] - 400.0f,
                                    iArr[1] - 400.0f
                                ),
                                Actions.delay(
                                    f,
                                    Actions.sequence(
                                        Actions.visible(true),
                                        Actions.fadeOut(0.01f),
                                        Actions.removeActor(img)
                                    )
                                )
                            )
                        )
                        // A second random 1 to 5 picks the particle image b1.png to b5.png, from
                        // the particle folder or from folder when that is set.
                        val str = (1.0 + Math.random() * 5.0).toInt().toString()
                        var format = String.format("particle/b%s.png", str)
                        val str2 = folder
                        if (!TextUtils.isEmpty(str2)) {
                            format = str2 + "/b" + str + ".png"
                        }
                        com.badlogic.gdx.Gdx.graphics.getHeight()
                        if (!(format == null || format == "")) {
                            // The particle reuses the touch point and f as its scale, with a fixed
                            // duration of 2000, and is added to particles.
                            var particlemodel = ParticleInfo()
                            particlemodel.path = format
                            particlemodel.duration = 2000
                            particlemodel.scale = f
                            particlemodel.position = iArr
                            particles.add(particlemodel)
                        }
                    }
                }
            }

            // context must be a ServiceHolder whose target is the wallpaper MainActivity, and data
            // the image path string.
            15 -> {
                (context as ServiceHolder).target.let {
                    (it as MainActivity).holder.effects.addPath(data as String, true)
                    val intent = Intent(
                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                        Uri.parse("file://$data")
                    )
                    it.sendBroadcast(intent)
                    // The path is saved under "firework_bg_url" with commit, which writes
                    // synchronously before returning.
                    PreferenceManager.getDefaultSharedPreferences(it as Context?)
                        .edit().putString("firework_bg_url", data as String).commit()
                }
            }

            16 -> {
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val contentResolver = (data as ImageSelectorActivity).contentResolver
                var query: Cursor? = null
                // A failed query leaves the cursor null, and the listener still gets an empty
                // result.
                try {
                    query = contentResolver.query(
                        uri, arrayOf(
                            MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.DISPLAY_NAME,
                            MediaStore.Images.Media.DATE_ADDED,
                            MediaStore.Images.Media._ID
                        ), null, null, MediaStore.Images.Media.DATE_ADDED
                    )
                } catch (e: Exception) {
                }
                // Each image entry holds path, date added, display name, the constant 1 and a
                // content URI built from its row id.
                val arrayList = ArrayList<com.gallery.imageselector.entry.Image>()
                query?.let {
                    while (it.moveToNext()) {
                        // A row that fails to read is printed and skipped, so one bad row does not
                        // stop the rest.
                        try {
                            val columnIndex =
                                it.getColumnIndex(MediaStore.Images.Media.DATA)
                            val columnIndex2 =
                                it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                            val columnIndex3 =
                                it.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                            val columnIndex4 =
                                it.getColumnIndex(MediaStore.Images.Media._ID)
                            val absolutePath = it.getString(columnIndex)
                            val displayName = it.getString(columnIndex2)
                            val dateAdded = it.getLong(columnIndex3)
                            val id = it.getLong(columnIndex4)
                            arrayList.add(
                                com.gallery.imageselector.entry.Image(
                                    absolutePath,
                                    dateAdded,
                                    displayName,
                                    1,
                                    ContentUris.withAppendedId(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        id
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    it.close()
                }
                // The query sorts by DATE_ADDED ascending, so reversing puts the newest images
                // first.
                Collections.reverse(arrayList)
                // data is used both as the activity owning the resolver and as the Context for
                // ImageLoader.
                var loadImages = ImageLoader.loadImages(data as Context, arrayList, false)
                (context as PickerCallback).onLoaded(loadImages)
            }

            17 -> if (data is Launcher) {
                val dragLayer = data.getDragLayer()
                // The sidebar content gets bottom padding equal to the drag layer's bottom inset;
                // with no Launcher, drag layer or insets it is left as is.
                if (dragLayer != null && dragLayer.insets != null) {
                    (context as SidebarLayoutCustom).contentLayout
                        .setPadding(0, 0, 0, dragLayer.insets.bottom)
                }
            }

            else -> {
                Objects.toString(data)
                // Commits whatever the editor already holds: data is not written into it here, so
                // changes must be put before this runs. A context that is not an editor throws,
                // and the exception is printed.
                try{
                    (context as SharedPreferences.Editor).commit()
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        }
    }
}
