package util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.model.creative.launcher.R;

/** The customization screens' counts, files read as text, and whether storage is ready. */
public final class FileUtils {
    private FileUtils() {
    }

    /** External storage is mounted and writable. */
    /** Whether path names an existing file. */
    public static boolean isFile(String path) {
        return new File(path).isFile();
    }

    public static boolean isStorageReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** How many icon decorations may be chosen at once. */
    public static int getMaxSelection(Context context) {
        return context.getResources().getInteger(R.integer.icon_decorator_max_selection);
    }

    /** How many colour options may be chosen at once. */
    public static int getMaxColorSelection(Context context) {
        return context.getResources().getInteger(R.integer.color_max_selection);
    }

    /** How many pages the colour options are shown on. */
    public static int getPageCount(Context context) {
        return context.getResources().getInteger(R.integer.color_option_page_count);
    }

    /** How many preset colours are offered the first time the colour section opens. */
    public static int getPresetColorCount(Context context) {
        return context.getResources().getInteger(R.integer.color_preset_count);
    }

    /** The device's advertising id, or "" when Play services can't give one. */
    public static String getAdvertisingId(Context context) {
        try {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** The file's text, or null when it can't be read. */
    public static String readText(String path) {
        try (InputStream in = new FileInputStream(new File(path))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
