/*
 * Crops the chosen wallpaper and either sets it or hands it back to a caller, using AsyncTask's
 * three phases. onPreExecute shows the spinner, logs an event, and captures the cropped bitmap and
 * checked size button from the views. doInBackground passes the bitmap through cropBitmap, then
 * writes a cache PNG in result mode or applies the bitmap by mode, and records what was applied.
 * onPostExecute hides the spinner and either finishes or shows a result toast.
 */
package app.theme.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.util.WallpaperUtils;

import java.io.File;

import app.theme.data.WallpaperItem2;
import display.BitmapHasher;

public final class WallpaperSetTask extends AsyncTask {
    /**
     * Null until onPreExecute reads the crop view; doInBackground replaces it with cropBitmap's
     * result.
     */
    public Bitmap bitmap;
    /**
     * Stays -1 unless onPreExecute reads the size group; -1 matches neither size branch, so no
     * dimensions are suggested.
     */
    public int checkedId;
    public final Context context;
    public ProgressBar progressBar;
    public final int mode;
    public final WallpaperCropperActivity activity;

    public WallpaperSetTask(final WallpaperCropperActivity activity, final Context context, final int mode) {
        this.bitmap = null;
        this.checkedId = -1;
        this.activity = activity;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final Object doInBackground(final Object[] array) {
        final Void[] params = (Void[])array;
        final WallpaperCropperActivity activity = this.activity;
        try {
            this.bitmap = activity.cropBitmap(this.bitmap);
            if (activity.isForResult) {
                // Hand the cropped image back to the caller through a cache file
                final String string = this.context.getCacheDir() + File.separator + "temp_wallpaper.png";
                final File file = new File(string);
                // Any earlier file of that name is removed before the new PNG is written.
                if (file.exists()) {
                    file.delete();
                }
                ThemeUtils.saveBitmap(string, this.bitmap, Bitmap.CompressFormat.PNG);
                activity.setResult(Activity.RESULT_OK);
            }
            else {
                PointF result;
                // The size button decides the suggested dimensions. With a 1080x2400 screen, one
                // id gives 1080x2400 and the other gives 2160x2400; any other id leaves result
                // null.
                if (this.checkedId == 2131364173) {
                    result = new PointF((float)BitmapHasher.screenWidth, (float)BitmapHasher.screenHeight);
                    activity.wallpaperManager.suggestDesiredDimensions(BitmapHasher.screenWidth, BitmapHasher.screenHeight);
                    WallpaperUtils.saveSuggestWallpaperDimension(activity.getApplicationContext());
                }
                else if (this.checkedId == 2131363829) {
                    result = new PointF((float)(BitmapHasher.screenWidth * 2), (float)BitmapHasher.screenHeight);
                    activity.wallpaperManager.suggestDesiredDimensions(BitmapHasher.screenWidth * 2, BitmapHasher.screenHeight);
                    WallpaperUtils.saveSuggestWallpaperDimension(activity.getApplicationContext());
                }
                else {
                    result = null;
                }
                final int mode = this.mode;
                // Mode 3 sets the bitmap through WallpaperManager and then calls realSetWallpaper
                // with mode 2. Mode 1 uses WallpaperManager alone. Every other mode goes straight
                // to realSetWallpaper with the result size.
                if (mode == 3) {
                    activity.wallpaperManager.setBitmap(this.bitmap);
                    final Bitmap bitmap = this.bitmap;
                    final PointF pointF = result;
                    final WallpaperCropperActivity activity2 = activity;
                    WallpaperUtils.realSetWallpaper(activity2, bitmap, pointF, 2);
                }
                else if (mode == 1) {
                    activity.wallpaperManager.setBitmap(this.bitmap);
                }
                else {
                    WallpaperUtils.realSetWallpaper(activity, this.bitmap, result, mode);
                }
            }
            // A Uri source is recorded in preference to a named item; with neither, nothing is
            // recorded.
            final Uri wallpaperUri = activity.wallpaperUri;
            if (wallpaperUri != null) {
                WallpaperSetActivity.saveAppliedUri(activity, wallpaperUri);
            }
            else {
                final WallpaperItem2 wallpaperItem = activity.wallpaperItem;
                if (wallpaperItem != null) {
                    WallpaperSetActivity.saveAppliedBitmap(this.bitmap, wallpaperItem.name);
                }
            }
            return Boolean.TRUE;
        }
        catch (OutOfMemoryError outOfMemoryError) {
            System.gc();
            outOfMemoryError.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return Boolean.FALSE;
    }

    @Override
    public final void onPostExecute(final Object o) {
        // Never null, because every path of doInBackground returns TRUE or FALSE.
        final Boolean b = (Boolean)o;
        super.onPostExecute(b);
        // Set in onPreExecute, which always runs before this on the UI thread.
        this.progressBar.setVisibility(View.INVISIBLE);
        final WallpaperCropperActivity activity = this.activity;
        // In result mode the activity just finishes; RESULT_OK was set only if writing the PNG
        // succeeded. Otherwise a long toast reports success and a short one reports failure.
        if (!activity.isForResult) {
            if (b) {
                Toast.makeText(activity.getApplicationContext(), 2131953555, Toast.LENGTH_LONG).show();
            }
            else {
                ((ProgressBar)activity.findViewById(2131363612)).setVisibility(View.INVISIBLE);
                Toast.makeText(activity.getApplicationContext(), 2131952183, Toast.LENGTH_SHORT).show();
            }
        }
        else {
            activity.finish();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // The spinner is kept in progressBar for onPostExecute to hide.
        final WallpaperCropperActivity activity = this.activity;
        (this.progressBar = (ProgressBar)activity.findViewById(2131363612)).setVisibility(View.VISIBLE);
        if (activity.wallpaperUri == null) {
            MobclickThemeReceiver.logEvent(activity.getApplicationContext(), "theme_wallpaper_click_set_wallpaper");
        }
        else {
            MobclickThemeReceiver.logEvent(activity.getApplicationContext(), "theme_mine_click_set_wallpaper");
        }
        // View reads happen here on the UI thread. If they throw, bitmap stays null and checkedId
        // stays -1 for the background phase.
        try {
            this.bitmap = activity.cropView.getCroppedBitmap();
            this.checkedId = activity.sizeGroup.getCheckedRadioButtonId();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
