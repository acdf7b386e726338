package com.model.creative.launcher

/**
 * Holds the launcher and dialog and declares no members of its own.
 */
internal class Launcher15(private val launcher: Launcher, private val dialog: SetDefaultLauncherDialog) : SetDefaultLauncherDialog.OnGoButtonOnclickListener{

}
