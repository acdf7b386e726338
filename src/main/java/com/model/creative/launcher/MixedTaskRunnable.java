/*
 * Runs one of three separate deferred jobs, picked by an action code. Code 0 starts the one-time
 * pro purchase from the prime features screen when the Play Store has a launch intent, shows a
 * no-Play-Store dialog when it does not, and shows a toast if the user is already prime. Code 1
 * finds every shortcut that matches a component key, both on the workspace and inside folders, and
 * deletes all but one from the view, the folder and the database. Any other code refreshes the
 * icon cache with the given context.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import analytics.AppUtils;
import common.ListUtils;
import dialog.ColorStringUtils;

import com.welrovan.theme.store.RippleView;
import com.model.creative.launcher.util.ComponentKey;
import com.model.creative.launcher.util.UIUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class MixedTaskRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object extra;

    public MixedTaskRunnable(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        int i;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.action) {
            case 0:
                Launcher16 callback = (Launcher16) target;
                ABCPrimeFeaturesPrefActivity aBCPrimeFeaturesPrefActivity = (ABCPrimeFeaturesPrefActivity) callback.getDialog();
                try {
                    PackageManager packageManager = aBCPrimeFeaturesPrefActivity.getPackageManager();
                    // i is 1 only when a package manager exists and returns a launch intent for
                    // the Play Store package. A null manager, a null intent or any exception
                    // leaves it at 0.
                    i = (packageManager == null || packageManager.getLaunchIntentForPackage("com.android.vending") == null) ? 0 : 1;
                } catch (Exception unused) {
                    i = 0;
                }
                if (i != 0) {
                    // Without a billing manager nothing happens here, and no dialog or toast is
                    // shown.
                    if (aBCPrimeFeaturesPrefActivity.mBillingManager != null) {
                        if (UIUtil.isPrimeUser(aBCPrimeFeaturesPrefActivity)) {
                            Toast.makeText(aBCPrimeFeaturesPrefActivity, 2131953332, 0).show();
                        } else {
                            ABCPrimeFeaturesPrefActivity.onPurchaseStart(aBCPrimeFeaturesPrefActivity);
                            // This task is built from the same callback and posted on the extra
                            // view with a 10000 ms delay. The purchase flow starts right after it
                            // is queued.
                            Cling$1 delayedTask = new Cling$1(callback, 1);
                            ((RippleView) extra).postDelayed(delayedTask, 10000);
                            aBCPrimeFeaturesPrefActivity.mBillingManager.initiatePurchaseFlow("creative_launcher_pro_onetime_buy");
                        }
                    }
                } else {
                    ColorStringUtils.createNoPlayStoreDialog(aBCPrimeFeaturesPrefActivity).show();
                    AppUtils.INSTANCE.logUmengEvent(aBCPrimeFeaturesPrefActivity, "click_pay_no_gp");
                }
                return;
            case 1:
                BitmapDrawable bitmapDrawable = Launcher.sBackgroundIconBelow;
                Launcher launcher = (Launcher) target;
                launcher.getClass();
                ComponentKey componentKey = (ComponentKey) extra;
                // Collects every shortcut for the key, mapped to its folder (null on the workspace)
                TreeMap treeMap = new TreeMap(new ShortcutIdComparator());
                // The loop runs over a copy of the model's workspace item list, not the live list.
                for (ItemInfo itemInfo : new ArrayList<>(LauncherModel.sBgDataModel.workspaceItems)) {
                    if ((itemInfo instanceof ShortcutInfo) && componentKey.equals(itemInfo.toComponentKey())) {
                        ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo;
                        treeMap.put(shortcutInfo, null);
                    }
                    if (itemInfo instanceof FolderInfo) {
                        FolderInfo folderInfo = (FolderInfo) itemInfo;
                        if (folderInfo.contents.size() != 0) {
                            Iterator it = folderInfo.contents.iterator();
                            while (it.hasNext()) {
                                // Each folder entry is cast to ShortcutInfo, so folder contents
                                // must hold only that type here.
                                ShortcutInfo shortcutInfo2 = (ShortcutInfo) it.next();
                                if (componentKey.equals(shortcutInfo2.toComponentKey())) {
                                    treeMap.put(shortcutInfo2, folderInfo);
                                }
                            }
                        }
                    }
                }
                // Keeps the last duplicate and removes the others
                if (ListUtils.isNotEmpty(treeMap) && treeMap.size() > 1) {
                    treeMap.remove((ShortcutInfo) treeMap.lastKey());
                    for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                        ShortcutInfo shortcutInfo3 = (ShortcutInfo) entry.getKey();
                        FolderInfo folderInfo2 = (FolderInfo) entry.getValue();
                        // Shortcuts in a folder are removed from the folder and the database.
                        // Shortcuts on the workspace are removed only when a view is found for
                        // them, so one without a view also stays in the database.
                        if (folderInfo2 != null) {
                            folderInfo2.remove(shortcutInfo3, false);
                            LauncherModel.deleteItemFromDatabase(launcher, shortcutInfo3);
                        } else {
                            View viewForTag = launcher.mWorkspace.getViewForTag(shortcutInfo3);
                            if (viewForTag != null) {
                                launcher.mWorkspace.removeWorkspaceItem(viewForTag);
                                LauncherModel.deleteItemFromDatabase(launcher, shortcutInfo3);
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                // The arguments go in as context first and cache second, the reverse of how they
                // are stored in the fields.
                IconCache.updateIconCache((Context) extra, (IconCache) target);
                return;
        }
    }
}
