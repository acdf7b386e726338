package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.wallpaper.task.FavoriteStore;

/** The set-wallpaper screen, and where downloaded and applied wallpapers are saved. */
public class WallpaperSetActivity extends AppCompatActivity {
    public boolean applied;
    public boolean isRewarded;
    public View loadingView;
    public View bottomView;

    /** A downloaded wallpaper is saved under the last part of its address, as .jpg. */
    public static void saveWallpaper(Bitmap bitmap, String uri) {
        String name = Uri.parse(uri).getLastPathSegment();
        File file = new File(FavoriteStore.wallpaperDir(), name.replaceAll("\\.[^.]*$", "") + ".jpg");
        save(bitmap, file, Bitmap.CompressFormat.JPEG);
    }

    public static void saveAppliedUri(Context context, Uri uri) {
        context.getSharedPreferences("wallpaper_applied", Context.MODE_PRIVATE).edit()
                .putString("applied_uri", uri.toString()).apply();
    }

    /** The applied store wallpaper is kept as a saved wallpaper with its thumbnail. */
    public static void saveAppliedBitmap(Bitmap bitmap, String name) {
        save(bitmap, new File(FavoriteStore.wallpaperDir(), name + ".jpg"), Bitmap.CompressFormat.JPEG);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 4), Math.max(1, bitmap.getHeight() / 4), true);
        save(thumb, new File(new File(FavoriteStore.wallpaperDir(), "thumb"), name + ".png"), Bitmap.CompressFormat.PNG);
    }

    static void save(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
