/*
 * Runs one of many unrelated deferred actions. The integer kind, fixed at construction, picks a
 * branch in run(), and that branch casts target and payload to the types it needs. Several
 * branches do blocking work off the UI thread, such as a content-provider query, unzipping, a file
 * write or icon-pack parsing. They then return results through a main-looper Handler,
 * runOnUiThread or View.post. Nothing checks the pair against kind, so a mismatched pair fails
 * with ClassCastException only when run() executes. Any kind without its own case is treated as a
 * BitmapConsumer receiving a Bitmap.
 */
package app.async.tasks;

import app.click.MultiHolder;
import app.click.SurfaceCallbackHolder;
import app.click.WallpaperSurfaceCallback;

import app.callbacks.CallbackDispatcher;

import app.theme.preview.ThemeApplyRunnable;

import dramerex.AdRequestInfo;
import dramerex.AdMessageSender;
import dramerex.AdController;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;
import androidx.palette.graphics.Palette;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import app.aldabex.IconDecoratorStore;
import app.aldabex.IconOptionParser;

import app.util.AppController;

import app.ui.EditListRunnable;

import app.sidebar.WeatherUpdateRunnable;
import app.sidebar.WeatherWidget;

import app.clock.widget.IconImageHolder;

import util.FileUtils;

import sorting.ColorComparator;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.galnerel.edit.studio.MainActivity;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.sdk.controller.ControllerBridge;
import com.welrovan.editlib.ChangeIconSelectActivity;
import com.lib.request.Request;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.liveeffectlib.BackgroundItem;
import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.edit.EditActivity;
import com.liveeffectlib.parallax.ParallaxItem;
import com.liveeffectlib.video.VideoFragmentItem;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;

import iconpack.IconPackCallback;
import iconpack.IconPackFetchCallback;
import iconpack.IconPackManager;

import listutil.ListUtils;

import iconselect.ChangeIconHelper;
import iconselect.IconPackData;


import presenter.ConfigPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import analytics.AppUtils;

import content.ContentItem;

import common.ColorStringUtils;

import weather.ClockColorHolder;
import weather.ColorExtractor;
import weather.WeatherData;
import weather.WeatherLocation;

import freestyle.BitmapHolder;
import freestyle.FreeStyleAppsAdapter;
import freestyle.FreeStyleBase;
import freestyle.FreeStyleCustom;

import colorpick.ColorController;
import colorpick.ColorRequest;

import bitmaps.BitmapConsumer;

/**
 * Runnable that performs one of several deferred calls, selected by {@link #kind},
 * on {@link #target} with {@link #payload}.
 */
public final class BackgroundTask implements Runnable {

    /** Constructor for the free style setup on a {@link MultiHolder}. */
    public BackgroundTask(MultiHolder multiHolder, int mode, FreeStyleItemBean item) {
        // Sets kind 21, so run() builds a FreeStyleCustom for the activity inside multiHolder with
        // item as its bean; the mode argument is never stored and has no effect.
        kind = 21;
        target = multiHolder;
        payload = item;
    }

// Instance fields

    public final int kind;
    /**
     * Receiver of the deferred work; its runtime type must match the cast made by the branch for
     * kind, or run() throws.
     */
    public final Object target;
    /**
     * Argument for the work; some branches allow null, for example kind 7's Bundle, but most
     * dereference it at once.
     */
    public final Object payload;

// Constructor

    public BackgroundTask(int kind, Object target, Object payload) {
        // Any int is accepted; kinds outside 0 to 28 reach the default branch in run().
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

// Main Method

    @Override
    public void run() {
        // Each branch does its own casting; kinds 1 to 3, 5 and 15 do nothing.
        switch (kind) {
            case 0 -> LevelPlayNativeAd.f((LevelPlayNativeAd) target, (AdInfo) payload);
            // Kinds 1 to 3 were ConstraintLayout's and the window library's own callbacks (view
            // tagging, split and layout delivery): those libraries run them themselves and offer
            // no call for them.
            case 1, 2, 3 -> { }
            // Each listener hears the tracker's state.
            case 4 -> {
                // The target is a raw List of listeners, and the tracker's state is read again
                // through getState() for each listener.
                for (Object listener : (List) target) {
                    ((ConstraintListener) listener).onConstraintChanged(((ConstraintTracker) payload).getState());
                }
            }
            // WorkManager's own cancellation of the work under an id: the library runs it itself
            // and offers no call for it.
            case 5 -> { }
            case 6 -> {
                // Kind 6 reloads the icon decorator options from the store's content provider,
                // then posts them to the main thread.
                IconOptionParser parser = ((IconDecoratorStore) target).dbHelper;
                ArrayList options = null;
                // With no authority the query is skipped and options stays null, so the dispatcher
                // is handed null rather than a list.
                if (parser.store.authority != null) {
                    options = parser.options;
                    // The parser's shared list is cleared and refilled in place, so other readers
                    // of parser.options see it empty until parsing ends.
                    options.clear();
                    try (Cursor cursor = parser.context.getContentResolver().query(parser.store.buildUri("icon_decorator_name"), null, null, null, null)) {
                        // Only the first column of the first row is parsed; a null or empty cursor
                        // leaves the list cleared but empty.
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            options.addAll(IconOptionParser.parseIconDecs(cursor.getString(0)));
                        }
                    } catch (Exception ignored) {}
                }
                // The hand-off runs whether the query succeeded or not, as a kind-8
                // LauncherActions on the main looper.
                new Handler(Looper.getMainLooper()).post(new LauncherActions(8, (CallbackDispatcher) payload, options));
            }
            case 7 -> {
                // Kind 7 attaches a wallpaper surface callback; the holder's target field holds
                // that callback itself.
                WallpaperSurfaceCallback wallpaperCallback = (WallpaperSurfaceCallback) ((SurfaceCallbackHolder) target).target;
                // Ready is cleared first, so it stays false when the Bundle or the surface is
                // missing.
                wallpaperCallback.ready.set(false);
                Bundle attachData = (Bundle) payload;
                if (attachData != null && wallpaperCallback.surface != null) {
                    // The reply Message comes from the Bundle's "callback" entry and is kept until
                    // sendPendingReply uses it.
                    wallpaperCallback.pendingReply = (Message) attachData.getParcelable("callback");
                    // The view is found in a static registry by callbackId; a missing entry skips
                    // attachView but still allows the pending reply.
                    View view = (View) WallpaperSurfaceCallback.callbackRegistry.get(wallpaperCallback.callbackId);
                    if (view != null) wallpaperCallback.attachView(view);
                    if (wallpaperCallback.replyPending) wallpaperCallback.sendPendingReply();
                }
            }
            // Passing false tells JobScheduler the job is done and needs no reschedule.
            case 8 -> ((JobInfoSchedulerService) target).jobFinished((JobParameters) payload, false);
            case 9 -> ControllerBridge.ControllerCallback.a((ControllerBridge.ControllerCallback) target, (String) payload);
            case 10 -> AdMessageSender.a((AdMessageSender) target, (String) payload);
            case 11 -> ((AdController) target).process((AdRequestInfo) payload);
            // Kind 12 requests the colour icon-pack options under OPTIONS_KEY; results arrive
            // through an IconPackFetchCallback built from both manager and dispatcher.
            case 12 -> {
                CallbackDispatcher dispatcher = (CallbackDispatcher) payload;
                IconPackManager manager = (IconPackManager) target;
                try {
                    Request.Companion companion = Request.Companion;
                    Context context = manager.context;
                    String key = IconPackManager.OPTIONS_KEY;
                    IconPackCallback listener = new IconPackFetchCallback(manager, dispatcher);
                    // Only exceptions thrown during this call reach the catch below; anything
                    // reported later goes through the callback instead.
                    Request.Companion.requestColorIconPack(context, key, listener);
                } catch (Exception e) {
                    // A failure here is logged and then reported to the dispatcher through
                    // onFetchFailed.
                    Log.e("IconPackManager", "Error fetching options", e);
                    manager.onFetchFailed(dispatcher);
                }
            }
            case 13 -> ((CallbackDispatcher) target).onError((Exception) payload);
            // Kind 14 loads and parses the chosen icon pack, groups its drawable resource ids into
            // picker rows, and passes them with a success flag to the UI thread.
            case 14 -> {
                ChangeIconSelectActivity activity = (ChangeIconSelectActivity) target;
                boolean loaded = false;
                try {
                    // Any exception in load or parse leaves loaded false, so the output list is
                    // left untouched and false is passed on.
                    activity.iconPack.load(activity, activity.iconPackName);
                    activity.iconPack.parse();
                    activity.iconNames = activity.iconPack.itemNames;
                    // If the pack lists no item names, the drawableMap keys become the names,
                    // sorted with ColorComparator(2); a null map leaves the empty names as they
                    // were.
                    if (ListUtils.isEmpty(activity.iconNames)) {
                        HashMap map = activity.iconPack.drawableMap;
                        if (map != null) {
                            activity.iconNames = new ArrayList(map.keySet());
                            Collections.sort(activity.iconNames, new ColorComparator(2));
                        }
                    }
                    loaded = true;
                } catch (Exception ignored) {}
                // The payload is the caller's output list; rows are appended to it, never
                // replacing what it holds.
                ArrayList out = (ArrayList) payload;
                if (loaded) {
                    ChangeIconHelper helper = activity.helper;
                    ArrayList rows = new ArrayList<>();
                    ArrayList row = new ArrayList<>();
                    ChangeIconSelectActivity owner = (ChangeIconSelectActivity) helper.activity;
                    IconPackData pack = owner.iconPack;
                    ArrayList names = pack.itemNames;
                    HashMap drawables = pack.drawableMap;
                    ComponentName component = owner.targetComponent;
                    // When a drawable is mapped for the target component's string form, a
                    // one-entry "image" row comes first.
                    if (component != null && drawables != null && drawables.get(component.toString()) != null) {
                        row.add("image");
                        rows.add(new ArrayList(row));
                        row.clear();
                    }
                    // Icons are grouped into rows of five; names starting with "<>" get a row of their own
                    HashSet seen = new HashSet<>();
                    // Example: seven plain names resolving to ids 11 to 17 give rows [11..15] and
                    // [16,17]; with "<>Head" after the third, the rows become [11,12,13],
                    // [<>Head], [14,15,16,17].
                    for (int i = 0; i < owner.iconNames.size(); i++) {
                        String name = (String) owner.iconNames.get(i);
                        if (name != null && name.startsWith("<>")) {
                            if (row.size() > 0) {
                                rows.add(new ArrayList(row));
                                row.clear();
                            }
                            row.add(name);
                            rows.add(new ArrayList(row));
                            row.clear();
                        } else if (row.size() < 5) {
                            // When the pack has item names, each name is used as a key into
                            // drawableMap and replaced by the mapped drawable name; a missing map
                            // or key drops it.
                            if (!ListUtils.isNullOrEmpty(names)) {
                                if (drawables != null) {
                                    name = (String) drawables.get(name);
                                } else {
                                    name = null;
                                }
                            }
                            // seen holds drawable names already placed, so repeats are skipped, as
                            // are names with no drawable resource (identifier 0) in the pack's
                            // package.
                            if (name != null && !seen.contains(name)) {
                                int identifier = owner.iconPackResources.getIdentifier(name, "drawable", owner.iconPackName);
                                if (identifier > 0) {
                                    seen.add(name);
                                    // Ids are stored as decimal strings, in the same lists as "<>"
                                    // headers and the "image" marker.
                                    row.add("" + identifier);
                                    if (row.size() == 5) {
                                        rows.add(new ArrayList(row));
                                        row.clear();
                                    }
                                }
                            }
                        }
                    }
                    // Flushes a final partial row, such as [16,17] in the example above.
                    if (row.size() > 0) {
                        rows.add(new ArrayList(row));
                        row.clear();
                    }
                    out.addAll(rows);
                }
                // Runs on the UI thread in every case, with the activity, the output list and the
                // success flag.
                activity.runOnUiThread(new androidx.work.impl.a_2(activity, 3, out, loaded));
            }
            // The fragment library's own hand-off to a strict-mode listener: it runs that itself
            // and offers no call for it.
            case 15 -> { }
            // Kind 16 imports a zipped parallax effect: it unzips into the external cache under
            // the file's name, gathers images, a video and cfg.txt, and updates the edit list.
            case 16 -> {
                EditActivity activity = (EditActivity) target;
                DocumentFile zipFile = (DocumentFile) payload;
                File cacheDir = new File(activity.getExternalCacheDir(), zipFile.getName());
                AppUtils.unzip(activity, zipFile, cacheDir);
                ParallaxItem item = new ParallaxItem();
                item.folderPath = cacheDir.getAbsolutePath();
                // listFiles gives null when the folder is missing or unreadable; then nothing is
                // added and nothing is posted.
                File[] files = cacheDir.listFiles();
                if (files != null) {
                    ArrayList pathList = new ArrayList<>();
                    String videoPath = "";
                    for (int i = 0; i < files.length; i++) {
                        // .png and .jpg files become parallax layers in listing order, which File
                        // does not specify; with several .mp4 files the last one listed wins.
                        if (files[i].getName().endsWith(".png") || files[i].getName().endsWith(".jpg")) {
                            pathList.add(files[i].getAbsolutePath());
                        } else if (files[i].getName().endsWith(".mp4")) {
                            videoPath = files[i].getAbsolutePath();
                        }
                    }
                    File configFile = new File(cacheDir, "cfg.txt");
                    // The config text is read from cfg.txt in the unzipped folder root.
                    item.config = FileUtils.readText(configFile.getAbsolutePath());
                    item.setImagePaths((String[]) pathList.toArray(new String[pathList.size()]));
                    item.rootPath = cacheDir.getAbsolutePath();
                    ArrayList items = activity.effectItems;
                    // The parallax item goes to the front, and a found video is inserted ahead of
                    // it, so the list starts video, parallax, then the earlier items.
                    items.add(0, item);
                    if (!TextUtils.isEmpty(videoPath)) {
                        VideoFragmentItem videoItem = new VideoFragmentItem();
                        videoItem.videoPath = videoPath;
                        videoItem.fromAsset = false;
                        videoItem.isCustom = true;
                        items.add(0, videoItem);
                    }
                    // Only the first BackgroundItem is removed, and the break ends the loop right
                    // after the list changes.
                    for (int i = 0; i < items.size(); i++) {
                        LiveEffectItem effectItem = (LiveEffectItem) items.get(i);
                        if (effectItem instanceof BackgroundItem) {
                            items.remove(effectItem);
                            break;
                        }
                    }
                    // Marks the activity as edited before the new list is shown.
                    activity.changed = true;
                    // The UI thread gets its own copy of the list rather than effectItems itself.
                    ArrayList list = new ArrayList<>(items);
                    activity.runOnUiThread(new EditListRunnable(activity, list, 1));
                }
            }
            case 17 -> ((ConfigPresenter) target).onItemReady((ContentItem) payload);
            // Kind 18 writes the bitmap as JPEG at quality 80 to a file named blur in the app's
            // private "image" folder, replacing earlier content; errors are ignored.
            case 18 -> {
                Context context = (Context) target;
                Bitmap bitmap = (Bitmap) payload;
                FileOutputStream fos = null;
                try {
                    ContextWrapper cw = new ContextWrapper(context);
                    File path = new File(cw.getDir("image", Context.MODE_PRIVATE), "blur");
                    fos = new FileOutputStream(path);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    fos.close();
                } catch (Throwable ignored) {
                } finally {
                    // Covers the paths where compress or the first close throws; an error from
                    // this close is ignored too.
                    if (fos != null) try {
                        fos.close();
                    } catch (Exception ignored) {}
                }
            }
            // Kind 19 parses weather for the saved city and the given location off the UI thread;
            // an empty city or a null result posts nothing.
            case 19 -> {
                WeatherWidget widget = (WeatherWidget) target;
                String city = WidgetWeatherActivity.getCityName(WidgetWeatherActivity.getWeatherPrefs(widget.getContext()));
                if (!TextUtils.isEmpty(city)) {
                    WeatherLocation location = (WeatherLocation) payload;
                    WeatherData weatherData = ColorStringUtils.parseWeather(city, location);
                    if (weatherData != null) {
                        widget.post(new WeatherUpdateRunnable(widget, weatherData, location, 1));
                    }
                }
            }
            case 20 -> {
                // Same as kind 19, but the sidebar layout gets a ThemeApplyRunnable in mode 19
                // instead of a WeatherUpdateRunnable.
                View view = (SidebarLayoutCustom) target;
                String city = WidgetWeatherActivity.getCityName(WidgetWeatherActivity.getWeatherPrefs(view.getContext()));
                if (!TextUtils.isEmpty(city)) {
                    WeatherLocation location = (WeatherLocation) payload;
                    WeatherData weatherData = ColorStringUtils.parseWeather(city, location);
                    if (weatherData != null) {
                        view.post(new ThemeApplyRunnable(view, 19, weatherData, location));
                    }
                }
            }
            case 21 -> {
                // Kind 21 makes a non-editable FreeStyleCustom from the bean, gives it the
                // activity's style config and app list, and puts it in the preview container.
                MultiHolder helper = (MultiHolder) target;
                FreeStyleSettingActivity activity = (FreeStyleSettingActivity) helper.target;
                activity.freeStyle = new FreeStyleCustom(activity, (FreeStyleItemBean) payload);
                ((FreeStyleAppsAdapter) activity.freeStyle).setEditable(false);
                ((FreeStyleAppsAdapter) activity.freeStyle).setConfig(activity.styleConfig);
                FreeStyleBase folderIcon = activity.freeStyle;
                // Since the field's declared type is already FreeStyleBase, this test only rules
                // out null.
                if (folderIcon instanceof FreeStyleBase) {
                    folderIcon.setApps(activity.apps);
                }
                activity.previewContainer.setFreeStyle((FreeStyleAppsAdapter) activity.freeStyle);
            }
            case 22 -> {
                // Kind 22 shows a long toast on MainActivity.
                String message = "创建失败：" + ((Exception) payload).getMessage();
                // The text is a fixed prefix followed by the exception message, which may be null.
                Toast.makeText((MainActivity) target, message, Toast.LENGTH_LONG).show();
            }
            case 23 -> LiuDigtalClock.b((LiuDigtalClock) target, (Palette[]) payload);
            case 24 -> {
                // Kind 24 sets the clock text colour from the wallpaper palette and then refreshes
                // its weather icon.
                LiuDigtalClock clock = (LiuDigtalClock) ((AppController) target).secondary;
                // When a palette is used, a light one gets the dark text colour and a dark one the
                // light colour, so the text stands out.
                Palette palette = LiuDigtalClock.l(clock) ? (Palette) payload : null;
                if (palette != null) {
                    if (ColorExtractor.getInstance().isLight(palette)) {
                        clock.updateTextColor(clock.mDarkColor);
                    } else {
                        clock.updateTextColor(clock.mLightColor);
                    }
                } else if (LiuDigtalClock.m(clock) || LiuDigtalClock.n(clock)) {
                    clock.updateTextColor(LiuDigtalClock.m(clock) ? clock.mDarkColor : clock.mLightColor);
                }
                // update image
                int iconId;
                // The icon id comes, in order of preference, from the clock's own data object,
                // then the saved weather location, then a fixed fallback resource id.
                if (LiuDigtalClock.o(clock) != null) {
                    iconId = LiuDigtalClock.o(clock).getIconRes();
                } else {
                    WeatherLocation location = WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getWeatherPrefs(LiuDigtalClock.j(clock)), null);
                    iconId = location != null ? location.getIconRes() : 2131234522;
                }
                // Live weather icons take precedence when enabled
                if (clock.userLiveWeatherIcon && LiuDigtalClock.o(clock) != null) {
                    // With live icons on, iconIndex picks from WeatherData.iconResources(), and
                    // that id replaces the one chosen above.
                    iconId = WeatherData.iconResources()[LiuDigtalClock.o(clock).iconIndex];
                }
                clock.updateImageColor(iconId);
            }
            // Kind 25 uses the same contrast rule as kind 24 but only the first palette; a null
            // first palette leaves the text colour unchanged.
            case 25 -> {
                AppController controller = (AppController) target;
                Palette[] palettes = (Palette[]) payload;
                if (palettes[0] != null) {
                    if (!ColorExtractor.getInstance().isLight(palettes[0])) {
                        ((ClockColorHolder) controller.secondary).clock.updateTextColor(((ClockColorHolder) controller.secondary).clock.mLightColor);
                    } else {
                        ((ClockColorHolder) controller.secondary).clock.updateTextColor(((ClockColorHolder) controller.secondary).clock.mDarkColor);
                    }
                }
            }
            // Kinds 26 and 28 set ImageView bitmaps directly, and Android views must be touched on
            // the UI thread.
            case 26 -> ((ImageView) target).setImageBitmap(((BitmapHolder) payload).bitmap);
            case 27 -> {
                // Kind 27 delivers the colour request with Unit as the result value.
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ((ColorController) target).deliver((ColorRequest) payload, unit);
            }
            case 28 -> ((IconImageHolder) target).imageView.setImageBitmap((Bitmap) payload);
            // Every kind not listed above lands here, including negative values and values above
            // 28.
            default -> ((BitmapConsumer) target).onBitmap((Bitmap) payload);
        }
    }
}
