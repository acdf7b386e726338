package app.click

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.wallpaper.picker.WallpaperRecommendSectionView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RecommendSheetFragment : BottomSheetDialogFragment() {
    /**
     * Must be assigned before the sheet is shown, because onCreateView reads it; a sheet that the
     * system restores has none, and closes.
     */
    lateinit var sectionView: WallpaperRecommendSectionView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim of 0.1 keeps the content behind the sheet mostly visible.
        dialog.window?.setDimAmount(0.1f)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::sectionView.isInitialized) {
            dismiss()
            return View(inflater.context)
        }
        val v = sectionView
        // The section view is reused, so it is detached from its previous parent first.
        (v.parent as ViewGroup?)?.removeView(v)
        return v
    }
}
