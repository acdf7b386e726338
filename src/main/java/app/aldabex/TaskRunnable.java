/*
 * Carries out one of many small jobs on the target it wraps, chosen by the kind given at
 * construction. run casts the target to the type that kind expects and acts on it. The jobs copy
 * saved values into preview rows, end ad loads, start video playback, update views and adapters,
 * step frame animations, read stored files and weather data, and dismiss windows. The two
 * animation kinds step their drawable by elapsed time and, while it still runs, schedule its
 * stored runnable again 16 ms later. A target of the wrong type throws ClassCastException.
 */
package app.aldabex;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.billing.BillingClientListener;
import app.billing.BillingTask;
import app.click.CompositeHelper;
import app.click.MultiHolder;
import app.click.ViewClickListener;
import app.dialog.DialogHolder;
import app.dragdrop.AnimationTask;
import app.gallery.VideoItem;
import app.iconpack.IconPackManager;
import app.iconshape.ShapeStore;
import app.indicator.IndicatorState;
import app.lists.ListUtils;
import app.notification.ui.ClearViewHolder;
import app.notification.ui.NotificationAdapter;
import app.notification.ui.WorkerThread;
import app.ripple.ProgressDrawable;
import app.ripple.RippleAnimation;
import app.search.TopSitesTask;
import app.searchadapter.SearchAdapterHolder;
import app.shared.ResourceCache;
import app.task.AdHolder;
import app.task.AdLoader;
import app.task.DeferredTask;
import app.task.DelayedViewAction;
import app.task.LoadResult;
import app.timer.AutoHideTimer;
import app.storage.ColorStringUtils;
import app.wallpaper.ActionHolder;
import weather.WeatherData;
import app.weather.WeatherTask;

import com.example.search.SearchActivity;
import com.example.search.view.RippleView;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.VideoSelectorActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.model.creative.animation.AVLoadingIndicatorView;
import com.model.creative.draggablegridviewpager.DraggableGridViewPager;
import com.model.creative.draggablegridviewpager.GridPagerState;
import com.model.creative.switchwidget.util.DraggableGridView;
import com.spx.egl.MPlayerView;
import com.tcg.libgdxwallpaper.MainActivity;
import com.weather.widget.LiuDigtalClock7;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.views.SVGImageView;

import controlbar.BrightnessControlView;
import controlbar.ControlBarView;
import controlbar.VolumeControlView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run and stays fixed for the object's life.
     */
    public final int kind;
    /**
     * The object acted on. Its expected type depends on kind, and for some kinds it is a holder
     * whose field leads to the real target.
     */
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Copies the first column of the first icon_decorator_name row into the
            // icon_decorator_name_preview row. Nothing is copied when ResourceCache has no value
            // (the query is skipped), when the query returns null, when there are no rows, or when
            // that column is empty.
            case 0:
                IconDecoratorStore iconDecoratorStore = (IconDecoratorStore) obj;
                Cursor cursor = ((CompositeHelper) ResourceCache.forContext(iconDecoratorStore.context).value) != null ? iconDecoratorStore.resolver.query(iconDecoratorStore.dbHelper.store.getTableName("icon_decorator_name"), null, null, null, null) : null;
                if (cursor != null) {
                    if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                        String string = cursor.getString(0);
                        if (!TextUtils.isEmpty(string)) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("name", string);
                            iconDecoratorStore.resolver.update(iconDecoratorStore.dbHelper.store.getTableName("icon_decorator_name_preview"), contentValues, null, null);
                        }
                    }
                    // The cursor is closed whether or not a row was copied.
                    cursor.close();
                    break;
                }
                break;
            // Both ad kinds end a load with the DEFAULT result; kind 2 reaches the loader through
            // its holder.
            case 1:
                ((AdLoader) obj).onResult(LoadResult.DEFAULT);
                break;
            case 2:
                ((AdHolder) obj).loader.onResult(LoadResult.DEFAULT);
                break;
            case 3:
                // Lowers the calling thread before the wrapped job runs, and the thread keeps
                // that priority afterwards.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) obj).run();
                break;
            // Kind 4 was Glide's own clean-up of its active resources (the thread that waits on its
            // reference queue): Glide runs it itself and offers no call for it.
            case 4:
                break;
            // The player is built only once: when mediaPlayer is already set, this kind does
            // nothing.
            case 5:
                MPlayerView mPlayerView = (MPlayerView) ((app.task.TaskRunnable) obj).second;
                if (mPlayerView.mediaPlayer == null) {
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mPlayerView.mediaPlayer = mediaPlayer;
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mPlayerView.mediaPlayer.setScreenOnWhilePlaying(true);
                    // The view is the prepared listener, so it receives the callback that ends the
                    // prepareAsync below.
                    mPlayerView.mediaPlayer.setOnPreparedListener(mPlayerView);
                    mPlayerView.mediaPlayer.setLooping(true);
                    Surface surface;
                    // waits until the render surface exists
                    while (true) {
                        // This loop blocks the running thread, polling every 30 ms with no limit
                        // until the surface is set. An interrupted sleep is printed and polling
                        // goes on.
                        surface = mPlayerView.surfaceHolder.surface;
                        if (surface != null) {
                            break;
                        }
                        try {
                            Thread.sleep(30L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        mPlayerView.mediaPlayer.setDataSource((String) null);
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    // The surface is attached before preparation starts. prepareAsync returns at
                    // once, and preparation completes through the listener.
                    mPlayerView.mediaPlayer.setSurface(surface);
                    mPlayerView.mediaPlayer.prepareAsync();
                }
                break;
            case 6:
                // Rebuilds the media view's API from scratch. Old child views and the ad component
                // API are dropped, and a new API is made through the dynamic loader for the
                // constructor context. The new API is then attached and initialised with the saved
                // constructor parameters and the view itself.
                MediaView mediaView = (MediaView) obj;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                break;
            case 7:
                // Returns the pager to its first page.
                GridPagerState gridPagerState = DraggableGridViewPager.STATE;
                ((DraggableGridViewPager) obj).setCurrentPage(0);
                break;
            case 8:
                IconPackManager iconPackManager = (IconPackManager) obj;
                // Makes the pending icon pack the current one; pendingPack itself is left
                // unchanged.
                iconPackManager.currentPack = iconPackManager.pendingPack;
                break;
            case 9:
                // Any exception from dismiss is ignored, so a window that cannot be dismissed does
                // not crash this runnable.
                try {
                    ((PopupWindow) obj).dismiss();
                } catch (Exception unused2) {
                }
                break;
            case 10:
                ControlCenterPanel controlCenterPanel = (ControlCenterPanel) obj;
                // Moves the panel up by its own height before it is marked expanded. For example,
                // a panel 800 px tall gets translationY -800, just above its laid-out spot.
                controlCenterPanel.setTranslationY(-controlCenterPanel.getHeight());
                Class panelClass = ControlCenterPanel.PANEL_CLASS;
                controlCenterPanel.setExpanded(true);
                break;
            case 11:
                // The adapter is reached through three holders. selectedPosition -1 leaves no row
                // selected, and notifyDataSetChanged rebinds every row to show that.
                NotificationAdapter notificationAdapter = ((ClearViewHolder) ((ViewClickListener) ((WorkerThread) obj).target).target).adapter;
                notificationAdapter.selectedPosition = -1;
                notificationAdapter.notifyDataSetChanged();
                break;
            case 12:
                ControlBarView controlBarView = (ControlBarView) obj;
                // Only a visible bar is changed. For a volume or brightness bar, the auto-hide
                // timer is cancelled if present and both visible and dragging are cleared. Any
                // other bar subclass keeps its flags but is still redrawn.
                if (controlBarView.visible) {
                    if (controlBarView instanceof VolumeControlView) {
                        AutoHideTimer autoHideTimer = controlBarView.autoHideTimer;
                        if (autoHideTimer != null) {
                            autoHideTimer.cancel();
                        }
                        controlBarView.visible = false;
                        controlBarView.dragging = false;
                    } else if (controlBarView instanceof BrightnessControlView) {
                        AutoHideTimer autoHideTimer2 = controlBarView.autoHideTimer;
                        if (autoHideTimer2 != null) {
                            autoHideTimer2.cancel();
                        }
                        controlBarView.visible = false;
                        controlBarView.dragging = false;
                    }
                    controlBarView.invalidate();
                    break;
                }
                break;
            case 13:
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) obj;
                // The fade runs for 300 ms from alpha 1 to 0. overlayShown is cleared at once, not
                // when the fade ends, so a second call during the fade does nothing.
                if (imageSelectorActivity.overlayShown) {
                    ObjectAnimator.ofFloat(imageSelectorActivity.overlay, "alpha", 1.0f, 0.0f).setDuration(300L).start();
                    imageSelectorActivity.overlayShown = false;
                    break;
                }
                break;
            case 14:
                MultiHolder multiHolder = (MultiHolder) obj;
                // With a non-null, non-empty video list, onFoldersLoaded gets a new vertical
                // LinearLayoutManager on this activity. A null or empty list does nothing.
                if (((VideoSelectorActivity) multiHolder.target).videos != null && !((VideoSelectorActivity) multiHolder.target).videos.isEmpty()) {
                    VideoSelectorActivity videoSelectorActivity = (VideoSelectorActivity) multiHolder.target;
                    ArrayList arrayList = videoSelectorActivity.videos;
                    if (arrayList == null || arrayList.isEmpty()) {
                        VideoSelectorActivity videoSelectorActivity2 = (VideoSelectorActivity) multiHolder.target;
                        VideoItem videoItem = (VideoItem) videoSelectorActivity2.videos.get(0);
                        videoSelectorActivity2.getClass();
                    } else {
                        videoSelectorActivity.onFoldersLoaded(new LinearLayoutManager(videoSelectorActivity));
                    }
                }
                break;
            case 15:
                // Same copy as kind 0, for the icon shape value: the first column of
                // icon_shape_name is written to icon_shape_name_preview.
                ShapeStore shapeStore = (ShapeStore) obj;
                Cursor shapeCursor = ((CompositeHelper) ResourceCache.forContext(shapeStore.context).value) != null ? shapeStore.resolver.query(shapeStore.dbHelper.store.getTableName("icon_shape_name"), null, null, null, null) : null;
                if (shapeCursor != null) {
                    if (shapeCursor.getCount() > 0 && shapeCursor.moveToFirst()) {
                        String string2 = shapeCursor.getString(0);
                        if (!TextUtils.isEmpty(string2)) {
                            ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("name", string2);
                            shapeStore.resolver.update(shapeStore.dbHelper.store.getTableName("icon_shape_name_preview"), contentValues2, null, null);
                        }
                    }
                    shapeCursor.close();
                    break;
                }
                break;
            // Runs the deferred task on this thread.
            case 16:
                ((DeferredTask) obj).run();
                break;
            case 17:
                // Navigates the activity's router to the held value, passing true.
                ActionHolder actionHolder = (ActionHolder) obj;
                ((MainActivity) actionHolder.wrapper.activity).navigator.router.navigate(actionHolder.value, true);
                break;
            case 18:
                ProgressDrawable progressDrawable = (ProgressDrawable) obj;
                progressDrawable.getClass();
                // Progress is elapsed time over duration, capped at 1. For example, 100 ms into a
                // 400 ms run gives 0.25.
                progressDrawable.progress = Math.min(1.0f, (float) (SystemClock.uptimeMillis() - progressDrawable.startTime) / progressDrawable.duration);
                // Because of the cap, reaching exactly 1 is the final tick and stops the run.
                // Until then the updater is scheduled again 16 ms later.
                if (progressDrawable.progress == 1.0f) {
                    progressDrawable.running = false;
                }
                if (progressDrawable.running) {
                    progressDrawable.scheduleSelf(progressDrawable.updater, SystemClock.uptimeMillis() + 16);
                }
                // Redraws on every tick, including the last one at full progress.
                progressDrawable.invalidateSelf();
                break;
            case 19:
                RippleAnimation rippleAnimation = (RippleAnimation) obj;
                int rippleState = rippleAnimation.state;
                TaskRunnable taskRunnable = rippleAnimation.runnable;
                // State 1 animates the radius only, and state -1 or 0 (the else branch) also fades
                // alpha and tracks scaleValue. Any other state draws nothing and schedules
                // nothing, so the animation stops.
                if (rippleState != -1 && rippleState != 0) {
                    if (rippleState == 1) {
                        // The fraction of the scale duration gone since startTime, capped at 1.
                        float fMin = Math.min(1.0f, (float) (SystemClock.uptimeMillis() - rippleAnimation.startTime) / rippleAnimation.scaleDuration);
                        int phase = rippleAnimation.phase;
                        PointF pointF = rippleAnimation.center;
                        // Phase 4 is the exit; before it, the circle grows with interpolatorIn up
                        // to the full radius.
                        if (phase != 4) {
                            rippleAnimation.drawCircle(pointF.x, pointF.y, rippleAnimation.interpolatorIn.getInterpolation(fMin) * rippleAnimation.radius);
                            // When growth ends, the clock restarts. Phase 1 moves on to 2, and any
                            // other phase collapses the circle to radius 0 and enters phase 4.
                            if (fMin == 1.0f) {
                                rippleAnimation.startTime = SystemClock.uptimeMillis();
                                if (rippleAnimation.phase == 1) {
                                    rippleAnimation.setPhase(2);
                                } else {
                                    rippleAnimation.drawCircle(pointF.x, pointF.y, 0.0f);
                                    rippleAnimation.setPhase(4);
                                }
                            }
                        } else {
                            // The exit redraws the circle with interpolatorOut, and phase 0 is set
                            // once it ends.
                            rippleAnimation.drawCircle(pointF.x, pointF.y, rippleAnimation.interpolatorOut.getInterpolation(fMin) * rippleAnimation.radius);
                            if (fMin == 1.0f) {
                                rippleAnimation.setPhase(0);
                            }
                        }
                        // Keeps stepping every 16 ms while isRunning, then redraws this frame.
                        if (rippleAnimation.isRunning()) {
                            rippleAnimation.scheduleSelf(taskRunnable, SystemClock.uptimeMillis() + 16);
                        }
                        rippleAnimation.invalidateSelf();
                    }
                } else {
                    int phase = rippleAnimation.phase;
                    PointF pointF = rippleAnimation.center;
                    int scaleDuration = rippleAnimation.scaleDuration;
                    int color = rippleAnimation.color;
                    int fadeDuration = rippleAnimation.fadeDuration;
                    if (phase != 4) {
                        // Alpha follows the fade duration and the radius follows the scale
                        // duration, each capped at 1. Alpha is scaled by the colour's own alpha;
                        // for example, a colour alpha of 128 ends at 128/255, about 0.5.
                        float fMin = Math.min(1.0f, (float) (SystemClock.uptimeMillis() - rippleAnimation.startTime) / fadeDuration);
                        TimeInterpolator timeInterpolator = rippleAnimation.interpolatorIn;
                        rippleAnimation.alpha = timeInterpolator.getInterpolation(fMin) * Color.alpha(color) / 255.0f;
                        float fMin2 = Math.min(1.0f, (float) (SystemClock.uptimeMillis() - rippleAnimation.startTime) / scaleDuration);
                        rippleAnimation.scaleValue = timeInterpolator.getInterpolation(fMin2);
                        rippleAnimation.drawCircle(pointF.x, pointF.y, timeInterpolator.getInterpolation(fMin2) * rippleAnimation.radius);
                        // Only when both fade and scale have finished does the clock restart.
                        // Phase 1 then goes to 2, and any other phase goes to 4.
                        if (fMin == 1.0f && fMin2 == 1.0f) {
                            rippleAnimation.startTime = SystemClock.uptimeMillis();
                            rippleAnimation.setPhase(rippleAnimation.phase == 1 ? 2 : 4);
                        }
                    } else {
                        float fMin = Math.min(1.0f, (float) (SystemClock.uptimeMillis() - rippleAnimation.startTime) / fadeDuration);
                        TimeInterpolator timeInterpolator = rippleAnimation.interpolatorOut;
                        // On exit, alpha falls from the colour's alpha toward 0 and scaleValue
                        // falls from 1 to 0. Meanwhile the radius widens from 1x to 1.5x; for
                        // example, radius 100 ends at 150.
                        rippleAnimation.alpha = (1.0f - timeInterpolator.getInterpolation(fMin)) * Color.alpha(color) / 255.0f;
                        float fMin2 = Math.min(1.0f, (float) (SystemClock.uptimeMillis() - rippleAnimation.startTime) / scaleDuration);
                        rippleAnimation.scaleValue = 1.0f - timeInterpolator.getInterpolation(fMin2);
                        rippleAnimation.drawCircle(pointF.x, pointF.y, (timeInterpolator.getInterpolation(fMin2) * 0.5f + 1.0f) * rippleAnimation.radius);
                        // Phase 0 is set only when both exit timings have finished.
                        if (fMin == 1.0f && fMin2 == 1.0f) {
                            rippleAnimation.setPhase(0);
                        }
                    }
                    if (rippleAnimation.isRunning()) {
                        rippleAnimation.scheduleSelf(taskRunnable, SystemClock.uptimeMillis() + 16);
                    }
                    rippleAnimation.invalidateSelf();
                }
                break;
            case 20:
                TopSitesTask topSitesTask = (TopSitesTask) obj;
                // Reads TopSites.txt. A missing file gives null, and null or empty text hides the
                // container.
                File file = ColorStringUtils.getFile(topSitesTask.activity, "TopSites.txt");
                String strReadFile = file != null ? ColorStringUtils.readFile(file) : null;
                if (!TextUtils.isEmpty(strReadFile)) {
                    topSitesTask.activity.binding.container.setVisibility(View.VISIBLE);
                    // The parsed sites are stored on the activity and handed to the search
                    // adapter, which then rebinds its rows.
                    topSitesTask.activity.topSites = ListUtils.fromJson(strReadFile);
                    SearchActivity searchActivity = topSitesTask.activity;
                    SearchAdapterHolder searchAdapterHolder = searchActivity.searchAdapter;
                    searchAdapterHolder.items = searchActivity.topSites;
                    searchAdapterHolder.notifyDataSetChanged();
                    break;
                } else {
                    topSitesTask.activity.binding.container.setVisibility(View.GONE);
                    break;
                }
            case 21:
                // The listener is told that setup finished, and then a DelayedViewAction of kind
                // 20 is made. It runs at once when connected; otherwise it is handed to
                // runWhenConnected.
                BillingTask billingTask = (BillingTask) obj;
                ((BillingClientListener) billingTask.listener).onBillingClientSetupFinished();
                DelayedViewAction delayedViewAction = new DelayedViewAction(billingTask, 20);
                if (billingTask.connected) {
                    delayedViewAction.run();
                    break;
                } else {
                    billingTask.runWhenConnected(delayedViewAction);
                    break;
                }
            case 22:
                IndicatorState indicatorState = AVLoadingIndicatorView.INSTANCE;
                AVLoadingIndicatorView aVLoadingIndicatorView = (AVLoadingIndicatorView) obj;
                aVLoadingIndicatorView.getClass();
                // GONE hides the indicator and removes it from layout.
                aVLoadingIndicatorView.setVisibility(View.GONE);
                break;
            case 23:
                // Only an Animatable drawable is stopped; any other drawable is left as it is.
                Drawable drawable = ((SVGImageView) ((LiuDigtalClock7) obj).weatherIconIv).getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                }
                break;
            case 24:
                WidgetWeatherActivity widgetWeatherActivity = (WidgetWeatherActivity) obj;
                try {
                    // Parses the weather stored under the city key. A non-empty located city
                    // overrides city and country, and then message code 105 carries the data,
                    // which may be null, to the activity's handler.
                    WeatherData weatherData = ColorStringUtils.parseWeather(WidgetWeatherActivity.toKey(widgetWeatherActivity.cityId));
                    if (weatherData != null && !TextUtils.isEmpty(widgetWeatherActivity.location.city)) {
                        weatherData.city = widgetWeatherActivity.location.city;
                        weatherData.country = widgetWeatherActivity.location.country;
                    }
                    Message messageObtain = Message.obtain();
                    messageObtain.what = 105;
                    messageObtain.obj = weatherData;
                    widgetWeatherActivity.handler.sendMessage(messageObtain);
                    break;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    break;
                }
            case 25:
                WeatherTask weatherTask = (WeatherTask) obj;
                WeatherData weatherData2;
                try {
                    // Same as kind 24 but through a WeatherTask. A parse failure ends this kind
                    // with nothing sent, while a failure in filling or sending the message is
                    // printed separately.
                    weatherData2 = ColorStringUtils.parseWeather(WidgetWeatherActivity.toKey(weatherTask.activity.cityId));
                } catch (Exception e5) {
                    e5.printStackTrace();
                    break;
                }
                WidgetWeatherActivity widgetWeatherActivity2 = weatherTask.activity;
                try {
                    if (weatherData2 != null && !TextUtils.isEmpty(widgetWeatherActivity2.location.city)) {
                        weatherData2.city = widgetWeatherActivity2.location.city;
                        weatherData2.country = widgetWeatherActivity2.location.country;
                    }
                    Message messageObtain2 = Message.obtain();
                    messageObtain2.what = 105;
                    messageObtain2.obj = weatherData2;
                    widgetWeatherActivity2.handler.sendMessage(messageObtain2);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                break;
            // Kind 26 was the tiled image view's own release of its tile renderer (stop its thread,
            // free every tile): the view runs it itself, and the stand-in here draws no tiles.
            case 26:
                break;
            case 27:
                AnimationTask animationTask = (AnimationTask) obj;
                DraggableGridView draggableGridView = animationTask.gridView;
                int i5 = DraggableGridView.ANIMATION_DURATION;
                // Clears animations on all children except the last two; for example, 6 items
                // clear children 0 to 3. Two or fewer items clear none.
                for (int i6 = 0; i6 < draggableGridView.items.size() - 2; i6++) {
                    draggableGridView.getChildAt(i6).clearAnimation();
                }
                DraggableGridView draggableGridView2 = animationTask.gridView;
                draggableGridView2.getClass();
                // One shared rotate animation is then started on every child up to the item count,
                // including the last two, before the layout refreshes.
                RotateAnimation rotateAnimation = DraggableGridView.createRotateAnimation();
                for (int i7 = 0; i7 < draggableGridView2.items.size(); i7++) {
                    draggableGridView2.getChildAt(i7).startAnimation(rotateAnimation);
                }
                draggableGridView2.refreshLayout();
                break;
            // Dismisses the holder's dialog.
            case 28:
                ((DialogHolder) obj).dialog.dismiss();
                break;
            // Any kind not listed, including values above 28 or below 0, redraws the RippleView
            // target.
            default:
                ((RippleView) obj).invalidate();
                break;
        }
    }
}
