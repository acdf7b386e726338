/*
 * Dialog button listener whose kind picks where a click goes: a bluetooth permission request, an
 * icon preference, the he0 handler, a directory picker, or the system write-settings screen.
 * target is cast without a check, so it must match the class implied by kind. Only kind 2 passes
 * on the dialog and the button index. The other kinds act the same for any button.
 */
package control;

import dramerex.he0;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;

import com.galnerel.edit.studio.MainActivity;
import com.model.creative.launcher.setting.sub.IconListPreference;

import app.controlcenter.events.BluetoothSwitch;

import permission.PermissionHelper;

import settings.WriteSettingsPrompt;

/**
 * This class handles clicks on dialogs and dispatches them to the
 * appropriate owner.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

	/**
	 * The object the click is dispatched to.
	 */
	public final Object target;
	public final int kind;

    public DialogClickListener(Object target, int kind) {
		this.kind = kind;
        this.target = target;
    }

	@Override
	public final void onClick(final android.content.DialogInterface dialogInterface, final int i) {
		final Object target = this.target;
		switch (kind) {
			case 0:
				final BluetoothSwitch bluetoothState = (BluetoothSwitch) target;
				final Context bluetootbContext = (Context) bluetoothState.context;
				// The switch's context is cast to Activity, so the switch must have been built
				// with an activity context.
				PermissionHelper.requestPermissions(
						(Activity) bluetootbContext,
						new String[] { "android.permission.BLUETOOTH_CONNECT" });
				return;

			case 1:
				final IconListPreference iconListPreference = (IconListPreference) target;
				// The preference receives no dialog instance.
				iconListPreference.onClick(null, DialogInterface.BUTTON_POSITIVE);
				dialogInterface.dismiss();
				return;

			case 2:
				he0.c((he0) target, dialogInterface, i);
				return;

			case 3:
				ActivityResultLauncher<Uri> permissionLauncher = ((MainActivity) target).permissionLauncher;
				// Nothing is launched while the activity has no launcher set up.
				if (permissionLauncher != null) {
					// The launcher input is the public Pictures directory path with an icon_studio
					// subfolder appended, parsed as a Uri.
					permissionLauncher.launch(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/icon_studio"));
				}
				return;

			default:
				final WriteSettingsPrompt prompt = (WriteSettingsPrompt) target;
				Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
				Activity activity = (Activity) prompt.activity;
				// The package: Uri points the settings screen at this app's own permission entry.
				intent.setData(Uri.parse("package:".concat(activity.getPackageName())));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Any failure to start the screen, such as no activity handling the action, is
				// swallowed, and the click then does nothing.
				try {
					activity.startActivity(intent);
				} catch (Exception unused) {
				}
		}
	}
}
