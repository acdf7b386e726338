package com.welrovan.theme.store.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.theme.preview.ThemeTabsFragment

/**
 * Refreshes the theme pages when a theme is installed or removed or the theme config arrives;
 * "goto_categories_action" turns the pager to the categories page.
 */
class ThemeReceiver(val fragment: ThemeTabsFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "goto_categories_action") {
            fragment.selectPage(1)
        } else {
            fragment.latestView?.refresh()
            fragment.categoryView?.refresh()
            fragment.feedView?.refresh()
        }
    }
}
