package com.model.creative.launcher

/** A group of apps read from launchers.json: its title, the package names it lists and the shortcuts found for them. */
class LauncherBean(val title: String, val pkgs: ArrayList<String>) {
    val apps = ArrayList<ShortcutInfo>()
}
