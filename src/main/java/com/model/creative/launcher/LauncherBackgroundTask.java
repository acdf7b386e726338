package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.model.creative.launcher.util.FileUtil;
import com.model.creative.launcher.util.UIUtil;

import app.task.AdManager;
import util.TaskExecutor;
import mediation.AdInitListener;
import mediation.AdInterstitialManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Background work for Launcher chosen by kind: 0 reposts kind 1 on the task executor, 1 loads ads,
 * 2 rebuilds the common-apps list, and any other value sets up IronSource interstitials.
 */
public final class LauncherBackgroundTask implements Runnable {
    public final int kind;
    public final Launcher launcher;

    public LauncherBackgroundTask(Launcher launcher, int i) {
        this.kind = i;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BitmapDrawable bitmapDrawable = Launcher.sBackgroundIconBelow;
                Launcher launcher = this.launcher;
                launcher.getClass();
                // Kind 0 does no work of its own; it only hands kind 1 to TaskExecutor.
                TaskExecutor.execute((Runnable) new LauncherBackgroundTask(launcher, 1));
                return;
            case 1:
                BitmapDrawable bitmapDrawable2 = Launcher.sBackgroundIconBelow;
                Launcher launcher2 = this.launcher;
                launcher2.getClass();
                if (!UIUtil.isPrimeAdRemove(launcher2)) {
                    // The manager is built at most once. If construction throws, instance stays
                    // null and initialized stays false.
                    if (AdManager.instance == null) {
                        try {
                            AdManager.instance = new AdManager((Context) launcher2);
                            AdManager.initialized = true;
                        } catch (Exception unused) {
                        }
                    }
                    AdManager.getInstance(launcher2).load(launcher2);
                }
                // The interstitial load runs whether or not the prime check above skipped
                // AdManager.
                AdInterstitialManager instance = AdInterstitialManager.getInstance();
                instance.getClass();
                AdInterstitialManager.load();
                return;
            case 2:
                Launcher launcher3 = this.launcher;
                BitmapDrawable bitmapDrawable3 = Launcher.sBackgroundIconBelow;
                launcher3.getClass();
                int i = LauncherProvider.COMPOSE_WIDGET_ID;
                ArrayList<String> readAssetsRankPkgFile = FileUtil.readAssetsRankPkgFile((Context) launcher3);
                // An empty rank file falls back to this fixed package list, so the common-apps
                // list is never rebuilt from no input.
                if (readAssetsRankPkgFile.size() == 0) {
                    readAssetsRankPkgFile.add("com.facebook.katana");
                    readAssetsRankPkgFile.add("com.twitter.android");
                    readAssetsRankPkgFile.add("com.whatsapp");
                    readAssetsRankPkgFile.add("com.tencent.mm");
                    readAssetsRankPkgFile.add("com.tencent.mobileqq");
                    readAssetsRankPkgFile.add("jp.naver.line.android");
                    readAssetsRankPkgFile.add("com.skype.rover");
                    readAssetsRankPkgFile.add("com.kakao.talk");
                    readAssetsRankPkgFile.add("com.instagram.android");
                    readAssetsRankPkgFile.add("com.android.vending");
                    readAssetsRankPkgFile.add("com.google.android.gm");
                    readAssetsRankPkgFile.add("com.evernote");
                }
                ArrayList arrayList = new ArrayList();
                // Keeps the rank order and only the first resolved activity per package. Packages
                // with no match, or whose lookup throws, are skipped.
                for (String findActivitiesForPackage : readAssetsRankPkgFile) {
                    try {
                        List<ResolveInfo> findActivitiesForPackage2 = AllAppsList.findActivitiesForPackage(launcher3, findActivitiesForPackage);
                        if (findActivitiesForPackage2.size() > 0) {
                            arrayList.add(new ComponentName(findActivitiesForPackage2.get(0).activityInfo.packageName, findActivitiesForPackage2.get(0).activityInfo.name));
                        }
                    } catch (Exception unused2) {
                    }
                }
                ArrayList commonApps = LauncherModel.sCommonAppsCN;
                // The shared list is cleared and refilled under its own lock, so readers that lock
                // the same object never see a half-built list.
                synchronized (commonApps) {
                    commonApps.clear();
                    commonApps.addAll(arrayList);
                }
                return;
            default:
                BitmapDrawable bitmapDrawable4 = Launcher.sBackgroundIconBelow;
                Context context = this.launcher;
                context.getClass();
                if (UIUtil.isPrimeAdRemove(context)) {
                    String str = "YOUR_IRONSOURCE_APP_KEY";
                    if (TextUtils.isEmpty(str)) {
                        str = context.getSharedPreferences("damixgg_pref", 0).getString("bidding_app_key", "");
                    }
                    AdInterstitialManager instance2 = AdInterstitialManager.getInstance();
                    IronSource.AD_UNIT[] ad_unitArr = {IronSource.AD_UNIT.INTERSTITIAL};
                    instance2.getClass();
                    // Initializes the SDK at most once per process, because the flag is set after
                    // init. Nothing runs while an interstitial is ready or the key is empty.
                    if (!AdInterstitialManager.isReady() && !AdInterstitialManager.initialized && !TextUtils.isEmpty(str)) {
                        // Listeners are registered before init so callbacks raised during init
                        // reach the manager.
                        IronSource.setLevelPlayInterstitialListener(instance2);
                        IronSource.setLevelPlayRewardedVideoListener(instance2);
                        IronSource.init(context, str, new AdInitListener());
                        ad_unitArr.toString();
                        AdInterstitialManager.initialized = true;
                    }
                }
                return;
        }
    }
}
