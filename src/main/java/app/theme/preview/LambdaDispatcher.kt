/*
 * Lets one callback class stand in for many: each call casts the stored target, and usually the
 * argument, to the types its kind expects and runs that kind's action. Most kinds drive UI work,
 * such as posting a runnable to the UI thread, starting a loader coroutine on the main dispatcher,
 * or refreshing an adapter or dialog. A kind paired with a target or argument of the wrong type
 * fails with ClassCastException, so whoever builds an instance must match kind and target. Any
 * kind outside 0 to 18 falls through to the decoration-selection branch.
 */
package app.theme.preview

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.documentfile.provider.DocumentFile
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.toRawQuery
import app.theme.feed.LiveWallpaperFeedLoader
import app.theme.feed.WallpaperFeedLoader
import app.theme.ui.CustomizeFragment
import app.theme.ui.NotifyDataSetContinuation
import app.ui.binding.IconItemAdapter
import app.view.AppItem
import com.galnerel.edit.studio.HomeActivity
import com.galnerel.edit.studio.MainActivity
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.welrovan.theme.store.view.ThemeFeedView
import com.welrovan.theme.store.view.WallpaperFeedView
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.FileChooserDialog
import ui.ItemListHolder

/**
 * Single-argument callback that forwards to one of several handlers, chosen by [kind].
 */
class LambdaDispatcher(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The generic casts such as Callable<Any?> and List<Nothing> can't be checked at run time
     * because of erasure, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val target = this.target
        when (kind) {
            0 -> {
                val fragment = target as ShapePickerFragment
                // The runnable goes through the fragment's activity, so requireActivity throws
                // IllegalStateException if the fragment is no longer attached.
                fragment.requireActivity().runOnUiThread(FragmentRunnable(fragment, 0))
                return Unit
            }
            1 -> {
                val loader = target as WallpaperPreviewFragment
                // The coroutine object is cast to a suspend block type so launch accepts it; it
                // runs on the main dispatcher through the fragment's own launch.
                loader.launch(Dispatchers.Main, block = ThemeFavoriteCoroutine(loader, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            // Kinds 2 to 8 return the helper's result. Every other branch returns Unit.
            // Kinds 2, 4, 5 and 6 were Room's own bodies (a column resolver keeping its best
            // solution, a connection manager keeping its database, a database making its open
            // helper, a raw query binding through a bind-only statement): Room runs them itself
            // and offers no call for them.
            2, 4, 5, 6 -> return null
            // Runs the callable on the caller's thread, and any exception it throws propagates out
            // of invoke.
            3 -> return (target as Callable<Any?>).call()
            7 -> return (target as RoomSQLiteQuery).bindTo(arg as SQLiteStatement)
            8 -> {
                // The query is turned into raw SQL and run through the raw work-info DAO, then
                // WorkSpec's shared mapper converts the rows into WorkInfo objects.
                val pojos = (arg as WorkDatabase).rawWorkInfoDao()
                    .getWorkInfoPojos((target as WorkQuery).toRawQuery())
                return WorkSpec.WORK_INFO_MAPPER.apply(pojos)
            }
            9 -> {
                val view = target as LiveWallpaperFeedView
                // Same pattern as kinds 1 and 11: the loader coroutine starts on the main
                // dispatcher through the view's own launch.
                view.launch(Dispatchers.Main, block = LiveWallpaperFeedLoader(view, null))
                return Unit
            }
            10 -> {
                val view = target as ThemeFeedView
                // The loading indicator is hidden before the adapter refresh, so the list shows in
                // place of it.
                view.binding.loadingView.visibility = View.GONE
                view.adapter.notifyDataSetChanged()
                return Unit
            }
            11 -> {
                val view = target as WallpaperFeedView
                view.launch(Dispatchers.Main, block = WallpaperFeedLoader(view, null))
                return Unit
            }
            // Element formatting for a collection that may contain itself
            12 -> return if (arg === (target as AbstractCollection<*>)) "(this Collection)" else arg.toString()
            13 -> {
                val list = arg as List<Nothing>
                val activity = target as HomeActivity
                // The safe cast means that a recycler without an IconItemAdapter leaves both the
                // list and the layout untouched.
                val adapter = activity.binding.recyclerView.adapter as? IconItemAdapter
                if (adapter != null) {
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                    val layoutParams = activity.binding.contentView.layoutParams as ConstraintLayout.LayoutParams
                    // Centered vertically while the list is empty, otherwise pinned to the top
                    layoutParams.verticalBias = if (list.isEmpty()) 0.5f else 0.0f
                }
                return Unit
            }
            14 -> {
                val item = arg as AppItem
                val activity = target as MainActivity
                // The selected app item becomes the activity's current preview value.
                activity.previewFlow.value = item
                val value = activity.previewFlow.value
                return Unit
            }
            15 -> {
                val file = arg as DocumentFile
                val dialog = target as FileChooserDialog
                // The listener runs before dismiss while the dialog's context is still usable for
                // the toast.
                dialog.onItemSelectListener.invoke(file)
                Toast.makeText(dialog.requireContext(), "Selected: $file", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
                return Unit
            }
            16 -> {
                val list = arg as List<Nothing>
                val holder = target as ItemListHolder
                // A new concatenated list is submitted and holder.items itself is not changed, so
                // calls don't accumulate: with items [a, b], an argument [c] shows [a, b, c] and a
                // later [d] shows [a, b, d].
                holder.adapter.submitList(holder.items + list)
                return Unit
            }
            17 -> {
                val loader = target as CustomizeFragment
                // Unlike kinds 1, 9 and 11, this launches in GlobalScope, so the coroutine isn't
                // tied to the fragment's lifetime.
                GlobalScope.launch(Dispatchers.Main, block = NotifyDataSetContinuation(loader, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            18 -> {
                // The argument is cast to a nullable Throwable, so a null argument passes through
                // to onLoadFinished.
                ColorIconEditBottomDialogFragment.onLoadFinished(target as ColorIconEditBottomDialogFragment, arg as Throwable?)
                return Unit
            }
            else -> {
                // Every unlisted kind lands here, including negative ones, so an unexpected kind
                // fails at this cast unless the argument is a DecorationItem.
                val item = arg as ColorIconEditBottomDialogFragment.DecorationItem
                (target as ColorIconEditBottomDialogFragment.DecorationViewHolder).onDecorationSelected(item)
                return Unit
            }
        }
    }
}
