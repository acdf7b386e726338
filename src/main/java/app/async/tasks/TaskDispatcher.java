/*
 * Runs one deferred action chosen by an integer code against one stored target object. The
 * constructor fixes both values, and run() casts taskTarget to the type that taskType's case
 * expects, performs that case's single action and returns. There is no fallthrough. Codes 0 to 28
 * have their own cases, and codes 10 and 2 do nothing. Any other code treats the target as a
 * ClockView. Pairing a code with a target of the wrong type compiles, but throws
 * ClassCastException when the task runs. The actions include view updates, reading wallpaper
 * colors, grouping active notifications for a notification view, and registering a lifecycle
 * observer.
 */
package app.async.tasks;

import dramerex.a22;
import dramerex.ej3;
import dramerex.g20;
import dramerex.jg2;
import dramerex.sk1;
import dramerex.xs0;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.layout.WindowLayoutInfo;

import app.aldabex.DecoratorCallback;
import app.aldabex.IconDecoratorSection;

import app.model.SuccessCallback;

import app.task.ForegroundObserver;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.ironsource.dn;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.liveeffectlib.edit.EditActivity;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.slidingmenu.BaseActivity;
import com.model.creative.widget.clock.ClockView;
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.weather.widget.WidgetWeatherActivity;

import app.notification.ui.NotificationGroup;
import app.notification.ui.NotificationRefresher;
import app.notification.ui.NotificationUpdateTask;

import app.action.ActionHandler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.Job;

import app.task2.LoaderTask;

import app.sidebar.RecentAppsWidget;

import app.clock.widget.IconImageHolder;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(). Any value outside 0 to 28, including a negative one, reaches
     * the ClockView branch.
     */
    public final int taskType;
    /**
     * Cast anew in every run. Only case 19 checks it for null; the other cases use it directly or
     * pass it on.
     */
    public final Object taskTarget;

    /**
     * The target comes first and the code second, which is the reverse of the field order.
     */
    public TaskDispatcher(Object taskTarget, int taskType) {
        this.taskType = taskType;
        this.taskTarget = taskTarget;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 28:
                ThemePreviewActivity themePreviewActivity = (ThemePreviewActivity) this.taskTarget;
                // The loading view is hidden only if loading has already finished. Otherwise
                // nothing changes, and this task does not reschedule itself.
                if (themePreviewActivity.getThemeUtil().loaded) {
                    themePreviewActivity.getBinding().loadingView.setVisibility(View.GONE);
                    return;
                }
                return;
            case 27:
                IconImageHolder iconImageHolder = (IconImageHolder) this.taskTarget;
                iconImageHolder.frameIcon.setImageResource(R.drawable.icon_frame_preview);
                iconImageHolder.staticIcon.setImageResource(R.drawable.static_icon_preview);
                iconImageHolder.shuffleIcon.setImageResource(R.drawable.shuffle_preview);
                return;
            case 26:
                ((WidgetWeatherActivity) this.taskTarget).actionButton.performClick();
                return;
            case 25:
                RecentAppsWidget recentAppsWidget = (RecentAppsWidget) this.taskTarget;
                // autoHide is cleared before the loader starts.
                recentAppsWidget.autoHide = false;
                LoaderTask appsLoader = new LoaderTask(1);
                // The loader holds the widget only through a WeakReference, so a load that is
                // still pending does not keep the widget from being collected.
                appsLoader.target = new WeakReference<>(recentAppsWidget);
                appsLoader.execute(new Void[0]);
                return;
            case 24:
                BaseActivity context = (BaseActivity) this.taskTarget;
                boolean isSideBar = BaseActivity.isSideBar;
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                // This is the home wallpaper drawable, and it can be null. When it is null,
                // sHomeColors keeps its previous value.
                Drawable firstWallpaper = wallpaperManager.getDrawable();
                if (firstWallpaper != null) {
                    WallpaperColorWrap.sHomeColors = WallpaperColorWrap.fromDrawable(firstWallpaper);
                }
                // getWallpaperFile and FLAG_LOCK need API 24. On older devices only the home
                // colors are refreshed.
                if (Utilities.ATLEAST_NOUGAT) {
                    // Starts out as the home drawable. When no separate lock wallpaper file
                    // exists, or its bitmap cannot be decoded, the lock colors therefore equal the
                    // home colors.
                    Drawable secondWallpaper = firstWallpaper;
                    // Try-with-resources closes the descriptor whether or not decoding succeeds.
                    try (ParcelFileDescriptor lockFile = wallpaperManager.getWallpaperFile(WallpaperManager.FLAG_LOCK)) {
                        Bitmap lockBitmap = lockFile == null ? null : BitmapFactory.decodeFileDescriptor(lockFile.getFileDescriptor());
                        if (lockBitmap != null) {
                            secondWallpaper = new BitmapDrawable(context.getResources(), lockBitmap);
                        }
                    } catch (IOException e) {
                        // On an IOException the lock colors fall back to the home drawable, not to
                        // their old value.
                        e.printStackTrace();
                    }
                    // The drawable is null only when there is no home drawable and no lock bitmap.
                    // In that case sLockColors is left unchanged.
                    if (secondWallpaper != null) {
                        WallpaperColorWrap.sLockColors = WallpaperColorWrap.fromDrawable(secondWallpaper);
                    }
                }
                LauncherAppState state = LauncherAppState.getInstance(context);
                // Runs even when neither color field was updated, and after both assignments
                // above.
                state.getIconCache().updateColorAdapter();
                return;
            case 23:
                EditActivity editActivity = (EditActivity) this.taskTarget;
                editActivity.guideView.setVisibility(View.GONE);
                return;
            case 22:
                BannerAdLoader.b((dn) this.taskTarget);
                return;
            case 21:
                ((ActionHandler) this.taskTarget).handle();
                return;
            case 20:
                NotificationRefresher notificationRefresher = (NotificationRefresher) this.taskTarget;
                ArrayList cachedStickyInApps;
                ArrayList cachedStickyGroupInApps;
                StatusBarNotification[] as;
                try {
                    // The lists are built inside the same guard as the service call. If the static
                    // service is null or getActiveNotifications throws, the error is printed and
                    // nothing is posted, so the view keeps its previous content.
                    cachedStickyInApps = new ArrayList();
                    cachedStickyGroupInApps = new ArrayList();
                    as = ShowBadgeListenerService.myService.getActiveNotifications();
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
                NotificationCenterView centerView = (NotificationCenterView) notificationRefresher.centerView;
                try {
                    // A null array still posts two empty lists to the view.
                    if (as != null) {
                        for (StatusBarNotification statusBarNotification : as) {
                            // Only notifications of type 0 are collected. Every other type is
                            // dropped from both lists.
                            if (NotificationCenterView.getNotificationType(centerView.getContext(), statusBarNotification) == 0) {
                                boolean isGroup = false;
                                // notifications older than 15 minutes are grouped by package
                                if (System.currentTimeMillis() - statusBarNotification.getPostTime() > 900000) {
                                    // Linear search for an existing group whose key equals this
                                    // notification's package name.
                                    int k = 0;
                                    while (true) {
                                        if (k < cachedStickyGroupInApps.size()) {
                                            NotificationGroup group = (NotificationGroup) cachedStickyGroupInApps.get(k);
                                            if (group.key.equals(statusBarNotification.getPackageName())) {
                                                group.items.add(statusBarNotification);
                                                // A group's postTime is the newest post time among
                                                // its members. For example, members posted at 100
                                                // and 300 leave postTime at 300 whatever order they
                                                // arrive in.
                                                if (statusBarNotification.getPostTime() > group.postTime) {
                                                    group.postTime = statusBarNotification.getPostTime();
                                                }
                                                isGroup = true;
                                                break;
                                            } else {
                                                k++;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    // The first old notification of a package starts that
                                    // package's group, with its own post time.
                                    if (!isGroup) {
                                        ArrayList sbns = new ArrayList();
                                        sbns.add(statusBarNotification);
                                        NotificationGroup newGroup = new NotificationGroup();
                                        newGroup.items = sbns;
                                        newGroup.key = statusBarNotification.getPackageName();
                                        newGroup.postTime = statusBarNotification.getPostTime();
                                        cachedStickyGroupInApps.add(newGroup);
                                    }
                                } else {
                                    // Recent notifications stay ungrouped, in the order the
                                    // service returned them.
                                    cachedStickyInApps.add(statusBarNotification);
                                }
                            }
                        }
                    }
                    // View.post queues the update on the view's UI thread, so the view is touched
                    // only there, whichever thread built the lists.
                    centerView.post(new NotificationUpdateTask(notificationRefresher, 0, cachedStickyInApps, cachedStickyGroupInApps));
                    return;
                } catch (Throwable th) {
                    // If grouping fails partway, nothing is posted, so no partial result reaches
                    // the view.
                    th.printStackTrace();
                }
                return;
            case 19:
                SuccessCallback callback = (SuccessCallback) this.taskTarget;
                // A null callback is ignored instead of failing.
                if (callback != null) {
                    callback.onSuccess();
                    return;
                }
                return;
            case 18:
                ((xs0) this.taskTarget).b();
                return;
            case 17:
                ((sk1) this.taskTarget).c();
                return;
            case 16:
                ((jg2) this.taskTarget).c();
                return;
            case 15:
                ((g20) this.taskTarget).a();
                return;
            case 14:
                ((ej3) this.taskTarget).a();
                return;
            case 13:
                ((a22) this.taskTarget).c();
                return;
            case 12:
                FlipWidgetConfigBottomSheet flipWidgetConfigBottomSheet = (FlipWidgetConfigBottomSheet) this.taskTarget;
                FlipWidgetConfigBottomSheet.handlePostedRun(flipWidgetConfigBottomSheet);
                return;
            case 11:
                IronSourceThreadManager.c((CountDownLatch) this.taskTarget);
                return;
            case 10:
                // CronetInterceptor's own cancellation check: the library schedules and runs it
                // itself, and offers no call for it.
                return;
            case 9:
                ((CarouselLayoutManager) this.taskTarget).notifyItemSizeChanged();
                return;
            case 8:
                ((WorkInitializer) this.taskTarget).ensureContextsScheduled();
                return;
            case 7:
                TestSuiteActivity.c((TestSuiteActivity) this.taskTarget);
                return;
            case 6:
                ForegroundObserver foregroundObserver = (ForegroundObserver) this.taskTarget;
                // The lifecycle library requires addObserver on the main thread. An observer added
                // after the app is already started receives the missed events to catch up.
                ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundObserver);
                return;
            case 5:
                IconDecoratorSection iconDecoratorSection = (IconDecoratorSection) this.taskTarget;
                ArrayList arrayList4 = iconDecoratorSection.selectedOptions;
                DecoratorCallback callback4 = new DecoratorCallback(iconDecoratorSection, 1);
                // The current selection list is passed as it is, together with a callback bound to
                // this section.
                iconDecoratorSection.store.saveDecorators(arrayList4, callback4);
                return;
            case 4:
                // WorkManager's cancellation of a future's coroutine: the job is cancelled.
                ((Job) this.taskTarget).cancel((CancellationException) null);
                return;
            case 3:
                Consumer consumer = (Consumer) this.taskTarget;
                // Reports a layout with no display features at all.
                consumer.accept(new WindowLayoutInfo(Collections.emptyList()));
                return;
            case 2:
                // The window library's rear-display session end: it reports that to its own
                // callback itself, and offers no call for it.
                return;
            case 1:
                ((WindowAreaPresentationSessionCallback) this.taskTarget).onSessionEnded(new IllegalArgumentException("Invalid WindowAreaInfo token"));
                return;
            case 0:
                LevelPlayNativeAd levelPlayNativeAd = (LevelPlayNativeAd) this.taskTarget;
                LevelPlayNativeAd.c(levelPlayNativeAd);
                return;
            default:
                ClockView clockView = (ClockView) this.taskTarget;
                // Nothing happens unless a runnable is pending. It is not cleared here, so a later
                // run can post it again.
                if (clockView.pendingRunnable != null) {
                    int[] iArr = new int[2];
                    clockView.getLocationInWindow(iArr);
                    // center of the clock in window coordinates
                    iArr[0] += clockView.getWidth() / 2;
                    iArr[1] += clockView.getHeight() / 2;
                    // The center must lie within (0, windowWidth] and (0, windowHeight]. For
                    // example, a clock at (100, 200) of size 300 by 100 has its center at (250,
                    // 250), which is inside a 1080 by 1920 window, so the runnable is posted. At x
                    // = -400 the center x is -250, so nothing is posted.
                    if (iArr[0] > 0 && iArr[0] <= clockView.windowWidth && iArr[1] > 0 && iArr[1] <= clockView.windowHeight) {
                        clockView.post(clockView.pendingRunnable);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
