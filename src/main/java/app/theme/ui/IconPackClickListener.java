/*
 * Handles a dialog choice for one icon pack: index 0 applies the pack at the stored position,
 * index 1 uninstalls its package, and any other index only closes the dialog.
 */
package app.theme.ui;

import android.content.DialogInterface;
import android.text.TextUtils;

import app.wallpaper.task.DrawableUtils;

import com.welrovan.theme.store.MineIconPackView;

public final class IconPackClickListener implements DialogInterface.OnClickListener {
    public final MineIconPackView view;
    public final int position;
    public final String packageName;

    public IconPackClickListener(MineIconPackView mineIconPackView, int i, String str) {
        this.view = mineIconPackView;
        this.position = i;
        this.packageName = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int selectedIndex = MineIconPackView.sSelectedIndex;
        MineIconPackView view = this.view;
        if (i != 0) {
            if (i == 1) {
                String selectedPackage = view.mSelectedPackage;
                String packageName = this.packageName;
                // deleting the pack in use falls back to the first one
                if (TextUtils.equals(selectedPackage, packageName)) {
                    view.applyIconPack(0);
                }
                // The uninstall is requested whether or not the pack was the one selected.
                DrawableUtils.uninstallPackage(view.mContext, packageName);
            }
        } else {
            view.applyIconPack(this.position);
        }
        // Runs for every choice, including indexes that match no branch.
        dialogInterface.dismiss();
    }
}
