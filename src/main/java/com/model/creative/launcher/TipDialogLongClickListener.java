/*
 * On a long press, shows a dialog with the second-run title and message in a plain TextView. Its
 * positive button goes to a LauncherMenuDialogListener and its negative button to a
 * LauncherDialogListener, both with kind 2.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.creative.launcher.setting.data.SettingData;

public final class TipDialogLongClickListener implements View.OnLongClickListener {
    public final Launcher launcher;

    public TipDialogLongClickListener(Launcher launcher2) {
        this.launcher = launcher2;
    }

    @Override
    public final boolean onLongClick(View view) {
        Launcher launcher2 = this.launcher;
        launcher2.getClass();
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(launcher2, R.style.DeviceDefault_Dialog_Alert);
        materialAlertDialogBuilder.setTitle(R.string.second_run_dialog_title);
        TextView textView = new TextView(launcher2);
        textView.setText(launcher2.getResources().getString(R.string.second_run_dialog_message));
        textView.setTextSize(15.0f);
        // Padding values are raw pixels, not dp, so their visible size varies with screen density.
        textView.setPadding(20, 10, 10, 20);
        // The text is forced to opaque black only outside night mode; in night mode the TextView
        // keeps its default color.
        if (!SettingData.getNightModeEnable(launcher2)) {
            textView.setTextColor(-16777216);
        }
        materialAlertDialogBuilder.setView(textView);
        materialAlertDialogBuilder.setPositiveButton(R.string.cling_ok_button_text, new LauncherMenuDialogListener(launcher2, 2));
        materialAlertDialogBuilder.setNegativeButton(R.string.my_profile_dialog_cancel, new LauncherDialogListener(launcher2, 2)).show();
        // Returning true reports the long click as consumed.
        return true;
    }
}
