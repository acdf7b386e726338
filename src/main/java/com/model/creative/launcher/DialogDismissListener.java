package com.model.creative.launcher;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.preference.CheckBoxPreference;

import com.model.creative.launcher.setting.sub.IconListPreference;

/**
 * Every kind behaves the same: the click only dismisses the dialog, and the button index is
 * ignored.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                BitmapDrawable bitmapDrawable = Launcher.sBackgroundIconBelow;
                dialogInterface.dismiss();
                return;
            case 1:
                CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
                dialogInterface.dismiss();
                return;
            default:
                int i2 = IconListPreference.selectedIndex;
                dialogInterface.dismiss();
                return;
        }
    }
}
