/*
 * Static helpers with no state of their own: purchase flags read from a private preference file,
 * an install-age check, a backup that copies the launcher database and settings file, recursive
 * deletion, and intents for sharing, system settings, the Play Store, another package's pages and
 * default apps, where the app getters return null when nothing handles the intent.
 */
package com.model.creative.launcher.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.model.creative.launcher.LauncherSetting;
import com.welrovan.theme.store.SimpleStoreActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UIUtil {
    /** Written only when Play Billing confirms a purchase. */
    public static final String PRIME_PREFS = "prime_prefs";
    public static final String KEY_PRIME = "is_prime";
    public static final String KEY_AD_REMOVE = "is_ad_remove";

    public static boolean isPrimeUser(Context context) {
        // A missing file or key reads as false, so a device with no purchase record is not prime.
        return context.getSharedPreferences(PRIME_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PRIME, false);
    }

    /** Prime includes the removal of ads. */
    public static boolean isPrimeAdRemove(Context context) {
        // The check short-circuits: a prime user counts as ad-free without the second key being
        // read.
        return isPrimeUser(context)
                || context.getSharedPreferences(PRIME_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AD_REMOVE, false);
    }

    /** Installed before this version's preferences existed: updated rather than freshly installed. */
    public static boolean isOldUser(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A fresh install has equal first-install and last-update times, so the app must have
            // been updated and must also hold a stored version below 102 (no stored value reads as
            // 0).
            return info.firstInstallTime != info.lastUpdateTime
                    && PreferenceManager.getDefaultSharedPreferences(context).getInt("key_primary_version", 0) < 102;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Copies the launcher's database and settings into the backup folder under the name. */
    public static void backupData(Context context, String name) throws IOException {
        File dir = new File(FileUtil.getBaseBackupPath(), name);
        // mkdirs returns false when the folder already exists, so the isDirectory check lets a
        // backup overwrite an earlier one of the same name instead of failing.
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("can't make " + dir);
        }
        // A missing database makes FileInputStream throw, which ends the backup with an
        // IOException; the settings file is optional.
        copy(context.getDatabasePath("launcher.db"), new File(dir, "launcher.db"));
        File prefs = new File(context.getApplicationInfo().dataDir, "shared_prefs/" + context.getPackageName() + "_preferences.xml");
        if (prefs.exists()) {
            copy(prefs, new File(dir, "settings.xml"));
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the file and never returns 0 for this non-empty
            // buffer, so the loop stops only at the end; try-with-resources closes both streams.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static void deleteDirectory(String path) {
        File file = new File(path);
        // listFiles returns null for a plain file or a missing path, which ends the recursion;
        // children go first because a non-empty folder can't be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child.getPath());
            }
        }
        file.delete();
    }

    public static void shareApp(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // NEW_TASK lets a context that is not an Activity start the chooser.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startSystemSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the link in the Play Store when it is there, else wherever the link opens. */
    /** The app's page on the Play store. */
    public static void gotoGooglePlay(Context context, String packageName) {
        gotoGooglePlayByUrl(context, "market://details?id=" + packageName);
    }

    public static void gotoGooglePlayByUrl(Context context, String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // A copy of the intent limited to the Play Store package is tried first; if that app
            // is missing, the unrestricted intent opens the link in whatever handles it, and a
            // failure there reaches the caller.
            context.startActivity(new Intent(view).setPackage("com.android.vending"));
        } catch (ActivityNotFoundException e) {
            context.startActivity(view);
        }
    }

    /** Opens the page name of the app pkg: "theme" its theme store, "launcher_setting" its settings. */
    public static Intent getIntent(String pkg, String name) {
        // Any name other than "theme", null included, picks the settings page; for example,
        // ("com.x", "theme") targets SimpleStoreActivity's class name inside package com.x.
        Class<?> page = "theme".equals(name) ? SimpleStoreActivity.class : LauncherSetting.class;
        return new Intent(Intent.ACTION_MAIN).setClassName(pkg, page.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent getGalleryIntent(PackageManager pm) {
        return resolvable(pm, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY));
    }

    public static Intent getCalenderIntent(PackageManager pm) {
        return resolvable(pm, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR));
    }

    public static Intent getCameraIntent(PackageManager pm) {
        return resolvable(pm, new Intent(android.provider.MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
    }

    public static Intent getEmailIntent(PackageManager pm) {
        return resolvable(pm, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL));
    }

    /** Opens Google Play. */
    public static Intent getGPIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.android.vending");
    }

    /** intent, or null when no app takes it. */
    private static Intent resolvable(PackageManager pm, Intent intent) {
        // resolveActivity returns null when no activity matches, so the getters return null
        // instead of an intent that could not start.
        return pm.resolveActivity(intent, 0) == null ? null : intent;
    }
}
