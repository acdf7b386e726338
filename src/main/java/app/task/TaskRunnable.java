/*
 * Bundles many unrelated small jobs into one Runnable. The int type picks a case in run, and the
 * two Object slots carry that case's inputs, cast to whatever that case expects. Callers must pair
 * each type with matching first and second objects, because a mismatch fails with a
 * ClassCastException at run time. Several cases do blocking work such as MediaStore queries, file
 * copying, bitmap decoding or a polling loop, then hand results back through runOnUiThread,
 * View.post or a listener, while others change views directly. Types 3 and 16 do nothing, and any
 * value outside 0 to 22 runs the wallpaper import in the default case.
 */
package app.task;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import analytics.AppUtils;

import presenter.ConfigEvent;
import presenter.ConfigPresenter;

import app.clock.widget.ClockRefreshTask;

import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.wallpaperpicker.WallpaperCropActivity;
import com.da.config.activity.AppRecommendActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.VideoSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.ironsource.xx;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.midelor.wallpaperwall.WallpaperWallPreviewActivity;
import com.model.creative.blurfilter.TeachingView;
import com.model.creative.launcher.Utilities;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.widget.SamsungWeatherClockView;
import com.spx.egl.MPlayerView;
import com.weather.widget.WidgetWeatherActivity;

import lists.ListUtils;


import gles.EglCore;
import gles.Size;
import gles.VideoRenderer;

import app.guide.Dispatcher;

import hashing.BitmapHasher;

import gallery.ImageLoader;

import app.click.MultiHolder;



import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import common.ColorStringUtils;

import playlist.Playlist;
import playlist.PlaylistItem;
import playlist.PlaylistState;


import recommend.AppRecommendConfig;
import recommend.ResourceDownloader;

import render.RenderSetup;

import selector.ImageListener;


import app.sidebar.RecentAppsWidget;
import app.sidebar.ShortcutAdapter;



import navigation.Navigator;

import wallpaper.WallpaperEntry;

import weather.WeatherData;
import weather.WeatherLocation;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run and is fixed at construction; first and second are not final and can
     * be reassigned before run.
     */
    public final int type;
    public Object first;
    public Object second;

    /**
     * Creates a type 17 task with both slots null, so first (a path String) and second (a Bundle)
     * must be assigned before run, because case 17 calls toString on the Bundle and would throw on
     * null.
     */
    public TaskRunnable() {
        this.type = 17;
    }

    public TaskRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the three-argument constructor, with second given before type and first; the boolean
     * is not stored.
     */
    public TaskRunnable(Object second, int type, Object first, boolean flag) {
        this.type = type;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Shows the ActivityHelper from first in the Activity from second; any exception,
            // including a failed cast, is swallowed.
            case 0:
                try {
                    ((ActivityHelper) this.first).show((Activity) this.second);
                } catch (Exception e) {
                }
                return;
            // Unlike cases 0 and 2, load is not wrapped in a try, so its exceptions reach whoever
            // runs this task.
            case 1:
                ((ActivityHelper) this.first).load((Context) this.second);
                return;
            case 2:
                try {
                    ((ActivityHelper) this.first).show((SimpleStoreActivity) this.second);
                } catch (Exception e) {
                }
                return;
            // 3 was Glide's own engine-job hand-off of a ready resource to its request: Glide runs
            // it itself and offers no call for it.
            case 3:
                return;
            case 4:
                // first is the Context for the download and second the AppRecommendActivity whose
                // config supplies the URL and file name; "big_resource" is passed to
                // ResourceDownloader unchanged.
                AppRecommendConfig appRecommendConfig = ((AppRecommendActivity) this.second).config;
                ResourceDownloader.download((Context) this.first, Uri.parse(appRecommendConfig.url), appRecommendConfig.fileName, "big_resource");
                return;
            // Sets up video rendering for the MPlayerView in second on the thread running this
            // task: an EGL core bound to a Surface over the SurfaceTexture in first, then a
            // VideoRenderer, then a wait that holds the thread until the view's running flag
            // clears.
            case 5:
                ((MPlayerView) this.second).eglCore = new EglCore(new Surface((SurfaceTexture) this.first));
                EglCore eglCore = ((MPlayerView) this.second).eglCore;
                EGLSurface eglSurface = (EGLSurface) eglCore.surface;
                // The EGL context must be current on this thread before the renderer prepares, so
                // a failed bind stops the task with a RuntimeException before prepare runs.
                if (!EGL14.eglMakeCurrent((EGLDisplay) eglCore.display, eglSurface, eglSurface, (EGLContext) eglCore.context)) {
                    throw new RuntimeException("eglMakeCurrent failed");
                }
                // The renderer takes the video's own size as input and a fixed 540 by 960 as
                // output, so a 1920 by 1080 video gets inputSize 1920x1080 and outputSize 540x960
                // whatever the view size.
                new RenderSetup();
                ((MPlayerView) this.second).renderer = new VideoRenderer(((MPlayerView) this.second).holder);
                ((MPlayerView) this.second).renderer.inputSize = new Size(((MPlayerView) this.second).videoWidth, ((MPlayerView) this.second).videoHeight);
                ((MPlayerView) this.second).renderer.outputSize = new Size(540, 960);
                ((MPlayerView) this.second).renderer.prepare();
                ((MPlayerView) this.second).post(new app.aldabex.TaskRunnable(this, 5));
                // keeps this thread alive while the player is running
                while ((((MPlayerView) this.second).running)) {
                    // Polls running every 20 ms; an interrupt is only logged and the loop keeps
                    // waiting, so only clearing running ends the task.
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 6:
                // Cases 6 and 7 take the billing client in first; case 6 also answers the
                // SkuDetailsResponseListener in second with a0_2.m and a null SkuDetails list, so
                // that listener must accept null.
                com.android.billingclient.api.b_2 billingClient = (com.android.billingclient.api.b_2) this.first;
                billingClient.k(com.android.billingclient.api.y_2.a(24, 8, com.android.billingclient.api.a0_2.m));
                ((SkuDetailsResponseListener) this.second).onSkuDetailsResponse(com.android.billingclient.api.a0_2.m, null);
                return;
            case 7:
                // Same report as case 6 with 3 in place of 8, and no listener to answer.
                com.android.billingclient.api.b_2 billingClient2 = (com.android.billingclient.api.b_2) this.first;
                billingClient2.k(com.android.billingclient.api.y_2.a(24, 3, com.android.billingclient.api.a0_2.m));
                return;
            case 8:
                // Clears b on the f_2 in second before calling a's onClick with the view from
                // first, so b is already false while the listener runs; when a is null only the
                // flag changes.
                View view = (View) this.first;
                ((com.material.widget.f_2) this.second).b = false;
                if ((((com.material.widget.f_2) this.second).a != null)) {
                    ((com.material.widget.f_2) this.second).a.onClick(view);
                    return;
                }
                return;
            case 9:
                WallpaperCropActivity wallpaperCropActivity = (WallpaperCropActivity) this.second;
                // The comparison is by reference, so the loading view appears only if the entry in
                // first is still the activity's current one; an entry replaced in the meantime
                // leaves the view unchanged.
                if ((wallpaperCropActivity.currentEntry == (WallpaperEntry) this.first)) {
                    ((WallpaperCropActivity) this.second).loadingView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Prepends the notification in first to the center's items, reaching the center as the
            // context of the DispatchRunnable in second; the adapter is told of an insert at
            // position 1, so list index 0 maps to adapter position 1.
            case 10:
                ((NotificationCenterView) ((DispatchRunnable) this.second).getContext()).items.add(0, (StatusBarNotification) this.first);
                ((NotificationCenterView) ((DispatchRunnable) this.second).getContext()).adapter.notifyItemInserted(1);
                return;
            case 11:
                Playlist playlist = (Playlist) this.second;
                PlaylistState state = playlist.state;
                // The item in first is queued only while the playlist has no state or has not
                // started; once it has started, this task leaves the item out of pending.
                if (((state == null) || !state.started)) {
                    playlist.pending.add((PlaylistItem) this.first);
                    return;
                }
                return;
            case 12:
                // Loads device videos for the VideoSelectorActivity in first and hands them to the
                // activity held by the MultiHolder in second; it queries MediaStore on the calling
                // thread and posts its result to the UI thread.
                VideoSelectorActivity videoSelectorActivity = (VideoSelectorActivity) this.first;
                try {
                    Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    ContentResolver contentResolver = videoSelectorActivity.getContentResolver();
                    Cursor videoCursor = null;
                    try {
                        String[] projection = {"_data", "title", "date_added", "_id", "duration"};

                        // Rows come oldest first by date_added; a failed query leaves the cursor
                        // null, and an empty list is still delivered.
                        videoCursor = contentResolver.query(videoUri, projection, null, null, "date_added");
                    } catch (Exception e) {
                    }
                    ArrayList videos = new ArrayList();
                    try {
                        if (videoCursor != null) {
                            while (videoCursor.moveToNext()) {
                                String data = videoCursor.getString(videoCursor.getColumnIndex("_data"));
                                if (!TextUtils.isEmpty(data)) {
                                    // The extension is everything after the last dot and is
                                    // matched case-sensitively: "/v/clip.mp4" gives "mp4" and is
                                    // kept, "/v/clip.MP4" gives "MP4" and is dropped, and a path
                                    // with no dot yields the whole path because lastIndexOf
                                    // returns -1.
                                    String extension = data.substring(data.lastIndexOf(".") + 1);
                                    if ((extension.equals("mp4") || extension.equals("mkv") || extension.equals("avi") || extension.equals("dat") || extension.equals("asf") || extension.equals("mov") || extension.equals("flv") || extension.equals("f4v") || extension.equals("rmvb") || extension.equals("ts") || extension.equals("vob") || extension.equals("webm") || extension.equals("wmv"))) {
                                        String title = videoCursor.getString(videoCursor.getColumnIndex("title"));
                                        long dateAdded = videoCursor.getLong(videoCursor.getColumnIndex("date_added"));
                                        long duration = videoCursor.getLong(videoCursor.getColumnIndex("duration"));
                                        // The content URI is the external video URI with the row's
                                        // _id appended.
                                        videos.add(new Image(data, dateAdded, title, duration, ContentUris.withAppendedId(videoUri, videoCursor.getLong(videoCursor.getColumnIndex("_id")))));
                                    }
                                }
                            }
                            videoCursor.close();
                        }
                        // Reversing the ascending query puts the newest videos first.
                        Collections.reverse(videos);
                        MultiHolder multiHolder = (MultiHolder) this.second;
                        // ImageLoader is called with true here, where case 13 passes false for
                        // images.
                        ArrayList folders = ImageLoader.loadImages(videoSelectorActivity, videos, true);
                        VideoSelectorActivity target = (VideoSelectorActivity) multiHolder.target;
                        target.videos = folders;
                        // The update runs on the UI thread through a type 14 task given the
                        // MultiHolder; any exception earlier in this block ends the task silently
                        // without that callback.
                        target.runOnUiThread(new app.aldabex.TaskRunnable(multiHolder, 14));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            case 13:
                // Loads only GIF images, selected by mime_type image/gif, for the
                // ImageSelectorActivity in first, and reports them to the ImageListener in second
                // on the calling thread.
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.first;
                ContentResolver imageResolver = imageSelectorActivity.getContentResolver();
                Cursor imageCursor = null;
                try {
                    String[] imageProjection = {"_data", "_display_name", "date_added", "_id"};
                    String[] selectionArgs = {"image/gif"};
                    imageCursor = imageResolver.query(imageUri, imageProjection, "mime_type = ?", selectionArgs, "date_added");
                } catch (Exception e) {
                }
                ArrayList images = new ArrayList();
                if (imageCursor != null) {
                    while (imageCursor.moveToNext()) {
                        // A failing row is logged and skipped, so one bad row does not lose the
                        // rest.
                        try {
                            String data = imageCursor.getString(imageCursor.getColumnIndex("_data"));
                            String displayName = imageCursor.getString(imageCursor.getColumnIndex("_display_name"));
                            long dateAdded = imageCursor.getLong(imageCursor.getColumnIndex("date_added"));
                            long imageId = imageCursor.getLong(imageCursor.getColumnIndex("_id"));
                            // Images get a fixed duration of 1, where videos carry their real
                            // duration.
                            images.add(new Image(data, dateAdded, displayName, 1L, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    imageCursor.close();
                }
                // Newest first, as in case 12.
                Collections.reverse(images);
                ((ImageListener) this.second).onImagesLoaded(ImageLoader.loadImages(imageSelectorActivity, images, false));
                return;
            case 14:
                ((ConfigPresenter) this.second).handle((ConfigEvent) this.first);
                return;
            case 15:
                // Refreshes the recent apps widget in second using the app count in first.
                RecentAppsWidget recentAppsWidget = (RecentAppsWidget) this.second;
                View textView = recentAppsWidget.label;
                ImageView imageView = recentAppsWidget.imageIcon;
                View imageView2 = recentAppsWidget.toggleButton;
                ArrayList list = recentAppsWidget.recentApps;
                ShortcutAdapter shortcutAdapter = recentAppsWidget.adapter;
                Integer num = (Integer) this.first;
                // Counts above 8 take the overflow branch: a count of 9 fills both adapters, while
                // 8 or null fills only the main one and hides the toggle.
                if (num != null && num.intValue() > 8) {
                    shortcutAdapter.items = list;
                    shortcutAdapter.notifyDataSetChanged();
                    recentAppsWidget.overflowAdapter.items = recentAppsWidget.overflowApps;
                    recentAppsWidget.overflowAdapter.notifyDataSetChanged();
                    if (Utilities.IS_IOS_LAUNCHER) {
                        // INVISIBLE keeps the icon and title space while the more view shows.
                        imageView2.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.INVISIBLE);
                        textView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    shortcutAdapter.items = list;
                    shortcutAdapter.notifyDataSetChanged();
                    imageView2.setVisibility(View.GONE);
                    // On the iOS-style launcher the icon and label are GONE here, which frees
                    // their space, unlike the INVISIBLE used above.
                    if (Utilities.IS_IOS_LAUNCHER) {
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    }
                }
                // autoHide is set on both branches, after the lists are refreshed.
                recentAppsWidget.autoHide = true;
                return;
            // 16 was kotlinx.coroutines' own worker of a limited dispatcher (16 tasks, then a
            // hand-back): the library runs it itself and offers no call for it.
            case 16:
                return;
            // Fills the Bundle in second from the path in first through BitmapHasher; an
            // IOException is only logged, and toString still runs on the Bundle afterwards.
            case 17:
                try {
                    // lets the checked IOException be caught here
                    if (false) {
                        throw (IOException) null;
                    }
                    BitmapHasher.readInto((String) this.first, (Bundle) this.second);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((Bundle) this.second).toString();
                return;
            case 18:
                // Stretches the line to span the distance between 80 dp and the pointer's vertical
                // offset: with density 2 and translationY 100 the height is |100 − 160| = 60 px,
                // and abs keeps it positive on either side of the mark.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((TeachingView) this.second).lineView.getLayoutParams();
                layoutParams.height = (int) Math.abs(((TeachingView) this.second).pointerView.getTranslationY() - (((DisplayMetrics) this.first).density * 80.0f));
                ((TeachingView) this.second).lineView.setLayoutParams(layoutParams);
                return;
            case 19:
                // Parses the weather text in first for the clock view in second, stores the result
                // on the view's location and in its preferences, then posts a refresh.
                SamsungWeatherClockView samsungWeatherClockView = (SamsungWeatherClockView) this.second;
                WeatherData weatherData = null;
                // A parse failure is logged and leaves weatherData null, which ends the task with
                // nothing changed.
                try {
                    WeatherData parsed = ColorStringUtils.parseWeather((String) this.first, samsungWeatherClockView.location);
                    weatherData = parsed;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (weatherData != null) {
                    WeatherLocation weatherLocation = samsungWeatherClockView.location;
                    long now = AppUtils.now();
                    // Without a location there is nowhere to store the data, so nothing is saved.
                    if (weatherLocation != null) {
                        StringBuilder sb = new StringBuilder();
                        // The unit preference defaults to empty, so anything but "C" shows the
                        // temperature as received with °F, while "C" converts it with toCelsius; a
                        // null temperature in Celsius mode stops the task before any save.
                        if (TextUtils.equals(samsungWeatherClockView.prefs.getString("unit", ""), "C")) {
                            String temperature = (String) weatherData.current.temperature;
                            if (temperature != null) {
                                sb.append(WidgetWeatherActivity.toCelsius(temperature));
                                sb.append("°C");
                            } else {
                                return;
                            }
                        } else {
                            sb.append((String) weatherData.current.temperature);
                            sb.append("°F");
                        }
                        int[] icons = WeatherData.iconTable();
                        int[] smallIcons = WeatherData.smallIconTable();
                        // The weather code is capped at 48 before it indexes both icon tables, so
                        // "52" uses index 48 and "30" uses 30; a non-numeric code throws
                        // NumberFormatException here.
                        int min = Math.min(48, Integer.parseInt((String) weatherData.current.code));
                        // A zero timestamp is read again before the update time is saved.
                        if (now == 0) {
                            now = AppUtils.now();
                        }
                        // One editor collects the update time and the location; forecast and
                        // hourly lists replace the old ones only when non-empty, so an empty parse
                        // keeps the previous lists.
                        SharedPreferences.Editor edit = samsungWeatherClockView.prefs.edit();
                        WidgetWeatherActivity.saveUpdateTime(now, edit);
                        weatherLocation.temperatureText = sb.toString();
                        weatherLocation.iconRes = icons[min];
                        weatherLocation.conditionCode = min;
                        weatherLocation.smallIconRes = smallIcons[min];
                        weatherLocation.title = weatherData.title;
                        weatherLocation.subtitle = weatherData.subtitle;
                        ArrayList forecasts = weatherData.forecasts;
                        if (ListUtils.isNotEmpty(forecasts)) {
                            weatherLocation.forecasts = forecasts;
                        }
                        ArrayList hourly = weatherData.hourly;
                        if (ListUtils.isNotEmpty(hourly)) {
                            weatherLocation.hourly = hourly;
                        }
                        WidgetWeatherActivity.saveLocation(weatherLocation, edit);
                        // The refresh is posted to the view after saveLocation returns.
                        samsungWeatherClockView.post(new ClockRefreshTask(samsungWeatherClockView, 1));
                        return;
                    }
                    return;
                }
                return;
            case 20:
                // Sets the image at the path in first as wallpaper for the ThemeApplyActivity in
                // second, cropped to the suggested size for the display.
                String wallpaperPath = (String) this.first;
                Bitmap bitmap = null;
                // Decoding a large image can throw OutOfMemoryError; that and any exception leave
                // bitmap null, and the task then does nothing.
                try {
                    bitmap = BitmapFactory.decodeFile(wallpaperPath);
                } catch (OutOfMemoryError | Exception e) {
                }
                if (bitmap != null) {
                    Resources resources = ((ThemeApplyActivity) this.second).getResources();
                    // The same suggested size is used to crop, to set the wallpaper and, keyed by
                    // the path, to save the dimension before the general suggested dimension is
                    // saved.
                    PointF wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(resources, (WindowManager) ((ThemeApplyActivity) this.second).getSystemService("window"));
                    WallpaperUtils.realSetWallpaper((ThemeApplyActivity) this.second, WallpaperUtils.cropWallpaperBitmap(bitmap, wallpaperSuggest, null), wallpaperSuggest);
                    WallpaperUtils.saveSpecialSuggestWallpaperDimension((ThemeApplyActivity) this.second, wallpaperPath, wallpaperSuggest);
                    WallpaperUtils.saveSuggestWallpaperDimension((ThemeApplyActivity) this.second);
                    return;
                }
                return;
            // Removes the key in second through the editor in first; commit writes synchronously
            // and blocks the calling thread until it finishes.
            case 21:
                ((SharedPreferences.Editor) this.first).remove((String) this.second).commit();
                return;
            // Runs the Runnable in first, then calls back("") on the Navigator in second when one
            // is given; a null first throws before the navigator is reached.
            case 22:
                ((Runnable) this.first).run();
                Navigator navigator = (Navigator) this.second;
                if (navigator == null) {
                    return;
                }
                navigator.back("");
                return;
            // Copies each picked image URI in the list from first into the app's external files
            // under wallpaper_wall and adds the saved path to the preview activity's wallpapers,
            // then posts a type 16 Dispatcher to the UI thread even when nothing was copied.
            default:
                List uris = (List) this.first;
                if (ListUtils.isNotEmpty(uris)) {
                    for (int index = 0; index < uris.size(); index++) {
                        Uri uri = (Uri) uris.get(index);
                        if (uri != null) {
                            String path = uri.getPath();
                            // A URI whose path already contains wallpaper_image_ is skipped; a URI
                            // with an empty path is still copied.
                            if (TextUtils.isEmpty(path) || !path.contains("wallpaper_image_")) {
                                String id = "";
                                // With no external files directory nothing is written and id stays
                                // empty, so the URI is not added.
                                File externalFilesDir = ((WallpaperWallPreviewActivity) this.second).getExternalFilesDir(null);
                                if (externalFilesDir != null) {
                                    // Names use the current time down to milliseconds plus .png,
                                    // so two copies within the same millisecond get the same name.
                                    String fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ssSSS").format(new Date()) + ".png";
                                    File file = new File(externalFilesDir, "wallpaper_wall");
                                    if (!file.exists()) {
                                        file.mkdirs();
                                    }
                                    File imageFile = new File(file, xx.o("wallpaper_image_", fileName));
                                    try {
                                        // createNewFile returns false if the file already exists,
                                        // which skips the copy instead of overwriting; an
                                        // IOException also leaves id empty.
                                        if (imageFile.createNewFile()) {
                                            InputStream inputStream = ((WallpaperWallPreviewActivity) this.second).getContentResolver().openInputStream(uri);
                                            if (inputStream != null) {
                                                FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                                                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                                                // Copies in 8 KB chunks until read returns -1 or 0,
                                                // then flushes before closing so buffered bytes
                                                // reach the file.
                                                byte[] buffer = new byte[8192];
                                                while (true) {
                                                    int read = bufferedInputStream.read(buffer, 0, buffer.length);
                                                    if (read <= 0) {
                                                        break;
                                                    }
                                                    bufferedOutputStream.write(buffer, 0, read);
                                                }
                                                bufferedOutputStream.flush();
                                                bufferedInputStream.close();
                                                inputStream.close();
                                                fileOutputStream.close();
                                                bufferedOutputStream.close();
                                                // id is set only after a full copy, so a failed URI
                                                // never reaches the wallpapers list.
                                                id = imageFile.getAbsolutePath();
                                            }
                                        }
                                    } catch (IOException e) {
                                    }
                                }
                                if (!TextUtils.isEmpty(id)) {
                                    ((WallpaperWallPreviewActivity) this.second).wallpapers.add(id);
                                }
                            }
                        }
                    }
                }
                ((WallpaperWallPreviewActivity) this.second).runOnUiThread(new Dispatcher(this, 16));
                return;
        }
    }
}
