package com.welrovan.theme.store.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.theme.preview.WallpaperTabFragment

/** Refreshes the wallpaper pages when themes are installed or removed or the online wallpapers change. */
class WallpaperFragmentRegisterReceiver1(val fragment: WallpaperTabFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        fragment.latestView?.refresh()
        fragment.categoryView?.refresh()
        fragment.feedView?.refresh()
    }
}
