package com.model.creative.launcher

/**
 * The set-default dialog's Go: the launcher opens the system's choice of home app with its guide
 * in front, and the dialog closes.
 */
internal class SetDefaultGoListener(private val launcher: Launcher, private val dialog: SetDefaultLauncherDialog) : SetDefaultLauncherDialog.OnGoButtonOnclickListener{
    override fun onGoButtonClick() {
        launcher.showSetDefaultGuide()
        dialog.dismiss()
    }
}
