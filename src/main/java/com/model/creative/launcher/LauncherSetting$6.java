package com.model.creative.launcher;

/** The settings screen's set-default-launcher prompt. */
final class LauncherSetting$6 {
    final LauncherSetting this$0;

    LauncherSetting$6(LauncherSetting setting) {
        this$0 = setting;
    }
}
