package com.model.creative.launcher;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.preference.CheckBoxPreference;

import com.model.creative.launcher.setting.sub.IconListPreference;

/**
 * Closes the dialog for every action value, including ones outside 0 to 7, so it can serve as a
 * plain close button.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissDialogListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                // Reading this non-constant static field makes sure Launcher's class
                // initialization has run.
                BitmapDrawable bitmapDrawable = Launcher.sBackgroundIconBelow;
                dialogInterface.dismiss();
                return;
            case 1:
                // Reading this static field makes sure LauncherSetting's class initialization has
                // run.
                CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
                dialogInterface.dismiss();
                return;
            case 2:
                CheckBoxPreference checkBoxPreference2 = LauncherSetting.mMissedCallCount;
                dialogInterface.dismiss();
                return;
            case 3:
                int state = IconListPreference.sState;
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                dialogInterface.dismiss();
                return;
            case 7:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
