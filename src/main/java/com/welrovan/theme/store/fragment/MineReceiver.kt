package com.welrovan.theme.store.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.theme.preview.ThemeMineFragment
import com.welrovan.theme.store.TabView

/** Refreshes the "mine" tabs already built when the user's themes, wallpapers or favourites change. */
class MineReceiver(val fragment: ThemeMineFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        for (view in fragment.tabViews) {
            if (view is TabView) view.refresh()
        }
        fragment.wallpaperRecycler?.reload()
    }
}
