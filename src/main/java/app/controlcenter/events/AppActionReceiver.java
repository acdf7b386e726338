/*
 * Routes broadcasts to many unrelated UI and service objects through one BroadcastReceiver
 * subclass. The constructor stores a target object and an integer kind. onReceive switches on
 * kind, casts the target to the class that case expects, and updates it from the intent's action
 * and extras. The cases cover the control center panel and its overlay service, volume and wifi
 * toggles, clock and frame widgets, theme and wallpaper screens, a feedback list and network
 * listeners. Both fields are final, so each receiver instance only ever runs the one case chosen
 * at construction.
 */
package app.controlcenter.events;

import android.animation.Animator;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.ironsource.xx;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.WallpaperCategoryView;
import com.welrovan.theme.store.WallpaperLatestView;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.liveeffectlib.wallpaper.MineWallpaperRecyclerView;
import com.model.creative.slidingmenu.BaseActivity;
import com.model.creative.switchwidget.SwitchViewImageView;
import com.model.creative.switchwidget.util.RingtoneSeekBar;
import com.model.creative.widget.clock.ClockView;
import com.weather.widget.LiuDigtalClock;

import anim.PanelCloseListener;
import clocks.ClockTickRunnable;
import app.model2.DownloadInfo;
import fileops.ThemePaths;
import helper.FileUtils;
import livewallpaper.LiveWallpaperPanel;
import network.EglCore;
import app.click.PickerActivityHolder;
import rahmen.RahmenWidget;
import rahmenmodel.Rahmen;
import stats.ClickTimeHolder;
import themes.ThemeData;
import toggles.ToggleController;
import analytics.AppUtils;
import app.wallpaper.task.DrawableUtils;
import app.wallpaper.task.FavoriteStore;
import widgets.WidgetEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import services.ControlCenterService;

// One receiver for many targets; kind selects how the broadcast is handled for target.
public final class AppActionReceiver extends BroadcastReceiver {

    /**
     * Object the broadcast acts on; each case casts it to the class it expects, so a target of
     * another class fails with ClassCastException once that case casts it.
     */
    public final Object target;
    /**
     * Selects the switch case in onReceive: 0 to 15 have their own branch, and any other value
     * falls to the default branch, which expects an EglCore.
     */
    public final int kind;

    /**
     * Neither field can change after construction, so a new receiver is needed for a different
     * target or handling.
     */
    public AppActionReceiver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Cases 0, 1, 3, 5, 9, 10, 12 and 15 expect a non-null intent and read it directly, 2, 4, 7, 8
     * and 14 ignore a null intent, and 6, 11, 13 and the default case do not read the intent at
     * all.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        int type = this.kind;
        // Shared 0/1 flag: case 7 sets it to 1 when wifi is enabled and the default case sets it
        // to 1 when a network is connected; every other case leaves it at 0.
        int i = 0;
        Object obj = this.target;
        switch (type) {
            // Case 0 serves a ControlCenterPanel; the reason extra is only consulted for
            // CLOSE_SYSTEM_DIALOGS.
            case 0:
                String action = intent.getAction();
                String reason = intent.getStringExtra("reason");
                Class cls;
                if (TextUtils.equals(action, "VOLUME_CHANGE")) {
                    ControlCenterPanel panel = (ControlCenterPanel) obj;
                    NotificationManager notificationManager = (NotificationManager) panel.appContext.getSystemService("notification");
                    AudioManager audioManager = (AudioManager) panel.appContext.getSystemService("audio");
                    // Each level is treated as out of 255 and turned into a percent with integer
                    // division, so a reading of 128 gives 128 * 100 / 255 = 12800 / 255 = 50 and
                    // 255 gives 100; the arguments 4, 3 and 5 feed the alarm, music and
                    // notification controls respectively.
                    panel.alarmControl.setLevel(FileUtils.getStreamLevel(panel.getContext(), 4) * 100 / 255);
                    panel.levelSeekBar.setProgress(FileUtils.getLevel(panel.getContext()));
                    panel.alarmControlLarge.setLevel(FileUtils.getStreamLevel(panel.getContext(), 4) * 100 / 255);
                    int alarmLevel = FileUtils.getStreamLevel(panel.getContext(), 4) * 100 / 255;
                    panel.updateVolumeIcon(panel.alarmIcon, alarmLevel);
                    panel.musicControl.setLevel(FileUtils.getStreamLevel(panel.getContext(), 3) * 100 / 255);
                    int musicLevel = FileUtils.getStreamLevel(panel.getContext(), 3) * 100 / 255;
                    panel.updateVolumeIcon(panel.musicIcon, musicLevel);
                    panel.notificationControl.setLevel(FileUtils.getStreamLevel(panel.getContext(), 5) * 100 / 255);
                    int notificationLevel = FileUtils.getStreamLevel(panel.getContext(), 5) * 100 / 255;
                    panel.updateVolumeIcon(panel.notificationIcon, notificationLevel);
                    // Ringer mode 0 is AudioManager's silent mode, so only silent checks the
                    // switch while vibrate and normal uncheck it; below API 24, or without
                    // notification-policy access, the switch is left as it is.
                    if (Build.VERSION.SDK_INT >= 24 && notificationManager.isNotificationPolicyAccessGranted()) {
                        if (audioManager.getRingerMode() != 0) {
                            panel.silentSwitch.setChecked(false);
                            return;
                        } else {
                            panel.silentSwitch.setChecked(true);
                            return;
                        }
                    }
                    return;
                } else if (TextUtils.equals(action, "android.media.RINGER_MODE_CHANGED")) {
                    ControlCenterPanel panel = (ControlCenterPanel) obj;
                    NotificationManager notificationManager = (NotificationManager) panel.appContext.getSystemService("notification");
                    AudioManager audioManager = (AudioManager) panel.appContext.getSystemService("audio");
                    if (Build.VERSION.SDK_INT >= 24 && notificationManager.isNotificationPolicyAccessGranted()) {
                        if (audioManager.getRingerMode() != 0) {
                            panel.silentSwitch.setChecked(false);
                            return;
                        } else {
                            panel.silentSwitch.setChecked(true);
                            return;
                        }
                    }
                    return;
                } else if (TextUtils.equals(action, context.getPackageName() + ".close_control_center_panel")) {
                    try {
                        cls = ControlCenterPanel.PANEL_CLASS;
                        ((ControlCenterPanel) obj).closePanel();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else if (!"android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(action) || (!"homekey".equals(reason) && !"recentapps".equals(reason))) {
                    if (TextUtils.equals(action, context.getPackageName() + ".state_change")) {
                        // The type extra must be present because equals is called on it directly;
                        // an unknown type does nothing.
                        String stateType = intent.getStringExtra("type");
                        // A missing state reads as 0; 0 picks the first tip string of each pair
                        // and any other value picks the second.
                        int state = intent.getIntExtra("state", 0);
                        if (stateType.equals("lock")) {
                            int tipRes = state == 0 ? 2131951620 : 2131951619;
                            cls = ControlCenterPanel.PANEL_CLASS;
                            ((ControlCenterPanel) obj).showTip(tipRes, true);
                            return;
                        } else if (stateType.equals("bluetooth")) {
                            int tipRes = state == 0 ? 2131951616 : 2131951617;
                            cls = ControlCenterPanel.PANEL_CLASS;
                            ((ControlCenterPanel) obj).showTip(tipRes, true);
                            return;
                        } else if (stateType.equals("wifi")) {
                            int tipRes = state == 0 ? 2131951623 : 2131951624;
                            cls = ControlCenterPanel.PANEL_CLASS;
                            ((ControlCenterPanel) obj).showTip(tipRes, true);
                            return;
                        } else {
                            return;
                        }
                    } else if (TextUtils.equals(action, "action_change_control_center_background")) {
                        ((ControlCenterPanel) obj).updateBackground();
                        return;
                    } else {
                        return;
                    }
                } else {
                    cls = ControlCenterPanel.PANEL_CLASS;
                    ((ControlCenterPanel) obj).hidePanel();
                    return;
                }
            case 1:
                // Case 1 reloads a LiveWallpaperPanel's items for this one action; every other
                // action is ignored.
                if (TextUtils.equals(intent.getAction(), "action_changed_live_wallpaper_items")) {
                    ((LiveWallpaperPanel) obj).reloadItems();
                    return;
                }
                return;
            case 2:
                if (intent != null) {
                    // Case 2 finishes a BaseActivity when the launcher's exit broadcast arrives.
                    if (TextUtils.equals(intent.getAction(), "com.model.creative.launcher.broadcast.action_exit_launcher")) {
                        ((BaseActivity) obj).finish();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Case 3: feedback data is parsed and inserted at the front of the MainActivity's
                // list; an empty or missing data extra changes nothing, not even the adapter.
                if (TextUtils.equals(intent.getAction(), GetFeedBackService.ACTION_FEEDBACK)) {
                    String data = intent.getStringExtra("data");
                    if (!TextUtils.isEmpty(data)) {
                        MainActivity mainActivity = (MainActivity) obj;
                        mainActivity.items.addAll(0, FileUtils.parseItems(data));
                        if (!mainActivity.items.isEmpty()) {
                            // Scans the whole list for the largest size and stores it under the
                            // key time. With sizes 5, 12 and 7 it stores 12. If every size is 0 or
                            // negative it stores 0, because the scan starts there.
                            long latest = 0;
                            Iterator it = mainActivity.items.iterator();
                            while (it.hasNext()) {
                                long size = ((DownloadInfo) it.next()).size;
                                if (latest < size) {
                                    latest = size;
                                }
                            }
                            // commit writes synchronously, so the value is persisted before the
                            // adapter refresh below runs.
                            mainActivity.editor.putLong("time", latest).commit();
                        }
                        mainActivity.adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                if (intent != null) {
                    // Case 4: a missing WidgetId extra reads as 0, so such a broadcast only
                    // updates an entry whose widgetId is 0; both the id and the action must match.
                    int widgetId = intent.getIntExtra("WidgetId", 0);
                    WidgetEntry widgetEntry = (WidgetEntry) obj;
                    if (widgetEntry.widgetId == widgetId && TextUtils.equals(intent.getAction(), "com.model.creative..switchwidget.ACTION_SWITCH_WIDGET_UPDATE")) {
                        widgetEntry.update();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                String clockAction = intent.getAction();
                String color = intent.getStringExtra("extra_color");
                // At most one flag is true because the extra is compared with three distinct
                // words: for "Dark" the clock gets auto false, dark true and light false. Any
                // other or missing value leaves the clock's colour flags as they were, but
                // onWallpaperChange still runs on every broadcast.
                boolean isAuto = TextUtils.equals("Auto", color);
                boolean isDark = TextUtils.equals("Dark", color);
                boolean isLight = TextUtils.equals("Light", color);
                LiuDigtalClock liuDigtalClock = (LiuDigtalClock) obj;
                if (isAuto || isDark || isLight) {
                    LiuDigtalClock.setAutoColor(liuDigtalClock, isAuto);
                    LiuDigtalClock.setDarkColor(liuDigtalClock, isDark);
                    LiuDigtalClock.setLightColor(liuDigtalClock, isLight);
                }
                liuDigtalClock.onWallpaperChange();
                return;
            case 6:
                // Case 6 ignores the intent: any broadcast re-reads the controller's state and
                // uses it as an index into iconRes, so getState must return a position inside that
                // array.
                ToggleController controller = (ToggleController) obj;
                int stateIndex = controller.getState();
                ((ImageView) controller.target).setImageResource(controller.iconRes[stateIndex]);
                return;
            case 7:
                // Case 7 reads the current state from the WifiManager held in target, not from the
                // intent's extras, and draws into iconView rather than into target.
                if (intent != null && TextUtils.equals(intent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED")) {
                    ToggleController wifiController = (ToggleController) obj;
                    int wifiState = ((WifiManager) wifiController.target).getWifiState();
                    // Every other state, including transitional ones, shows iconRes[0].
                    if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                        i = 1;
                    }
                    if (i != 0) {
                        ((SwitchViewImageView) wifiController.iconView).setImageResource(wifiController.iconRes[1]);
                        return;
                    } else {
                        ((SwitchViewImageView) wifiController.iconView).setImageResource(wifiController.iconRes[0]);
                        return;
                    }
                }
                return;
            case 8:
                if (intent != null) {
                    RingtoneSeekBar ringtoneSeekBar = (RingtoneSeekBar) obj;
                    // In silent (0), vibrate (1) and normal (2) ringer modes the bar is set to the
                    // ring stream's volume (stream 2); any other mode leaves the bar unchanged.
                    int ringerMode = ringtoneSeekBar.audioManager.getRingerMode();
                    if (ringerMode == 1 || ringerMode == 0) {
                        ringtoneSeekBar.seekBar.setProgress(ringtoneSeekBar.audioManager.getStreamVolume(2));
                        return;
                    } else if (ringerMode == 2) {
                        ringtoneSeekBar.seekBar.setProgress(ringtoneSeekBar.audioManager.getStreamVolume(2));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                String themeAction = intent.getAction();
                // Case 9 serves a MineTabActivity. An install or uninstall refreshes both the
                // theme tab and the icon pack view, and refreshing is true only while those two
                // calls run.
                if (TextUtils.equals(themeAction, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(themeAction, "com.welrovan.themeaction_installed_theme")) {
                    MineTabActivity mineTabActivity = (MineTabActivity) obj;
                    mineTabActivity.refreshing = true;
                    mineTabActivity.themeTabView.refresh();
                    mineTabActivity.iconPackView.refresh();
                    mineTabActivity.refreshing = false;
                    return;
                } else if (TextUtils.equals(themeAction, "action_download_and_apply_theme")) {
                    // Without a package extra nothing changes. Otherwise appliedPackage is stored
                    // first, so it is kept even if one or both views do not exist yet. Each
                    // existing view is given the package before it refreshes.
                    String themePackage = intent.getStringExtra("extra_theme_package_name");
                    if (themePackage != null) {
                        MineTabActivity mineTabActivity = (MineTabActivity) obj;
                        mineTabActivity.appliedPackage = themePackage;
                        TabView tabView = mineTabActivity.themeTabView;
                        if (tabView != null) {
                            tabView.setAppliedPackage(themePackage);
                            mineTabActivity.themeTabView.refresh();
                        }
                        MineIconPackView mineIconPackView = mineTabActivity.iconPackView;
                        if (mineIconPackView != null) {
                            mineIconPackView.setAppliedPackage(mineTabActivity.appliedPackage);
                            mineTabActivity.iconPackView.refresh();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (TextUtils.equals(themeAction, "action_mine_data_change")) {
                    // The wallpaper data extra is saved through AppUtils first; the wallpaper list
                    // then reloads only if its view exists.
                    AppUtils.saveMineData((MineTabActivity) obj, intent.getStringExtra("extra_wallpaper_data"), false);
                    MineWallpaperRecyclerView mineWallpaperRecyclerView = ((MineTabActivity) obj).wallpaperRecyclerView;
                    if (mineWallpaperRecyclerView != null) {
                        mineWallpaperRecyclerView.reload();
                        return;
                    }
                    return;
                } else if (TextUtils.equals(themeAction, "action_favorite_data_change")) {
                    // Favorite changes are only saved; no view is refreshed in this branch.
                    AppUtils.saveFavoriteData((MineTabActivity) obj, intent.getStringExtra("extra_wallpaper_data"), false);
                    return;
                } else {
                    return;
                }
            case 10:
                String tabAction = intent.getAction();
                MineThemeTabView mineThemeTabView = (MineThemeTabView) obj;
                if (TextUtils.equals(tabAction, "uninstall_theme")) {
                    // Case 10 serves a MineThemeTabView; a missing position reads as 0.
                    int position = intent.getIntExtra("uninstall_position", 0);
                    String uninstallPkg = intent.getStringExtra("uninstall_pkg");
                    String uninstallName = intent.getStringExtra("uninstall_name");
                    // If the theme being removed is the applied one, the selection moves to
                    // position 1 before anything is deleted.
                    if (TextUtils.equals(mineThemeTabView.appliedTheme, uninstallPkg)) {
                        mineThemeTabView.setSelection(1);
                    }
                    Context themeContext = mineThemeTabView.themeContext;
                    boolean drawableFlag = DrawableUtils.enabled;
                    boolean installed;
                    // Any exception from getPackageInfo, such as NameNotFoundException for a
                    // package not on the device, counts as not installed.
                    try {
                        themeContext.getPackageManager().getPackageInfo(uninstallPkg, 1);
                        installed = true;
                    } catch (Exception e) {
                        installed = false;
                    }
                    if (!installed) {
                        // Not an installed package: remove the theme's local files instead.
                        if (position >= 0 && position < mineThemeTabView.themes.size()) {
                            String packageName = ((ThemeData) mineThemeTabView.themes.get(position)).packageName;
                            // Built-in theme names are never removed, and only names longer than
                            // 22 characters qualify, so substring(19) leaves at least 4
                            // characters; a 25-character name gives a 6-character suffix.
                            if (!TextUtils.equals("native", packageName) && !TextUtils.equals("com.model.creative.launcher.androidL", packageName) && !TextUtils.equals("com.model.creative.launcher.s8", packageName) && !TextUtils.equals("com.model.creative.launcher.s8.unity", packageName) && !TextUtils.equals("com.model.creative.launcher.cube_3d", packageName) && !TextUtils.equals("com.model.creative.launcher.colortheme", packageName) && packageName.length() > 22) {
                                String suffix = packageName.substring(19);
                                // Both paths come from xx given the theme's path and the suffix;
                                // the second call also receives ".zip".
                                File file = new File(xx.r(new StringBuilder(), ((ThemeData) mineThemeTabView.themes.get(position)).path, suffix));
                                File zipFile = new File(xx.t(new StringBuilder(), ((ThemeData) mineThemeTabView.themes.get(position)).path, suffix, ".zip"));
                                // If either the directory or the zip exists, both are deleted and
                                // the uninstalled-theme broadcast goes to the launcher package;
                                // that is the same action case 9 reacts to.
                                if (file.exists() || zipFile.exists()) {
                                    ThemePaths.deleteDirectory(file.getPath());
                                    ThemePaths.deleteFile(zipFile.getPath());
                                    Intent uninstalledIntent = new Intent();
                                    uninstalledIntent.setAction("com.welrovan.themeaction_uninstalled_theme");
                                    uninstalledIntent.setPackage("com.model.creative.launcher");
                                    themeContext.sendBroadcast(uninstalledIntent);
                                }
                            }
                        }
                        mineThemeTabView.reload();
                    } else {
                        // An installed theme goes through the system uninstall screen via
                        // ACTION_DELETE with a package: URI; if that activity cannot start, the
                        // exception is dropped.
                        try {
                            Uri uri = Uri.parse("package:" + uninstallPkg);
                            themeContext.startActivity(new Intent("android.intent.action.DELETE", uri));
                        } catch (Exception ignored) {
                        }
                    }
                    // The uninstall event is logged on both paths, whether or not anything was
                    // actually removed.
                    MobclickThemeReceiver.logEvent(themeContext, "uninstall");
                } else if (TextUtils.equals(tabAction, mineThemeTabView.getContext().getPackageName() + ".ACTION_APPLY_THEME")) {
                    String themeName = intent.getStringExtra("EXTRA_THEME_FILE_NAME");
                    if (TextUtils.isEmpty(themeName)) {
                        themeName = intent.getStringExtra("EXTRA_THEME_PKG");
                    }
                    if (!TextUtils.isEmpty(themeName)) {
                        mineThemeTabView.setAppliedTheme(themeName);
                    }
                    ArrayList arrayList = mineThemeTabView.themes;
                    if (arrayList != null) {
                        Iterator themeIterator = arrayList.iterator();
                        while (themeIterator.hasNext()) {
                            ThemeData themeData = (ThemeData) themeIterator.next();
                            // A theme counts as applied when either its name or its package name
                            // equals appliedTheme; every other theme is cleared, so at most the
                            // matching entries stay marked.
                            themeData.applied = TextUtils.equals(themeData.name, mineThemeTabView.appliedTheme) || TextUtils.equals(themeData.packageName, mineThemeTabView.appliedTheme);
                        }
                    }
                    RecyclerView.Adapter adapter = mineThemeTabView.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                } else {
                    return;
                }
                break;
            case 11:
                // Case 11 ignores the intent and replaces the list with all favorites. The index
                // is rebuilt from the new list before the adapter is notified, so list and index
                // match when rows bind.
                ArrayList wallpapers = FavoriteStore.getAll();
                MineWallpaperView mineWallpaperView = (MineWallpaperView) obj;
                mineWallpaperView.wallpapers = wallpapers;
                mineWallpaperView.wallpaperIndex = MineWallpaperView.buildIndex(wallpapers);
                mineWallpaperView.adapter.notifyDataSetChanged();
                return;
            case 12:
                // Case 12: refreshing brackets the refresh of whichever of the category and latest
                // views exist.
                if (TextUtils.equals(intent.getAction(), "com.welrovan.theme_WALLPAPER_ONLINE_ACTION")) {
                    WallpaperTabActivity wallpaperTabActivity = (WallpaperTabActivity) obj;
                    wallpaperTabActivity.refreshing = true;
                    WallpaperCategoryView wallpaperCategoryView = wallpaperTabActivity.categoryView;
                    if (wallpaperCategoryView != null) {
                        wallpaperCategoryView.refresh();
                    }
                    WallpaperLatestView wallpaperLatestView = ((WallpaperTabActivity) obj).latestView;
                    if (wallpaperLatestView != null) {
                        wallpaperLatestView.refresh();
                    }
                    ((WallpaperTabActivity) obj).refreshing = false;
                    return;
                }
                return;
            case 13:
                // Case 13 runs the clock tick again at once. removeCallbacks drops any pending
                // post of the runnable, so the new post leaves a single queued copy rather than
                // two. Nothing happens until both the handler and tickRunnable exist.
                ClockView clockView = (ClockView) obj;
                Handler handler = clockView.handler;
                if (handler != null) {
                    ClockTickRunnable runnable = clockView.tickRunnable;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                        handler.post(runnable);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                if (intent != null) {
                    String rahmenAction = intent.getAction();
                    int count = RahmenWidget.count;
                    // Case 14: the frame is looked up by the widget's own rahmenId on each update
                    // broadcast; an id that no longer resolves leaves the widget unchanged.
                    if (TextUtils.equals(rahmenAction, "com.model.creative..rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT")) {
                        RahmenWidget widget = (RahmenWidget) obj;
                        Rahmen rahmen = widget.rahmenManager.findRahmen(widget.rahmenId);
                        if (rahmen != null) {
                            widget.applyRahmen(rahmen);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 15:
                String serviceAction = intent.getAction();
                ControlCenterService controlCenterService = (ControlCenterService) obj;
                // Case 15 first checks the enable preference, which defaults to false. When it is
                // off, the service leaves the foreground on API 26 and later or stops itself on
                // older releases, and the action is not handled.
                if (!PreferenceManager.getDefaultSharedPreferences(controlCenterService).getBoolean("pref_enable_control_center", false)) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        controlCenterService.stopForeground(true);
                    } else {
                        controlCenterService.stopSelf();
                    }
                    return;
                }
                ViewManager windowManager = (WindowManager) controlCenterService.getApplicationContext().getSystemService("window");
                // Opening first removes any panel already attached, so the addView below never
                // adds the same view twice; removing a panel that is not attached throws, and that
                // exception is only printed.
                if (TextUtils.equals(serviceAction, controlCenterService.getPackageName() + ".service_open_control_center")) {
                    intent.getBooleanExtra("isBottom", false);
                    WindowManager panelWindowManager = (WindowManager) controlCenterService.getApplicationContext().getSystemService("window");
                    try {
                        panelWindowManager.removeView(controlCenterService.panel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // The overlay window type depends on the release: TYPE_APPLICATION_OVERLAY
                    // from API 26, TYPE_PHONE before that.
                    int windowType = WindowManager.LayoutParams.TYPE_PHONE;
                    if (Build.VERSION.SDK_INT >= 26) {
                        windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    }
                    layoutParams.type = windowType;
                    layoutParams.format = PixelFormat.TRANSPARENT;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.x = 0;
                    layoutParams.y = 0;
                    // The MATCH_PARENT sizes set above are replaced by the display's real size,
                    // which includes the system bar areas, so on a 1080 by 2340 screen the window
                    // is exactly 1080 by 2340.
                    Display defaultDisplay = panelWindowManager.getDefaultDisplay();
                    Point point = new Point();
                    defaultDisplay.getRealSize(point);
                    layoutParams.width = point.x;
                    layoutParams.height = point.y;
                    layoutParams.flags = 1792;
                    layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                    // A new panel is built when none exists or needRecreate is set; the flag is
                    // then cleared, so later opens reuse this panel.
                    if (controlCenterService.panel == null || controlCenterService.needRecreate.booleanValue()) {
                        controlCenterService.panel = new ControlCenterPanel(controlCenterService, true);
                        controlCenterService.needRecreate = Boolean.FALSE;
                    }
                    try {
                        // Alpha is 0 when the view is attached, so the panel is not shown before
                        // startOpen runs.
                        controlCenterService.panel.setAlpha(0.0f);
                        panelWindowManager.addView(controlCenterService.panel, layoutParams);
                        controlCenterService.panel.startOpen();
                        ClickTimeHolder.logEvent(controlCenterService.getApplicationContext(), "202006_enter_control_panel");
                    } catch (SecurityException e) {
                        e.printStackTrace();
                        Toast.makeText(controlCenterService, "Permission denied! Permission needed: Draw over other apps", 1).show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    try {
                        // The floating button is removed after the open attempt, even when addView
                        // failed.
                        windowManager.removeView(controlCenterService.floatButton);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (TextUtils.equals(serviceAction, controlCenterService.getPackageName() + ".service_close_control_center")) {
                    // Closing shows the floating button first. The close animation plays only
                    // while the panel reports isOpen, and a null panel throws inside the try,
                    // where the exception is only printed.
                    controlCenterService.showFloatButton();
                    try {
                        ControlCenterPanel controlCenterPanel = controlCenterService.panel;
                        if (controlCenterPanel.isOpen) {
                            Animator animator = controlCenterPanel.getCloseAnimator();
                            animator.addListener(new PanelCloseListener(1, this, windowManager));
                            controlCenterService.panel.playAnimator(animator);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (TextUtils.equals(serviceAction, controlCenterService.getPackageName() + ".hide_control_center_button")) {
                    // Hiding a button that is not attached throws, and that exception is dropped.
                    try {
                        windowManager.removeView(controlCenterService.floatButton);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else if (TextUtils.equals(serviceAction, controlCenterService.getPackageName() + ".show_control_center_button")) {
                    controlCenterService.showFloatButton();
                    return;
                } else {
                    return;
                }
                return;
            default:
                // Default case: reads connectivity once and copies the 0/1 result into every
                // registered picker activity's networkConnected. listeners is read again on each
                // pass, so the loop bound follows the list's current size.
                EglCore eglCore = (EglCore) obj;
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) eglCore.connectivityManager).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    i = 1;
                }
                int index = 0;
                while (true) {
                    ArrayList listeners = (ArrayList) eglCore.listeners;
                    if (index < listeners.size()) {
                        CustomizationPickerActivity customizationPickerActivity = ((PickerActivityHolder) listeners.get(index)).activity;
                        if (i != customizationPickerActivity.networkConnected) {
                            customizationPickerActivity.networkConnected = i;
                        }
                        index++;
                    } else {
                        return;
                    }
                }
        }
    }
}
