/*
 * Runs one of several small UI jobs, chosen by the integer kind given at construction, against a
 * single target object whose type must match that kind. Posting an instance to a Handler or a View
 * runs the chosen branch on that thread. Kinds 8 and 10 repost the same instance every second, so
 * one object drives a repeating tick. Several branches set view rotations or text from the current
 * time. Others dismiss loading dialogs, scan installed theme packages and copy their wallpapers to
 * files, commit preferences, or build an icon list, all by mutating the target in place.
 */
package app.clock.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.WallpaperLocalView;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.model.creative.widget.SamsungWeatherClockView;
import com.model.creative.widget.clock.ClockView;
import com.tcg.libgdxwallpaper.MainActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.view.AppItem;
import app.sidebar.ClockUpdateRunnable;
import wallpapersettings.WallpaperSettingsHolder;
import clocks.AnalogClockHands;
import clocks.ClockTickRunnable;
import clocks.ClockTicker;
import clocks.IosClockBinder;
import themedata.ThemeData;
import utilities.IconBitmapUtils;
import streams.BitmapHasher;

public final class ClockRefreshTask implements Runnable {
    /**
     * Selects the branch in run(); 0 to 12 have their own cases and any other value falls through
     * to the icon-building default.
     */
    public final int kind;
    /**
     * Cast to a branch-specific type inside run(), so a mismatched kind and target fail with
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object target;

    public ClockRefreshTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets three hand views to the time in the given zone, or in the device's default zone when
     * zoneId is null or empty. Hour uses Calendar.HOUR (0 to 11), so the hour hand stays below 360
     * degrees. Example at 3:30:15: hour 90 + 15 + 0.125 = 105.125, minute 180 + 1.5 = 181.5,
     * second 90.
     */
    public void rotateClockHands(String zoneId, View hour, View minute, View second) {
        int h;
        int m;
        int s;
        if (TextUtils.isEmpty(zoneId)) {
            h = Calendar.getInstance().get(Calendar.HOUR);
            m = Calendar.getInstance().get(Calendar.MINUTE);
            s = Calendar.getInstance().get(Calendar.SECOND);
        } else {
            // An ID that TimeZone cannot parse yields GMT, so a malformed zone still draws a
            // clock, just at UTC.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(zoneId));
            h = calendar.get(Calendar.HOUR);
            m = calendar.get(Calendar.MINUTE);
            s = calendar.get(Calendar.SECOND);
        }
        ((IosClockBinder) target).getClass();
        // Each hour is 30 degrees, each minute adds half a degree and each second 1/120 of a
        // degree, so the hand moves smoothly between hour marks.
        hour.setRotation(h * 30 + m / 2.0f + s / 120.0f);
        // Six degrees per minute plus a tenth of a degree per second.
        minute.setRotation(m * 6 + s / 10.0f);
        second.setRotation(s * 6);
    }

    @Override
    public final void run() {
        switch (kind) {
            // Writes the time as a two-digit hour and two-digit minute into timeText and a
            // localized date into dateText. In 12-hour mode HOUR reports midnight and noon as 0,
            // which is shown as 12, so 0:05 becomes 12:05; 9:07 in 24-hour mode becomes 09:07.
            case 0: {
                int hour;
                int minute = Calendar.getInstance().get(Calendar.MINUTE);
                DigitalClockWidget clock = (DigitalClockWidget) target;
                if (DateFormat.is24HourFormat(clock.getContext())) {
                    hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                } else {
                    hour = Calendar.getInstance().get(Calendar.HOUR);
                    if (hour == 0) {
                        hour = 12;
                    }
                }
                StringBuilder sb_date = new StringBuilder();
                // Pads single-digit hours with a leading zero, giving a fixed two-digit hour
                // field.
                if (hour >= 10) {
                    sb_date.append(hour);
                } else {
                    sb_date.append(0).append(hour);
                }
                sb_date.append(":");
                if (minute < 10) {
                    sb_date.append(0);
                }
                clock.timeText.setText(sb_date.append(minute).toString());
                // Only the language part of the configured locale decides the date layout; every
                // language other than Chinese gets the English short weekday, day and short month.
                String query2 = clock.getResources().getConfiguration().locale.getLanguage()
                        .toLowerCase();
                if (TextUtils.equals(query2, "zh") || TextUtils.equals(query2, "zh_CN")) {
                    // Chinese layout: month, day and full weekday name, formatted with
                    // Locale.CHINA.
                    clock.dateText.setText(
                            new SimpleDateFormat("M月dd日 EEEE", Locale.CHINA)
                                    .format(new Date(System.currentTimeMillis())));
                } else {
                    clock.dateText.setText(
                            new SimpleDateFormat("E, dd MMM", Locale.ENGLISH)
                                    .format(new Date(System.currentTimeMillis())));
                }
                return;
            }
            // Ends any running animation before resetting the view, so later animation frames
            // cannot overwrite the reset state.
            case 1: {
                SamsungWeatherClockView clockView = (SamsungWeatherClockView) this.target;
                if (clockView.animator != null) {
                    clockView.animator.end();
                }
                clockView.resetState();
                return;
            }
            // Only raises a flag on the activity; nothing else happens here.
            case 2:
                ((ThemeApplyActivity) target).applyRequested = true;
                return;
            // Timeout handling: closes the loading dialog if present and, when the theme list
            // exists but is still empty, tells the user the load timed out. A null list shows no
            // toast.
            case 3: {
                int i = ThemeEachCategoryActivity.categoryId;
                ThemeEachCategoryActivity each = (ThemeEachCategoryActivity) target;
                if (each.loadingDialog != null) {
                    each.loadingDialog.dismiss();
                }
                if (each.themeList != null && each.themeList.size() <= 0) {
                    Toast.makeText(each, "Time out, please check later",
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Same timeout handling as kind 3 for the latest-themes view, but it checks isShowing
            // before dismissing and swallows any exception.
            case 4: {
                ThemeLatestView themes = (ThemeLatestView) target;
                try {
                    int i2 = ThemeLatestView.DEFAULT_SORT_MODE;
                    if (themes.getLoadingDialog() != null && themes.getLoadingDialog().isShowing()) {
                        themes.getLoadingDialog().dismiss();
                    }
                    if (themes.getThemeList() != null && themes.getThemeList().size() <= 0) {
                        Toast.makeText(themes.getActivity(), "Time out, please check later",
                                Toast.LENGTH_SHORT).show();
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            // Rebuilds the local theme list, then extracts each theme's wallpaper to its filePath.
            // An existing list is cleared rather than replaced, so other holders of the same list
            // object see the new contents.
            case 5: {
                String str1;
                WallpaperLocalView wallpaperLocalView = (WallpaperLocalView) target;
                if (wallpaperLocalView.themeList != null) {
                    wallpaperLocalView.themeList.clear();
                } else {
                    wallpaperLocalView.themeList = new ArrayList();
                }
                // Five intent queries, each result passed to addThemes. Any Exception or
                // OutOfMemoryError abandons the remaining queries but keeps the themes already
                // added.
                try {
                    PackageManager packageManager = wallpaperLocalView.context.getPackageManager();
                    List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(
                            new Intent("com.gau.go.launcherex.theme"), 0);
                    wallpaperLocalView.addThemes(packageManager, resolveInfoList);
                    resolveInfoList = packageManager.queryIntentActivities(
                            new Intent("org.adw.launcher.THEMES"), 0);
                    wallpaperLocalView.addThemes(packageManager, resolveInfoList);
                    resolveInfoList = packageManager.queryIntentActivities(
                            new Intent("com.oplus.launcher.themes"), 0);
                    wallpaperLocalView.addThemes(packageManager, resolveInfoList);
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("com.fede.launcher.THEME_ICONPACK");
                    resolveInfoList = packageManager.queryIntentActivities(intent, 0);
                    wallpaperLocalView.addThemes(packageManager, resolveInfoList);
                    intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("com.anddoes.launcher.THEME");
                    resolveInfoList = packageManager.queryIntentActivities(intent, 0);
                    wallpaperLocalView.addThemes(packageManager, resolveInfoList);
                } catch (Exception e22) {
                } catch (OutOfMemoryError e222) {
                }


                // Each theme is handled on its own: a failure is printed and the loop moves on to
                // the next theme.
                for (ThemeData theme : (ArrayList<ThemeData>) wallpaperLocalView.themeList) {
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    try {
                        // CONTEXT_IGNORE_SECURITY lets this code read the resources of another
                        // installed package.
                        Context packageContext = wallpaperLocalView.context.createPackageContext(
                                theme.packageName, Context.CONTEXT_IGNORE_SECURITY);
                        Resources resources = packageContext.getResources();
                        // Indirection: the theme declares a string resource theme_wallpaper whose
                        // value names the drawable to copy. A missing string or drawable
                        // (identifier 0) skips the theme and creates no file.
                        int identifier = resources.getIdentifier("theme_wallpaper", "string",
                                theme.packageName);
                        if (identifier > 0) {
                            str1 = resources.getString(identifier);
                            int resid = resources.getIdentifier(str1, "drawable",
                                    theme.packageName);
                            if (resid > 0) {
                                inputStream = resources.openRawResource(resid);
                                // Overwrites any existing file at filePath.
                                fileOutputStream = new FileOutputStream(new File(theme.filePath));
                                bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                                // copy byte by byte; once little is left, drain the rest until end of stream
                                copy:
                                while (true) {
                                    if (inputStream.available() < 1024) {
                                        while (true) {
                                            int i3 = inputStream.read();
                                            if (i3 == -1) {
                                                break copy;
                                            }
                                            bufferedOutputStream.write(i3);
                                        }
                                    } else {
                                        bufferedOutputStream.write(inputStream.read());
                                    }
                                }
                            }
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    } finally {
                        // The buffered stream is closed before the file stream it wraps, so
                        // buffered bytes are flushed before the file is closed.
                        BitmapHasher.closeInput(inputStream);
                        BitmapHasher.closeOutput(bufferedOutputStream);
                        BitmapHasher.closeOutput(fileOutputStream);
                    }
                }
                return;
            }
            // Performs no work beyond the cast.
            case 6:
                ((WallpaperSetActivity) this.target).getClass();
                return;
            // Applies the wallpaper through MainActivity, then records on the activity that it was
            // applied once the call returns.
            case 7: {
                WallpaperSettingsHolder holder = (WallpaperSettingsHolder) this.target;
                MainActivity.applyWallpaper(holder.mainActivity);
                holder.mainActivity.wallpaperApplied = true;
                return;
            }
            // Per-second tick: hands the clock's tick runnable to its handler, then reposts this
            // same task on the view one second later, so a single post starts a repeating loop. A
            // missing runnable or handler skips only the tick, not the reschedule; an exception
            // from postDelayed ends the loop silently.
            case 8: {
                ClockView clockWidget = (ClockView)
                        this.target;
                ClockTickRunnable clockTickRunnable = clockWidget.tickRunnable;
                if (clockTickRunnable != null) {
                    Handler handler = clockWidget.handler;
                    if (handler != null) {
                        handler.post(clockTickRunnable);
                    }
                }
                try {
                    clockWidget.postDelayed(this, 1000);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            // Same hand arithmetic as rotateClockHands, but always in the device's default time
            // zone.
            case 9: {
                int hour = Calendar.getInstance().get(Calendar.HOUR);
                int minute = Calendar.getInstance().get(Calendar.MINUTE);
                int second = Calendar.getInstance().get(Calendar.SECOND);
                AnalogClockHands clockHands = (AnalogClockHands)
                        this.target;
                clockHands.getClass();

                clockHands.hourHand.setRotation(hour * 30 + minute / 2.0f + second / 120.0f);

                clockHands.minuteHand.setRotation(minute * 6 + second / 10.0f);

                clockHands.secondHand.setRotation(second * 6);
                return;
            }
            // Same once-a-second loop as kind 8, using the ticker's update runnable and handler.
            case 10: {
                ClockTicker clockTicker = (ClockTicker) this.target;
                ClockUpdateRunnable clockUpdateRunnable = clockTicker.updateRunnable;

                if (clockUpdateRunnable != null) {
                    Handler handler = clockTicker.handler;
                    if (handler != null) {
                        handler.post(clockUpdateRunnable);
                    }
                }
                try {
                    clockTicker.postDelayed(this, 1000);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            // Drives four clocks, each at a fixed GMT offset; custom GMT IDs carry no
            // daylight-saving rules, so these offsets never shift.
            case 11: {
                IosClockBinder binder = (IosClockBinder) this.target;
                rotateClockHands("GMT-7:00", binder.binding.clockHour1, binder.binding.clockMinute1, binder.binding.clockSecond1);
                rotateClockHands("GMT+9:00", binder.binding.clockHour2, binder.binding.clockMinute2, binder.binding.clockSecond2);
                rotateClockHands("GMT+10:00", binder.binding.clockHour3, binder.binding.clockMinute3, binder.binding.clockSecond3);
                rotateClockHands("GMT+2:00", binder.binding.clockHour4, binder.binding.clockMinute4, binder.binding.clockSecond4);
                break;
            }

            // commit() writes the edits synchronously on whatever thread runs this task.
            case 12:
                ((SharedPreferences.Editor) this.target).commit();
                break;
            // Any kind not listed above: builds one bitmap per app item in appItems order, appends
            // each to activity.icons, then asks the activity to refresh.
            default: {
                IconShapeSettingActivity activity = (IconShapeSettingActivity) this.target;
                PackageManager packageManager = activity.getPackageManager();
                for (int i = 0; i < IconShapeSettingActivity.appItems.size(); i++) {
                    AppItem appItem = (AppItem) IconShapeSettingActivity.appItems.get(i);
                    List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(appItem.intent, 0);
                    // The first matching activity's icon is used; with no match it falls back to
                    // Bitmap.createBitmap of the item's stored icon.
                    if (resolveInfoList.size() > 0) {
                        Bitmap wallpaperBitmap = IconBitmapUtils.toIconBitmap(resolveInfoList.get(0).loadIcon(packageManager),
                                activity.getApplicationContext());
                        activity.icons.add(wallpaperBitmap);
                    } else {
                        Bitmap wallpaperBitmap = Bitmap.createBitmap(appItem.icon);
                        activity.icons.add(wallpaperBitmap);
                    }
                }
                activity.refreshIcons();
                break;
            }
        }
    }
}
