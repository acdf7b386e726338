package ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the icon studio's panels and pickers: each shows as a bottom sheet over the editor and
 * closes with dismiss().
 */
open class BaseFragment : BottomSheetDialogFragment()
