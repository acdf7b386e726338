/*
 * Routes system and in-app broadcasts to launcher, theme-store, live-wallpaper and widget
 * components through one receiver class, with the integer type given at construction choosing the
 * behaviour. onReceive switches on that type and casts the stored target to the class that
 * behaviour expects, so each instance must be built with a target of the matching class. Most
 * branches first check the intent action and return at once on any other action. Type 6 is the
 * only branch handed off to a helper method, which restarts unfinished image requests when
 * connectivity returns. Outside type 17, the branches only read and update fields and call methods
 * on the target and on objects reached through it.
 */
package app.click;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cache.ImageCache;
import app.clock.widget.ClockRefreshTask;
import com.ironsource.xx;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.NetworkUtils;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperLocalView;
import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.edit.EditActivity;
import com.liveeffectlib.edit.EffectContainerView;
import com.liveeffectlib.edit.LiveEffectContainerView;
import com.liveeffectlib.image3dmesh.Image3dMeshItem;
import com.liveeffectlib.wallpaper.GlLiveWallpaperServices;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.notificationtoolbar.OverlayService;
import com.model.creative.switchwidget.SwitchViewImageView;
import com.weather.widget.BatteryClockWeather4x2;
import com.weather.widget.LiuDigtalClock;

import analytics.AppUtils;
import app.guide.Dispatcher;
import app.wallpaper.task.DrawableUtils;
import app.wallpaper.task.FavoriteStore;
import util.FileUtils;
import app.theme.preview.MathHelper;
import labels.LabelAdapter;
import livewallpaper.ListUtils;
import loader.ImageTask;
import manager.ConnectivityMonitor;
import manager.RequestTracker;
import packages.PackageHelper;
import packages.PackageWatcher;
import parallax.ParallaxEffect;
import render.EffectContent;
import render.EffectEntry;
import render.EffectManager;
import request.Request;
import common.CommonUtil;
import storage.ThemePaths;
import theme.WallpaperTask;
import themedata.ThemeData;
import themes.ThemeAdapter;
import toggles.ImageCycler;
import toggles.SwitchToggle;
import updater.DelayedUpdater;
import util.CollectionUtils;
import utilities.IconBitmapUtils;
import executor.TaskExecutor;
import watcher.LauncherPackageWatcher;
import widget.FreeStyleWidgetHost;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One receiver class serves many registrations; the constructor pairs a type code with a target,
 * and onReceive picks the branch from that code.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    // Selects which of the behaviours in onReceive this receiver runs
    public final int type;

    /**
     * Stores the target and type code without checking them; a mismatched pair only fails later,
     * when onReceive casts the target.
     */
    public DispatchReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    /**
     * Owned by the caller and cast afresh in each branch, for example to ConnectivityMonitor for
     * type 6 or to BatteryClockWeather4x2 for type 7; a target of any other class makes that cast
     * throw ClassCastException.
     */
    public final Object target;

    /**
     * Recomputes the monitor's connected flag and acts only on a change: going from disconnected
     * to connected restarts requests, while a repeated state or a drop in connectivity leaves the
     * requests untouched.
     */
    private void onConnectivityChanged(Context context, Intent intent) {
        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
        // The old value is kept before the overwrite on the next line, because the comparison that
        // follows needs both the previous and the current state.
        boolean wasConnected = connectivityMonitor.connected;
        connectivityMonitor.connected = ConnectivityMonitor.isConnected(context);
        if (wasConnected != ((ConnectivityMonitor) this.target).connected) {
            if (Log.isLoggable("ConnectivityMonitor", 3)) {
                boolean connectedNow = ((ConnectivityMonitor) this.target).connected;
            }
            ConnectivityMonitor currentMonitor = (ConnectivityMonitor) this.target;
            CompositeHelper compositeHelper = currentMonitor.helper;
            if (currentMonitor.connected) {
                // The restart loop runs while holding the lock of the helper's secondary object,
                // so it does not interleave with other code that synchronizes on that same object.
                synchronized (((com.bumptech.glide.RequestManager) compositeHelper.secondary)) {
                    RequestTracker requestTracker = (RequestTracker) compositeHelper.primary;
                    // Walks the tracker's requests through the collection that
                    // CollectionUtils.snapshot returns, not through the live requests field.
                    Iterator it = CollectionUtils.snapshot(requestTracker.requests).iterator();
                    while (it.hasNext()) {
                        Request request = (Request) it.next();
                        // Requests that have completed or been cancelled are skipped; each other
                        // one is cleared first, so it is begun or queued from a reset state.
                        if (!request.isComplete() && !request.isCancelled()) {
                            request.clear();
                            // When the tracker is paused the request is not started here; it is
                            // appended to the tracker's pending list instead.
                            if (!requestTracker.paused) {
                                request.begin();
                            } else {
                                requestTracker.pending.add(request);
                            }
                        }
                    }
                }
            } else {
                // On a drop in connectivity the only work is getClass on the helper, which throws
                // NullPointerException if the monitor has no helper.
                compositeHelper.getClass();
            }
        }
    }

    /**
     * Dispatches on the type code; each case returns, or breaks out of the switch, after its own
     * work, so only one behaviour runs per broadcast.
     */
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Declared before the switch, so cases 2 and 7 can both use them; parallax lookups start
        // from null, and charging starts as true until case 7 sees a status other than charging.
        ParallaxEffect paralloxEffect = null;
        ParallaxEffect parallaxEffectInList = null;
        boolean charging = true;
        switch (this.type) {
            // Reacts only to the workspace_update_immediately action, and only when a view has
            // been registered under this callback's id.
            case 0:
                String action = intent.getAction();
                WallpaperSurfaceCallback wallpaperSurfaceCallback = (WallpaperSurfaceCallback) this.target;
                if ("workspace_update_immediately".equals(action)) {
                    // The registry is static and shared by all callbacks, so the lookup is keyed
                    // by callbackId; a null result means no view is waiting and nothing changes.
                    View view = (View) WallpaperSurfaceCallback.callbackRegistry.get(wallpaperSurfaceCallback.callbackId);
                    if (view != null) {
                        // The view is attached before the progress indicator is turned off, so the
                        // indicator is hidden only once the view is in place.
                        wallpaperSurfaceCallback.attachView(view);
                        wallpaperSurfaceCallback.showProgress(false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Closes the overlay panels when the system closes its dialogs because the home or
                // recents key was pressed.
                String closeAction = intent.getAction();
                String reason = intent.getStringExtra("reason");
                // Both the action and the reason must match; for example, a close-dialogs
                // broadcast whose reason is neither homekey nor recentapps returns here with the
                // panels left open.
                if (!"android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(closeAction) || (!"homekey".equals(reason) && !"recentapps".equals(reason))) {
                    return;
                }
                OverlayService overlayService = (OverlayService) this.target;
                ControlCenterPanel controlCenterPanel = overlayService.controlCenter;
                // Each panel is closed only if the overlay service currently holds it, so a
                // service with neither panel shown does nothing.
                if (controlCenterPanel != null) {
                    controlCenterPanel.hidePanel();
                }
                NotificationCenterView notificationCenterView = overlayService.notificationCenter;
                if (notificationCenterView != null) {
                    notificationCenterView.dismiss(false);
                    return;
                }
                return;
            case 2:
                // Two actions are handled: a change of live-wallpaper items reloads items and
                // sensitivities, and a sensitivity change only updates the sensitivities; both
                // need an effect manager.
                if (TextUtils.equals(intent.getAction(), "action_changed_live_wallpaper_items")) {
                    GlLiveWallpaperServices glLiveWallpaperServices = (GlLiveWallpaperServices) this.target;
                    if (glLiveWallpaperServices.effectManager != null) {
                        Context applicationContext = glLiveWallpaperServices.getApplicationContext();
                        // Settings come from the shared preferences: the wallpaper name defaults
                        // to "", the type to 0 and each sensitivity to 0.5 when not yet saved.
                        String wallpaperName = AppUtils.getPrefs(applicationContext).getString("pref_live_wallpaper_name", "");
                        ArrayList items = ListUtils.loadItems(applicationContext, AppUtils.getPrefs(applicationContext).getInt("pref_live_wallpaper_type", 0), wallpaperName);
                        float sensitivityX = AppUtils.getPrefs(applicationContext).getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
                        float sensitivityY = AppUtils.getPrefs(applicationContext).getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
                        EffectManager xEffectManager = glLiveWallpaperServices.effectManager;
                        // The manager keeps its own copy of each sensitivity, and the first
                        // ParallaxEffect among its entries gets the same value, so both stay in
                        // step.
                        xEffectManager.sensitivityX = sensitivityX;
                        ArrayList xEntries = xEffectManager.entries;
                        if (xEntries != null) {
                            Iterator xIterator = xEntries.iterator();
                            // Stops at the first entry whose content is a ParallaxEffect; with no
                            // such entry, or a null entries list, the variable stays null and only
                            // the manager is updated.
                            while (true) {
                                if (!xIterator.hasNext()) {
                                    break;
                                }
                                EffectContent content = ((EffectEntry) xIterator.next()).content;
                                if (content instanceof ParallaxEffect) {
                                    parallaxEffectInList = (ParallaxEffect) content;
                                } else {
                                    parallaxEffectInList = null;
                                }
                                if (parallaxEffectInList != null) {
                                    break;
                                }
                            }
                        }
                        if (parallaxEffectInList != null) {
                            parallaxEffectInList.sensitivityX = sensitivityX;
                        }
                        EffectManager yEffectManager = glLiveWallpaperServices.effectManager;
                        yEffectManager.sensitivityY = sensitivityY;
                        ArrayList yEntries = yEffectManager.entries;
                        if (yEntries != null) {
                            Iterator yIterator = yEntries.iterator();
                            // Same search for the vertical sensitivity; the variable is set only
                            // on a ParallaxEffect match, so it stops at the same first parallax
                            // entry as the horizontal loop.
                            while (true) {
                                if (!yIterator.hasNext()) {
                                    break;
                                }
                                EffectContent content = ((EffectEntry) yIterator.next()).content;
                                if (content instanceof ParallaxEffect) {
                                    paralloxEffect = (ParallaxEffect) content;
                                }
                                if (paralloxEffect != null) {
                                    break;
                                }
                            }
                        }
                        if (paralloxEffect != null) {
                            paralloxEffect.sensitivityY = sensitivityY;
                        }
                        EffectManager itemsEffectManager = glLiveWallpaperServices.effectManager;
                        // The new items are assigned before refresh, so the refresh works on the
                        // reloaded list.
                        itemsEffectManager.items = items;
                        itemsEffectManager.refresh();
                        EffectManager meshEffectManager = glLiveWallpaperServices.effectManager;
                        meshEffectManager.getClass();
                        // Iterates over a new ArrayList built from the manager's items, so the
                        // loop is not disturbed if the manager's list changes while images are
                        // being queued.
                        ArrayList itemsCopy = new ArrayList(meshEffectManager.items);
                        for (int i = 0; i < itemsCopy.size(); i++) {
                            if (itemsCopy.get(i) instanceof Image3dMeshItem) {
                                Image3dMeshItem image3dMeshItem = (Image3dMeshItem) itemsCopy.get(i);
                                // Joins folder and file name with the platform separator; for
                                // example, folder dir and file a.png give dir/a.png on Android.
                                String path = image3dMeshItem.folderPath + File.separator + image3dMeshItem.fileName;
                                // Mesh items whose image file does not exist are skipped, so no
                                // task is created for them.
                                if (FileUtils.isFile(path)) {
                                    ImageTask imageTask = new ImageTask(glLiveWallpaperServices, path);
                                    ImageCache imageCache = glLiveWallpaperServices.imageCache;
                                    // Under the cache's items lock, the task still pending is
                                    // recorded as previous and released, the new task becomes
                                    // pending and the cache is marked dirty. With two mesh items,
                                    // the second replaces the first as pending, and both tasks end
                                    // up in items with the newest at index 0.
                                    synchronized (imageCache.items) {
                                        ImageTask pendingTask = imageCache.pending;
                                        if (pendingTask != null) {
                                            imageCache.previous = pendingTask;
                                            imageCache.release(pendingTask);
                                        }
                                        imageCache.pending = imageTask;
                                        imageCache.dirty = true;
                                        imageCache.items.add(0, imageTask);
                                    }
                                }
                            }
                        }
                        return;
                    }
                    return;
                } else if (TextUtils.equals(intent.getAction(), "action_parallax_sensitivity_change") && ((GlLiveWallpaperServices) this.target).effectManager != null) {
                    float sensitivityX = AppUtils.getPrefs(context).getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
                    float sensitivityY = AppUtils.getPrefs(context).getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
                    EffectManager xEffectManager = ((GlLiveWallpaperServices) this.target).effectManager;
                    xEffectManager.sensitivityX = sensitivityX;
                    ArrayList xEntries = xEffectManager.entries;
                    if (xEntries != null) {
                        Iterator xIterator = xEntries.iterator();
                        while (true) {
                            if (!xIterator.hasNext()) {
                                break;
                            }
                            EffectContent content = ((EffectEntry) xIterator.next()).content;
                            if (content instanceof ParallaxEffect) {
                                parallaxEffectInList = (ParallaxEffect) content;
                            } else {
                                parallaxEffectInList = null;
                            }
                            if (parallaxEffectInList != null) {
                                break;
                            }
                        }
                    }
                    if (parallaxEffectInList != null) {
                        parallaxEffectInList.sensitivityX = sensitivityX;
                    }
                    EffectManager yEffectManager = ((GlLiveWallpaperServices) this.target).effectManager;
                    yEffectManager.sensitivityY = sensitivityY;
                    ArrayList yEntries = yEffectManager.entries;
                    if (yEntries != null) {
                        Iterator yIterator = yEntries.iterator();
                        while (true) {
                            if (!yIterator.hasNext()) {
                                break;
                            }
                            EffectContent content = ((EffectEntry) yIterator.next()).content;
                            if (content instanceof ParallaxEffect) {
                                paralloxEffect = (ParallaxEffect) content;
                            }
                            if (paralloxEffect != null) {
                                break;
                            }
                        }
                    }
                    if (paralloxEffect != null) {
                        paralloxEffect.sensitivityY = sensitivityY;
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 3:
                // Applies an edited live-effect item to the editor's current slot and relabels the
                // matching container view.
                if (TextUtils.equals(intent.getAction(), "action_change_live_effect_item")) {
                    // The item arrives as a parcelable extra; without it the broadcast is ignored.
                    LiveEffectItem liveEffectItem = (LiveEffectItem) intent.getParcelableExtra("extra_rgb_light_item");
                    if (liveEffectItem != null) {
                        EffectContainerView effectContainerView = ((EditActivity) this.target).effectContainerView;
                        // The item is applied to the slot at currentIndex before any label
                        // changes, so the container and its label describe the same item.
                        effectContainerView.applyItem(liveEffectItem, effectContainerView.currentIndex);
                        Iterator iterator = effectContainerView.containerViews.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                return;
                            }
                            LiveEffectContainerView liveEffectContainerView = (LiveEffectContainerView) iterator.next();
                            // Container views are matched by an Integer tag equal to the current
                            // index; the first match ends the loop, and a tag of any other type
                            // makes the cast throw ClassCastException.
                            if (((Integer) liveEffectContainerView.getTag()).intValue() == effectContainerView.currentIndex) {
                                String name = liveEffectItem.getName();
                                LabelAdapter labelAdapter = liveEffectContainerView.labelAdapter;
                                // The adapter is notified only when the name actually differs,
                                // which avoids a redundant redraw when the same item is applied
                                // again.
                                if (!TextUtils.equals(labelAdapter.label, name)) {
                                    labelAdapter.label = name;
                                    labelAdapter.notifyDataSetChanged();
                                    return;
                                }
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            case 4:
                // Handles package add, remove and change events, along with apps on external
                // storage becoming available or unavailable, for the registered package watchers.
                String packageAction = intent.getAction();
                // The package helper is initialized before any action is examined, so every branch
                // below runs with it ready.
                PackageHelper.ensureInitialized();
                boolean packageChanged = "android.intent.action.PACKAGE_CHANGED".equals(packageAction);
                PackageWatcher packageWatcher = (PackageWatcher) this.target;
                if (packageChanged || "android.intent.action.PACKAGE_REMOVED".equals(packageAction) || "android.intent.action.PACKAGE_ADDED".equals(packageAction)) {
                    // The package name is the data URI's scheme-specific part; for example,
                    // package:com.example.app gives com.example.app. A null or empty name ends the
                    // broadcast.
                    String schemeSpecificPart = intent.getData().getSchemeSpecificPart();
                    boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    if (schemeSpecificPart != null && schemeSpecificPart.length() != 0) {
                        if ("android.intent.action.PACKAGE_CHANGED".equals(packageAction)) {
                            Iterator iterator = packageWatcher.getWatchers().iterator();
                            if (iterator.hasNext()) {
                                iterator.next().getClass();
                                throw new ClassCastException();
                            }
                            return;
                        } else if ("android.intent.action.PACKAGE_REMOVED".equals(packageAction)) {
                            // A removal that is part of a replace (REPLACING true) is skipped
                            // here, so watchers see only the matching add for an update.
                            if (!replacing) {
                                Iterator iterator = packageWatcher.getWatchers().iterator();
                                if (iterator.hasNext()) {
                                    iterator.next().getClass();
                                    throw new ClassCastException();
                                }
                                return;
                            }
                            return;
                        } else if ("android.intent.action.PACKAGE_ADDED".equals(packageAction)) {
                            // Adds are split by the REPLACING flag: a fresh install takes this
                            // first path, and a reinstall over an existing package takes the path
                            // below.
                            if (!replacing) {
                                Iterator iterator = packageWatcher.getWatchers().iterator();
                                if (iterator.hasNext()) {
                                    iterator.next().getClass();
                                    throw new ClassCastException();
                                }
                                return;
                            }
                            Iterator iterator = packageWatcher.getWatchers().iterator();
                            if (iterator.hasNext()) {
                                iterator.next().getClass();
                                throw new ClassCastException();
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                } else if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE".equals(packageAction)) {
                    // For the external-available event, the REPLACING flag falls back to the
                    // negation of IconBitmapUtils.enabled when the extra is absent, not to false.
                    boolean availableReplacing = intent.getBooleanExtra("android.intent.extra.REPLACING", !IconBitmapUtils.enabled);
                    String[] availablePackages = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    Iterator iterator = packageWatcher.getWatchers().iterator();
                    if (iterator.hasNext()) {
                        iterator.next().getClass();
                        throw new ClassCastException();
                    }
                    return;
                } else if ("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE".equals(packageAction)) {
                    boolean unavailableReplacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    String[] unavailablePackages = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    Iterator iterator = packageWatcher.getWatchers().iterator();
                    if (iterator.hasNext()) {
                        iterator.next().getClass();
                        throw new ClassCastException();
                    }
                    return;
                } else {
                    return;
                }
            case 5:
                // Binds the default free-style widget when the create action names it.
                if (TextUtils.equals(intent.getAction(), "com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE")) {
                    FreeStyleWidgetHost freeStyleWidgetHost = (FreeStyleWidgetHost) this.target;
                    // A missing appWidgetId extra defaults to the host's default id, so an intent
                    // without the extra also binds the default widget; any other id is ignored.
                    int widgetId = intent.getIntExtra("appWidgetId", freeStyleWidgetHost.defaultWidgetId);
                    if (widgetId == freeStyleWidgetHost.defaultWidgetId) {
                        freeStyleWidgetHost.bindWidget(freeStyleWidgetHost.defaultWidgetId);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                onConnectivityChanged(context, intent);
                return;
            case 7:
                if (!TextUtils.equals(intent.getAction(), "android.intent.action.BATTERY_CHANGED")) {
                    return;
                }
                // Level defaults to 100 and status to 2, which is the platform's charging status,
                // so an intent without these extras counts as a full, charging battery.
                int level = intent.getIntExtra("level", 100);
                if (intent.getIntExtra("status", 2) != 2) {
                    charging = false;
                }
                ((BatteryClockWeather4x2) this.target).updateBattery(level, charging);
                return;
            case 8:
                LiuDigtalClock liuDigtalClock = (LiuDigtalClock) this.target;
                // Looks up the active network through the connectivity system service; a null
                // result means there is no network.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                String networkAction = intent.getAction();
                // Acts only on USER_PRESENT, when the user unlocks the device, and only when an
                // active network is available; otherwise the weather is not touched.
                if (!(activeNetworkInfo == null || !activeNetworkInfo.isAvailable() || !"android.intent.action.USER_PRESENT".equals(networkAction))) {
                    long now = AppUtils.now();
                    long timeStamp = 0;
                    try {
                        // A stored value that cannot be read as a long makes getLong throw; the
                        // catch removes the key and leaves timeStamp at 0.
                        timeStamp = LiuDigtalClock.getPrefs(liuDigtalClock).getLong("time_stamp", 0);
                    } catch (Exception e) {
                        LiuDigtalClock.getPrefs(liuDigtalClock).edit().remove("time_stamp").commit();
                    }
                    if (timeStamp != 0) {
                        // Elapsed milliseconds are divided by 3,600,000 to get whole hours; for
                        // example, 5 hours 10 minutes gives 5, which refreshes, while 4 hours 59
                        // minutes gives 4, which does not. A timestamp of 0 never triggers a
                        // refresh.
                        long hours = (now - timeStamp) / 3600000;
                        if (hours > 4) {
                            LiuDigtalClock.automaticUpdateWeather(context, liuDigtalClock);
                            // Breaks out of the switch instead of returning; nothing follows the
                            // switch, so the effect is the same.
                            break;
                        }
                    }
                }
                break;
            case 9:
                ImageCycler imageCycler = (ImageCycler) this.target;
                // Shows the drawable at the cycler's current index; that index must lie within the
                // drawables array.
                int currentIndex = imageCycler.currentIndex();
                imageCycler.imageView.setImageResource(imageCycler.drawables[currentIndex]);
                return;
            case 10:
                SwitchToggle switchToggle = (SwitchToggle) this.target;
                int currentState = switchToggle.currentState();
                // State 0 shows the first icon and state 1 the second; any other state leaves the
                // current icon unchanged.
                if (currentState == 0) {
                    ((SwitchViewImageView) switchToggle.switchView).setImageResource(switchToggle.icons[0]);
                    return;
                } else if (currentState != 1) {
                    return;
                } else {
                    ((SwitchViewImageView) switchToggle.switchView).setImageResource(switchToggle.icons[1]);
                    return;
                }
            case 11:
                SwitchToggle bluetoothToggle = (SwitchToggle) this.target;
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                // With no Bluetooth adapter the state is treated as 0, off; an enabled adapter
                // gives 1. The result indexes the toggle's two icons.
                int bluetoothState = defaultAdapter == null ? 0 : defaultAdapter.isEnabled() ? 1 : 0;
                ((SwitchViewImageView) bluetoothToggle.switchView).setImageResource(bluetoothToggle.icons[bluetoothState]);
                return;
            case 12:
                // Handles two actions on the user's own theme list: uninstall and apply. The two
                // checks are independent ifs, and the apply check runs after the uninstall block.
                String themeAction = intent.getAction();
                MineThemeView mineThemeView = (MineThemeView) this.target;
                if (TextUtils.equals(themeAction, "uninstall_theme")) {
                    int uninstallPosition = intent.getIntExtra("uninstall_position", 0);
                    String uninstallPkg = intent.getStringExtra("uninstall_pkg");
                    String uninstallName = intent.getStringExtra("uninstall_name");
                    // Uninstalling the theme that is currently applied first switches to the theme
                    // at index 1, as long as the list has at least two entries.
                    if (TextUtils.equals(mineThemeView.appliedPkg, uninstallPkg) && mineThemeView.themes.size() - 1 >= 1) {
                        ThemeData nextTheme = (ThemeData) mineThemeView.themes.get(1);
                        if (!nextTheme.applied) {
                            MobclickThemeReceiver.logEvent(mineThemeView.getContext(), "theme_mine_click_apply_theme");
                            // A progress dialog is shown before applying; the local path ends
                            // either in a WallpaperTask or in finishApply, and the non-local path
                            // posts a Dispatcher.
                            mineThemeView.progressDialog = new ProgressDialog(mineThemeView.hostContext);
                            mineThemeView.progressDialog.setMessage(mineThemeView.hostContext.getString(2131951765));
                            mineThemeView.progressDialog.show();
                            if (nextTheme.local) {
                                // The index of the old theme comes from the positions map, falling
                                // back to 1 when the applied package has no entry; that entry
                                // loses its applied flag before the new one gets it.
                                int previousIndex = mineThemeView.positions.get(mineThemeView.appliedPkg) == null ? 1 : ((Integer) mineThemeView.positions.get(mineThemeView.appliedPkg)).intValue();
                                ((ThemeData) mineThemeView.themes.get(previousIndex)).applied = false;
                                mineThemeView.appliedPkg = nextTheme.pkg;
                                nextTheme.applied = true;
                                String themeName = nextTheme.name;
                                // The apply action is this app's package name followed by
                                // .ACTION_APPLY_THEME, and setPackage limits delivery to this app.
                                Intent applyIntent = new Intent(MathHelper.appendPackageName(mineThemeView.hostContext, new StringBuilder(), ".ACTION_APPLY_THEME"));
                                applyIntent.putExtra("EXTRA_THEME_FILE_NAME", themeName);
                                applyIntent.putExtra("EXTRA_THEME_PKG", nextTheme.pkg);
                                applyIntent.putExtra("EXTRA_THEME_NAME", nextTheme.name);
                                applyIntent.setPackage(mineThemeView.hostContext.getPackageName());
                                Context applyContext = mineThemeView.hostContext;
                                applyContext.sendBroadcast(applyIntent);
                                // The theme folder name is the theme name with spaces removed; for
                                // example, My Theme gives MyTheme/wallpaper.jpg under the theme
                                // root.
                                String folderName = nextTheme.name.replace(" ", "").trim();
                                String wallpaperPath = xx.t(new StringBuilder(), ThemePaths.getThemeRoot(), folderName, "/wallpaper.jpg");
                                if (ThemePaths.hasFile(wallpaperPath)) {
                                    // When the theme ships a wallpaper, applying it runs as a
                                    // background task; otherwise the apply finishes at once.
                                    TaskExecutor.execute(new WallpaperTask(2, mineThemeView, wallpaperPath));
                                } else {
                                    mineThemeView.finishApply();
                                }
                            } else {
                                // A theme that is not local is applied through a Dispatcher posted
                                // to the view after 100 ms.
                                mineThemeView.postDelayed(new Dispatcher(mineThemeView, 4), 100);
                            }
                        }
                    }
                    boolean installed = true;
                    try {
                        // getPackageInfo throws when the package is not installed, which sends
                        // control to the catch block that deletes the theme's local files instead.
                        mineThemeView.hostContext.getPackageManager().getPackageInfo(uninstallPkg, 1);
                    } catch (Exception e) {
                        installed = false;
                        // Local files are deleted only for a position inside the list, a package
                        // other than the two built-in theme ids, and a package name longer than 19
                        // characters.
                        if (uninstallPosition >= 0 && uninstallPosition < mineThemeView.themes.size()) {
                            String themePkg = ((ThemeData) mineThemeView.themes.get(uninstallPosition)).pkg;
                            if (!TextUtils.equals("com.oro.launcher.Native", themePkg) && !TextUtils.equals("com.oro.launcher.color_theme", themePkg) && themePkg.length() > 19) {
                                File themeDir = new File(CommonUtil.concat(new StringBuilder(), ((ThemeData) mineThemeView.themes.get(uninstallPosition)).dirPath, uninstallName));
                                // The zip name encodes spaces as %20; for example, My Theme gives
                                // My%20Theme.zip in the theme's directory.
                                File zipFile = new File(((ThemeData) mineThemeView.themes.get(uninstallPosition)).dirPath + uninstallName.replace(" ", "%20") + ".zip");
                                // Both the folder and the zip are deleted only when the folder
                                // exists, and only then is the uninstalled-theme broadcast sent to
                                // this app.
                                if (themeDir.exists()) {
                                    ThemePaths.deletePath(themeDir.getPath());
                                    ThemePaths.deletePath(zipFile.getPath());
                                    Intent uninstalledIntent = new Intent();
                                    uninstalledIntent.setAction("com.welrovan.themeaction_uninstalled_theme");
                                    Context uninstallContext = mineThemeView.hostContext;
                                    uninstalledIntent.setPackage(uninstallContext.getPackageName());
                                    uninstallContext.sendBroadcast(uninstalledIntent);
                                }
                            }
                        }
                        // The list is refreshed in the catch block whether or not any files were
                        // deleted.
                        mineThemeView.refresh();
                    }
                    // Only still-installed theme packages are removed through the package manager
                    if (installed) {
                        DrawableUtils.uninstallPackage(mineThemeView.hostContext, uninstallPkg);
                    }
                    Context statsContext = mineThemeView.hostContext;
                    // The uninstall event is logged for installed and local-only themes alike.
                    MobclickThemeReceiver.logEvent(statsContext, "uninstall");
                }
                // Apply results arrive as this app's package name followed by .ACTION_APPLY_THEME,
                // carrying the updated theme data and its list position.
                if (TextUtils.equals(themeAction, mineThemeView.hostContext.getPackageName() + ".ACTION_APPLY_THEME")) {
                    ThemeData themeData = (ThemeData) intent.getSerializableExtra("theme_data");
                    int position = intent.getIntExtra("position", 0);
                    ThemeAdapter themeAdapter = mineThemeView.themeAdapter;
                    if (themeAdapter != null) {
                        // The item is replaced only when theme data is present and the position is
                        // below the item count; position defaults to 0.
                        if (!(themeData == null || position >= themeAdapter.items.size())) {
                            themeAdapter.items.set(position, themeData);
                        }
                        // A pending entry (pendingIndex not -1) that is not the object just
                        // received is marked not applied and written back to its slot, so only one
                        // entry shows as applied.
                        if (themeAdapter.pendingIndex != -1 && themeData != themeAdapter.pendingData) {
                            ThemeData pendingTheme = themeAdapter.pendingData;
                            pendingTheme.applied = false;
                            themeAdapter.items.set(themeAdapter.pendingIndex, pendingTheme);
                        }
                        themeAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 13:
                String tabAction = intent.getAction();
                NewThemeTabActivity newThemeTabActivity = (NewThemeTabActivity) this.target;
                String packageName = newThemeTabActivity.getPackageName();
                // Both the download-label action and the uninstalled-theme action reload the
                // themes, then the labels, then notify the adapter if one exists.
                if (TextUtils.equals(tabAction, packageName + ".action_theme_download_label")) {
                    newThemeTabActivity.reloadThemes();
                    newThemeTabActivity.refreshLabels();
                    RecyclerView.Adapter adapter = newThemeTabActivity.themeAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                } else if (TextUtils.equals(tabAction, "com.welrovan.themeaction_uninstalled_theme")) {
                    newThemeTabActivity.reloadThemes();
                    newThemeTabActivity.refreshLabels();
                    RecyclerView.Adapter adapter = newThemeTabActivity.themeAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 14:
                String targetPackage = intent.getPackage();
                ThemeDownloadActivity themeDownloadActivity = (ThemeDownloadActivity) this.target;
                if (TextUtils.equals(targetPackage, themeDownloadActivity.getPackageName())) {
                    themeDownloadActivity.getClass();
                    return;
                }
                return;
            case 15:
                String categoryAction = intent.getAction();
                // Reacts to themes being installed or uninstalled by refreshing the category list.
                if (TextUtils.equals(categoryAction, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(categoryAction, "com.welrovan.themeaction_installed_theme")) {
                    ThemeEachCategoryActivity themeEachCategoryActivity = (ThemeEachCategoryActivity) this.target;
                    themeEachCategoryActivity.getClass();
                    // Loading starts only when no dialog exists, no category data has been loaded
                    // and the list is empty; without a network only a toast is shown.
                    if (themeEachCategoryActivity.loadingDialog == null) {
                        if (themeEachCategoryActivity.categoryData == null && themeEachCategoryActivity.themeList.size() == 0) {
                            if (!NetworkUtils.isNetworkAvailable(themeEachCategoryActivity)) {
                                Toast.makeText(themeEachCategoryActivity, "Network is not available, please check", Toast.LENGTH_SHORT).show();
                            } else {
                                themeEachCategoryActivity.loadingDialog = new ProgressDialog(themeEachCategoryActivity);
                                themeEachCategoryActivity.loadingDialog.setMessage("Loading...");
                                themeEachCategoryActivity.loadingDialog.show();
                                // A ClockRefreshTask is posted on the activity's handler 10,000 ms
                                // (10 seconds) after the dialog is shown.
                                themeEachCategoryActivity.handler.postDelayed(new ClockRefreshTask(themeEachCategoryActivity, 3), 10000);
                            }
                        }
                    }
                    themeEachCategoryActivity.refreshList();
                    BaseAdapter baseAdapter = themeEachCategoryActivity.listAdapter;
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                    }
                    Dialog dialog = themeEachCategoryActivity.loadingDialog;
                    // The loading dialog is dismissed only when it is showing and category data
                    // has arrived.
                    if (dialog != null && dialog.isShowing() && themeEachCategoryActivity.categoryData != null) {
                        Dialog shownDialog = themeEachCategoryActivity.loadingDialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 16:
                String tabsAction = intent.getAction();
                // Both tab lists are refreshed when a theme is installed or uninstalled.
                if (TextUtils.equals(tabsAction, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(tabsAction, "com.welrovan.themeaction_installed_theme")) {
                    ThemeTabActivity themeTabActivity = (ThemeTabActivity) this.target;
                    // The refreshing flag is true only while the two tabs refresh, so code that
                    // reads it during a refresh sees that one is in progress.
                    themeTabActivity.refreshing = true;
                    themeTabActivity.firstTab.refresh();
                    themeTabActivity.secondTab.refresh();
                    themeTabActivity.refreshing = false;
                    return;
                }
                return;
            // The first broadcast reloads the saved wallpapers, then the receiver unregisters itself
            // and clears its reference, so later broadcasts are not delivered. It must have been
            // registered on the view's context, because unregistering a receiver that is not registered
            // there throws IllegalArgumentException.
            case 17:
                ArrayList wallpapers = FavoriteStore.loadWallpapers();
                WallpaperLocalView wallpaperLocalView = (WallpaperLocalView) this.target;
                // The new list is stored before the adapter is notified, so the notification
                // redraws the loaded wallpapers.
                wallpaperLocalView.imagePaths = wallpapers;
                wallpaperLocalView.adapter.notifyDataSetChanged();
                wallpaperLocalView.context.unregisterReceiver(wallpaperLocalView.receiver);
                wallpaperLocalView.receiver = null;
                return;
            case 18:
                // Handles the same package events as type 4, but for the launcher package
                // watcher's listeners and without initializing the package helper first.
                String watcherAction = intent.getAction();
                Process.myUserHandle();
                boolean watcherChanged = "android.intent.action.PACKAGE_CHANGED".equals(watcherAction);
                LauncherPackageWatcher launcherPackageWatcher = (LauncherPackageWatcher) this.target;
                if (watcherChanged || "android.intent.action.PACKAGE_REMOVED".equals(watcherAction) || "android.intent.action.PACKAGE_ADDED".equals(watcherAction)) {
                    // The package name is the data URI's scheme-specific part; a null or empty
                    // name ends the broadcast.
                    String changedPackage = intent.getData().getSchemeSpecificPart();
                    boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    if (changedPackage == null || changedPackage.length() == 0) {
                        return;
                    }
                    if ("android.intent.action.PACKAGE_CHANGED".equals(watcherAction)) {
                        Iterator iterator = launcherPackageWatcher.getListeners().iterator();
                        if (iterator.hasNext()) {
                            iterator.next().getClass();
                            throw new ClassCastException();
                        }
                        return;
                    } else if ("android.intent.action.PACKAGE_REMOVED".equals(watcherAction)) {
                        // A removal that is part of a replace is skipped, so listeners see only
                        // the matching add.
                        if (!replacing) {
                            Iterator iterator = launcherPackageWatcher.getListeners().iterator();
                            if (iterator.hasNext()) {
                                iterator.next().getClass();
                                throw new ClassCastException();
                            }
                            return;
                        }
                        return;
                    } else if ("android.intent.action.PACKAGE_ADDED".equals(watcherAction)) {
                        if (!replacing) {
                            Iterator iterator = launcherPackageWatcher.getListeners().iterator();
                            if (iterator.hasNext()) {
                                iterator.next().getClass();
                                throw new ClassCastException();
                            }
                            return;
                        }
                        Iterator iterator = launcherPackageWatcher.getListeners().iterator();
                        if (iterator.hasNext()) {
                            iterator.next().getClass();
                            throw new ClassCastException();
                        }
                        return;
                    } else {
                        return;
                    }
                } else if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE".equals(watcherAction)) {
                    // For the external-available event, a missing REPLACING extra falls back to
                    // the negation of DrawableUtils.enabled.
                    boolean availableReplacing = intent.getBooleanExtra("android.intent.extra.REPLACING", !DrawableUtils.enabled);
                    String[] availablePackages = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    Iterator iterator = launcherPackageWatcher.getListeners().iterator();
                    if (iterator.hasNext()) {
                        iterator.next().getClass();
                        throw new ClassCastException();
                    }
                    return;
                } else if ("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE".equals(watcherAction)) {
                    boolean unavailableReplacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    String[] unavailablePackages = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    Iterator iterator = launcherPackageWatcher.getListeners().iterator();
                    if (iterator.hasNext()) {
                        iterator.next().getClass();
                        throw new ClassCastException();
                    }
                    return;
                } else {
                    return;
                }
            default:
                // Any type code outside 0 to 18 lands here; the update runnable is posted to the
                // updater's handler, so it runs later on that handler's thread rather than inside
                // onReceive.
                DelayedUpdater delayedUpdater = (DelayedUpdater) this.target;
                delayedUpdater.handler.post(delayedUpdater.updateRunnable);
                return;
        }
    }
}
