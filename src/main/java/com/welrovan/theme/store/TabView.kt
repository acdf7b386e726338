package com.welrovan.theme.store

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A page of a store tab: its host calls these as the page is created, shown, hidden and dropped,
 * refreshed, and told which theme is applied (by package, or by name: appliedThemeName).
 */
open class TabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    open fun onCreate(savedInstanceState: Bundle?) {}
    open fun onStart() {}
    open fun onStop() {}
    open fun onDestroy() {}
    open fun refresh() {}
    open fun setAppliedPackage(packageName: String?) {}

    @JvmField
    var appliedThemeName: String? = null

    fun setThemeName(themeName: String?) {
        appliedThemeName = themeName
    }

    /** A new theme name shows at once. */
    fun updateThemeName(themeName: String?) {
        setThemeName(themeName)
        refresh()
    }

    /** Reads the page's entries. */
    open fun loadData(arguments: Any?) {}
}
