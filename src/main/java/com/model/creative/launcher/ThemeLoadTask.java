/*
 * Runs one of four launcher tasks chosen by kind. Kind 0 builds suggested themes from the theme
 * store config and suggested wallpapers from saved favourites, stores both on the launcher, copies
 * them into ToolboxActivity's shared item lists and then broadcasts a change. Kind 1 refreshes the
 * all-apps view, kind 2 clears tracking preferences for old users, and other kinds run the
 * launcher's pending task.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.toolboxlib.ToolboxActivity;
import com.model.creative.launcher.util.UIUtil;

import beans.ThemeDataBeans;
import beans.WallpaperData;
import common.ListUtils;
import app.theme.preview.ItemComparator;
import paths.ThemePaths;
import app.imageloader.PrefsManager;
import toolbox.ThemeItem;
import toolbox.WallpaperItem;
import app.wallpaper.task.FavoriteStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ThemeLoadTask implements Runnable {
    public final int kind;
    public final Launcher launcher;

    public ThemeLoadTask(Launcher launcher2, int i) {
        this.kind = i;
        this.launcher = launcher2;
    }

    @Override
    public final void run() {
        String str;
        int i = this.kind;
        Launcher launcher2 = this.launcher;
        switch (i) {
            case 0:
                BitmapDrawable bitmapDrawable = Launcher.sBackgroundIconBelow;
                launcher2.getClass();
                String configKey = ThemeConfigService.CONFIG_KEY;
                ArrayList<ThemeDataBeans> arrayList = new ArrayList<>();
                try {
                    // A failure while reading the config counts as no config: str stays null and
                    // the theme suggestions end up empty.
                    str = ThemeConfigService.getConfigJson();
                } catch (Exception unused) {
                    str = null;
                }
                if (str != null) {
                    ArrayList arrayList2 = new ArrayList();
                    try {
                        // All theme parsing shares one try block. A missing themes, category_name
                        // or tag_category array, or any other exception, abandons the whole list
                        // and leaves the suggestions empty, because suggestions are picked only
                        // after the loop.
                        JSONArray jSONArray = new JSONObject(str).getJSONArray("themes");
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            JSONObject jSONObject = jSONArray.getJSONObject(i2);
                            ThemeDataBeans themeData = new ThemeDataBeans();
                            ArrayList<String> arrayList3 = themeData.tags;
                            ArrayList<String> arrayList4 = themeData.categories;
                            ArrayList arrayList5 = themeData.previews;
                            ArrayList arrayList6 = themeData.previews919;
                            // The opt getters do not throw: a missing name becomes an empty
                            // string, a missing id or like count becomes 0, and a missing zip_size
                            // becomes NaN.
                            themeData.name = jSONObject.optString("theme_name");
                            themeData.mImgFilePath = ThemePaths.baseDir;
                            themeData.themeId = jSONObject.optInt("theme_id");
                            themeData.likeCount = jSONObject.optInt("theme_like");
                            themeData.zipSize = jSONObject.optDouble("zip_size");
                            // Only a prime_tag of exactly 1 marks a theme prime; a missing tag
                            // reads as 0.
                            themeData.prime = jSONObject.optInt("prime_tag") == 1;
                            arrayList5.clear();
                            JSONArray optJSONArray = jSONObject.optJSONArray("theme_preview");
                            if (optJSONArray != null) {
                                for (int i3 = 0; i3 < optJSONArray.length(); i3++) {
                                    String string = optJSONArray.getString(i3);
                                    int i4 = ThemeUtils.ENCODE_MODE;
                                    // Preview URLs are percent-encoded except for the listed
                                    // characters, so separators such as : / ? & = and existing %
                                    // escapes survive. zip_url below is encoded the same way.
                                    arrayList5.add(Uri.encode(string, "-![.:/,%?&=]"));
                                }
                            }
                            JSONArray optJSONArray2 = jSONObject.optJSONArray("theme_preview_9-19");
                            if (optJSONArray2 != null) {
                                for (int i5 = 0; i5 < optJSONArray2.length(); i5++) {
                                    String string2 = optJSONArray2.getString(i5);
                                    int i6 = ThemeUtils.ENCODE_MODE;
                                    arrayList6.add(Uri.encode(string2, "-![.:/,%?&=]"));
                                }
                            }
                            // The cover is the first 9-19 preview, falling back to the first
                            // regular preview; with neither, cover keeps its default.
                            if (ListUtils.isNotEmpty(arrayList6)) {
                                themeData.cover = (String) arrayList6.get(0);
                            } else if (ListUtils.isNotEmpty(arrayList5)) {
                                themeData.cover = (String) arrayList5.get(0);
                            }
                            arrayList4.clear();
                            JSONArray jSONArray2 = jSONObject.getJSONArray("category_name");
                            for (int i7 = 0; i7 < jSONArray2.length(); i7++) {
                                arrayList4.add(jSONArray2.getString(i7));
                            }
                            if (!arrayList4.isEmpty()) {
                                // Only the first category is used for the Latest check below.
                                themeData.category = (String) arrayList4.get(0);
                            }
                            arrayList3.clear();
                            JSONArray jSONArray3 = jSONObject.getJSONArray("tag_category");
                            for (int i8 = 0; i8 < jSONArray3.length(); i8++) {
                                arrayList3.add(jSONArray3.getString(i8));
                            }
                            String optString = jSONObject.optString("zip_url");
                            int i9 = ThemeUtils.ENCODE_MODE;
                            themeData.zipUrl = Uri.encode(optString, "-![.:/,%?&=]");
                            // Every parsed theme is marked downloadable.
                            themeData.downloadable = true;
                            // substring(19) strips the 19-character "com.welrovan.theme." prefix.
                            // For the name "Ocean", the check looks for baseDir + "Ocean".
                            themeData.packageName = "com.welrovan.theme." + themeData.name;
                            String substring = themeData.packageName.substring(19);
                            if (!new File(themeData.mImgFilePath + substring).exists()) {
                                // Only themes without a local folder are kept. index records the
                                // theme's position in the config array, not in the kept list.
                                themeData.index = i2;
                                arrayList2.add(themeData);
                            }
                        }
                        // At most one theme is taken from the Latest category, the first in config
                        // order, and it leads the suggestions.
                        Iterator it = arrayList2.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                ThemeDataBeans themeData2 = (ThemeDataBeans) it.next();
                                if ("Latest".equalsIgnoreCase(themeData2.category)) {
                                    arrayList.add(themeData2);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // The rest come from the top five after sorting with ItemComparator(11),
                        // shuffled so the order varies between runs, and are added until there are
                        // four suggestions. For example, with a Latest theme already taken that is
                        // also among the top five, contains skips it and three of the other four
                        // are added. With fewer kept themes the list is shorter.
                        Collections.sort(arrayList2, new ItemComparator(11));
                        List subList = arrayList2.subList(0, Math.min(5, arrayList2.size()));
                        Collections.shuffle(subList);
                        for (int i11 = 0; i11 < subList.size() && arrayList.size() < 4; i11++) {
                            if (!arrayList.contains(subList.get(i11))) {
                                arrayList.add((ThemeDataBeans) subList.get(i11));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // suggestThemeDataBeans is assigned even when parsing failed, so after this kind
                // runs it is never null.
                launcher2.suggestThemeDataBeans = arrayList;
                int configVersion = WpaperConfigService.CONFIG_VERSION;
                ArrayList<WallpaperData> arrayList7 = new ArrayList<>();
                String loadJson = FavoriteStore.loadJson();
                // Wallpaper suggestions come from the saved favourites JSON, and an empty string
                // gives none. Disabled entries are removed and up to six of the shuffled rest are
                // taken, so 10 enabled favourites give 6 random picks.
                if (!TextUtils.isEmpty(loadJson)) {
                    ArrayList<WallpaperData> arrayList8 = new ArrayList<>(FavoriteStore.parse(loadJson));
                    Iterator it2 = arrayList8.iterator();
                    while (it2.hasNext()) {
                        if (!((WallpaperData) it2.next()).enabled) {
                            it2.remove();
                        }
                    }
                    Collections.shuffle(arrayList8);
                    for (int i12 = 0; i12 < arrayList8.size() && i12 < 6; i12++) {
                        arrayList7.add((WallpaperData) arrayList8.get(i12));
                    }
                }
                launcher2.suggestWallpaperBeans = arrayList7;
                ArrayList arrayList9 = new ArrayList();
                for (ThemeDataBeans next : launcher2.suggestThemeDataBeans) {
                    // When IS_IOS_REAL_LAUNCHER is set, every suggested theme is marked prime on
                    // the same bean objects held in suggestThemeDataBeans.
                    if (Utilities.IS_IOS_REAL_LAUNCHER) {
                        next.prime = true;
                    }
                    // Each ThemeItem takes only the name and cover; each WallpaperItem takes the
                    // name and path.
                    arrayList9.add(new ThemeItem(next.name, next.cover));
                }
                ArrayList arrayList10 = new ArrayList();
                for (WallpaperData next2 : launcher2.suggestWallpaperBeans) {
                    arrayList10.add(new WallpaperItem(next2.name, next2.path));
                }
                // The shared lists are cleared and refilled before the broadcast, so a receiver
                // that reads them on the broadcast sees the new items.
                ToolboxActivity.themeItems.clear();
                ToolboxActivity.themeItems.addAll(arrayList9);
                ToolboxActivity.wallpaperItems.clear();
                ToolboxActivity.wallpaperItems.addAll(arrayList10);
                Intent intent = new Intent("theme_wallpaper_items_change");
                // setPackage limits delivery of the broadcast to receivers in
                // com.model.creative.launcher.
                intent.setPackage("com.model.creative.launcher");
                launcher2.sendBroadcast(intent);
                return;
            case 1:
                // Any exception from the refresh is swallowed, and nothing happens while the apps
                // view is null.
                try {
                    AppsCustomizePagedView appsCustomizePagedView = launcher2.mAppsCustomizeContent;
                    if (appsCustomizePagedView != null) {
                        appsCustomizePagedView.refreshAppsView();
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 2:
                BitmapDrawable bitmapDrawable2 = Launcher.sBackgroundIconBelow;
                launcher2.getClass();
                // Kind 2 does work only for old users. It removes a fixed set of tracking and
                // guide keys and schedules the store flush, then writes key_primary_version as 102
                // along with the current time.
                if (UIUtil.isOldUser(launcher2)) {
                    String preferencesName = PrefsManager.getPreferencesName(launcher2);
                    PrefsManager instance = PrefsManager.getInstance(launcher2);
                    instance.removeKey(preferencesName, "pref_ga_already_track_date");
                    instance.removeKey(preferencesName, "pref_ga_oneday_open_app_num");
                    instance.removeKey(preferencesName, "pref_ga_oneday_open_app_num_string");
                    instance.removeKey(preferencesName, "pref_ga_oneday_open_app_times");
                    instance.removeKey(preferencesName, "pref_ga_oneday_install_app_times");
                    instance.removeKey(preferencesName, "pref_ga_oneday_uninstall_app_times");
                    instance.removeKey(preferencesName, "is_show_sidebar_guide");
                    instance.removeKey(preferencesName, "pref_ga_oneday_open_folder_times");
                    instance.removeKey(preferencesName, "pref_ga_first_run_day_and_hour");
                    instance.removeKey(preferencesName, "pref_ga_is_oneday_retention_sent");
                    instance.removeKey(preferencesName, "pref_ga_is_sevenday_retention_sent");
                    instance.scheduleFlush();
                    // commit writes synchronously on the calling thread, unlike apply.
                    PreferenceManager.getDefaultSharedPreferences((Context) launcher2).edit().putInt("key_primary_version", 102).putLong("key_current_version_install_time", System.currentTimeMillis()).commit();
                    return;
                }
                return;
            default:
                Launcher.runPendingTask(launcher2);
                return;
        }
    }
}
