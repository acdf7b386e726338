/*
 * Runs one of two background jobs on an AsyncTask, and the constructor used picks which one. Mode
 * 0 unpacks every entry of a zip archive into a destination directory, adds up the bytes written,
 * and on success sends two broadcasts limited to this app's package. Mode 1 writes a bitmap as the
 * home wallpaper, the lock wallpaper or both through WallpaperApplier, then rewrites the stored
 * preference keys for the screens it touched, and finally reports to a holder and to registered
 * listeners. The fields are typed Object and mean different things in each mode, so
 * doInBackground, onPreExecute, onProgressUpdate and onPostExecute all switch on mode and cast the
 * fields back.
 */
package app.wallpaper.task;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.imageloader.PrefsManager;
import app.shared.MultiPurposeHolder;
import com.android.wallpaper.model.ImageWallpaperInfo;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.umeng.analytics.MobclickAgent;

import prefs.WallpaperPrefs;
import compat.WallpaperApplier;
import hashing.BitmapHasher;
import app.util.ListSingleton;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Every callback casts the shared Object fields by mode. Reading a field as the other mode's type
 * fails with ClassCastException, so a new code path must check mode first.
 */
public class WallpaperTask extends AsyncTask<Void, Object, Object> {

    /**
     * Set to 0 by the extraction constructor and to 1 by the wallpaper constructor. Every switch
     * sends any value other than 0 to the wallpaper branch.
     */
    public final int mode;
    /**
     * In mode 0 this holds the log tag string. In mode 1 it holds the NetworkWallpaperInfo whose
     * attribution lines are stored after a successful apply.
     */
    public final Object info;
    /**
     * In mode 0 this is the destination directory File. In mode 1 it starts as the bitmap to apply
     * and, after a home apply, is replaced by the bitmap read back from WallpaperManager, which is
     * why it is not final.
     */
    public Object output;
    /**
     * An AppCompatActivity in mode 0, used for the package name, broadcasts and error reporting. A
     * PrefsManager in mode 1, which supplies the applier, both preference stores and the listener
     * list.
     */
    public final Object context;

    /**
     * 0 selects the home (system) screen, 1 the lock screen, and any other value both when the
     * flags are chosen.
     */
    public int destination;
    /**
     * The archive File in mode 0, or the MultiPurposeHolder that receives success or error in mode
     * 1.
     */
    public final Object target;

    /**
     * Exposes the protected publishProgress to code that only holds a task reference. The values
     * are delivered to onProgressUpdate on the main thread.
     */
    public static void publish(WallpaperTask task, Object[] values) {
        task.publishProgress(values);
    }


    /**
     * Builds the extraction task. The destination directory is created right away on the calling
     * thread. If mkdirs fails, the failure is only logged and construction continues.
     */
    public WallpaperTask(String orginal, String destinations, AppCompatActivity activity) {
        this.info = "ZipExtractorTaskUtil";
        this.destination=0;
        this.target=new File(orginal);
        this.output = new File(destinations);
        if (!((File) this.output).exists()) {
            if (!((File) this.output).mkdirs()) {
                Log.e((String) this.info, "Failed to make directories:" + ((File) this.output).getAbsolutePath());
            }
        }
        this.context = activity;
        this.mode=0;
    }


    public WallpaperTask(PrefsManager prefsManager,
                    NetworkWallpaperInfo wallpaperInfo,
                    Bitmap wallpaperBitmap,
                    int destination,
                    MultiPurposeHolder multiPurposeHolder){
        this.context=prefsManager;
        this.info=wallpaperInfo;
        this.output=wallpaperBitmap;
        this.destination=destination;
        this.target=multiPurposeHolder;
        this.mode=1;

    }


    private final void release() {
    }

    public void onZipExtracted(Long localFileValue) {
        // The rename runs before the cancel and failure check, so "%20" in the directory name is
        // turned into spaces even when extraction returned -1.
        if (((File) this.output).getName().contains("%20")) {
            String finalName = ((File) this.output).getName().replace("%20", " ");
            ((File) this.output).renameTo(new File(((File) this.output).getParent(), finalName));
        }
        // A negative value is the -1 sentinel that doInBackground returns after any exception in
        // mode 0.
        if (this.isCancelled() || localFileValue < 0) {
            return;
        }
        // Sends the uninstalled action first and then the installed action. setPackage restricts
        // both intents to this app's own receivers.
        Intent uninstall_themeintent = new Intent();
        uninstall_themeintent.setAction("com.welrovan.themeaction_uninstalled_theme");
        uninstall_themeintent.setPackage(((Activity) this.context).getPackageName());
        ((Activity) this.context).sendBroadcast(uninstall_themeintent);
        Intent installIntent = new Intent();
        installIntent.setAction("com.welrovan.themeaction_installed_theme");
        installIntent.setPackage(((Activity) this.context).getPackageName());
        ((Activity) this.context).sendBroadcast(installIntent);
    }

    /**
     * Copies the whole stream and returns the number of bytes copied. Both streams are closed in
     * finally, and closing the buffered wrappers closes the streams passed in. Errors are printed
     * and rethrown unchecked, so a failed copy does not return a count.
     */
    public static int copyStream(InputStream inputStream, WallpaperEntry zipEntry) {
        int inputCopiedByteCount;
        inputCopiedByteCount = 0;
        // The same 8192 size is used for the read chunk and for both buffered wrappers.
        int bufferLen = 8192;
        byte[] buffer = new byte[bufferLen];
        BufferedInputStream inputStream2 = new BufferedInputStream(inputStream, bufferLen);
        // WallpaperEntry is wrapped as an OutputStream. Closing the wrapper in finally also closes
        // the entry.
        BufferedOutputStream outputStream = new BufferedOutputStream(zipEntry, bufferLen);
        try {
            int bytesRead;
            while ((bytesRead = inputStream2.read(buffer, 0, bufferLen)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
                // The running total is an int, so one entry can count up to Integer.MAX_VALUE
                // bytes. The caller adds it into a long.
                inputCopiedByteCount += bytesRead;
            }
            // Flushing inside the try makes a failed final write raise here and be rethrown. A
            // failure during the close in finally would be swallowed.
            outputStream.flush();
        } catch (Exception e0) {
            e0.printStackTrace();
            throw new RuntimeException(e0);
        } finally {
            try {
                outputStream.close();
            } catch (IOException ignored) {
            }
            try {
                inputStream2.close();
            } catch (IOException ignored) {
            }
        }
        return inputCopiedByteCount;
    }

    @Override
    public final Object doInBackground(Void[] voids) {
         switch (mode){
            case 0:{
                long copiedByteCount = 0;

                ZipFile zipFile = null;
                try {
                    zipFile = new ZipFile((File) target);

                    Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
                    // The first pass adds the declared uncompressed sizes and skips entries whose
                    // size is unknown (-1). For example, entries of 100, -1 and 50 bytes give a
                    // total of 150.
                    long totalByteCount = 0;
                    while (zipEntries.hasMoreElements()) {
                        ZipEntry zipEntry = zipEntries.nextElement();
                        if (zipEntry.getSize() >= 0) {
                            totalByteCount += zipEntry.getSize();
                        }
                    }
                    // The total is narrowed to int for the progress pair [0, total]. In mode 0,
                    // onProgressUpdate ignores it.
                    this.publishProgress(new Integer[]{0, (int) totalByteCount});
                    // An Enumeration cannot be rewound, so a fresh one is taken for the extraction
                    // pass.
                    zipEntries = zipFile.entries();
                    while (true) {
                        if (zipEntries.hasMoreElements()) {
                            ZipEntry zipEntry = zipEntries.nextElement();
                            File targetLocalDirectory = (File) output;


                            String name = zipEntry.getName();
                            // The canonical path resolves "..", "." and symbolic links. An entry
                            // such as "../x" therefore lands outside the target and is skipped by
                            // continue. The separator appended to the target path stops a sibling
                            // such as "/a/bc" from matching "/a/b". It also means an entry that
                            // resolves to the target directory itself is skipped. An IOException
                            // from getCanonicalPath is not caught here and fails the whole
                            // extraction.
                            File canonicalPathFile = new File(targetLocalDirectory, name);
                            String canonicalPath = null;
                            try {
                                canonicalPath = canonicalPathFile.getCanonicalPath();
                                String targetDirPath = targetLocalDirectory.getCanonicalPath() + File.separator;
                                if (!canonicalPath.startsWith(targetDirPath)) {
                                    throw new SecurityException("Found Zip Path Traversal Vulnerability with " + canonicalPath);
                                }
                            } catch (SecurityException sec) {
                                // 验证
                                continue;
                            }

                            // Directory entries produce nothing. Folders only appear as parents of
                            // extracted files, so empty directories in the archive are not
                            // recreated.
                            if (zipEntry.isDirectory()) {

                            } else {

                                String localFilePath = zipEntry.getName();
                                File localFile = new File((File) output, localFilePath);

                                // getParentFile is never null here because localFile is always
                                // built under output. The result of mkdirs is ignored, so a
                                // failure shows up when the file is opened.
                                if (!localFile.getParentFile().exists()) {
                                    //创建父目录
                                    Log.e((String) info, "make=" + localFile.getParentFile().getAbsolutePath());
                                    localFile.getParentFile().mkdirs();
                                }
                                WallpaperEntry localFileOutputStream = new WallpaperEntry(this, localFile);
                                InputStream zipFileInputStream = zipFile.getInputStream(zipEntry);
                                int bytesCopied;
                                try {
                                    // On a failed copy, the partial file is deleted before the
                                    // exception is rethrown. Files already extracted stay on disk,
                                    // and the outer catch turns the failure into -1.
                                    bytesCopied = copyStream(zipFileInputStream, localFileOutputStream);
                                } catch (RuntimeException copyFailure) {
                                    localFile.delete();
                                    throw copyFailure;
                                }
                                copiedByteCount += bytesCopied;
                                localFileOutputStream.close();
                            }

                        } else {
                            break;
                        }
                    }
                } catch (Exception exp) {
                    try {
                        MobclickAgent.reportError(((Activity) this.context), "zip格式转换有问题 " + zipFile.getName());
                    } catch (Exception e0) {
                        e0.printStackTrace();
                    }
                    exp.printStackTrace();
                    copiedByteCount = -1;
                } finally {
                    // The archive is closed on both success and failure. A close error is only
                    // printed and does not change the returned count.
                    if (zipFile != null) {
                        try {
                            zipFile.close();
                        } catch (IOException e0) {
                            e0.printStackTrace();
                        }
                    }
                }

                return copiedByteCount;
            }

            default:{
                boolean outcome = false;
                int destinationInt;

                // Maps destination to WallpaperManager flags: 0 to FLAG_SYSTEM, 1 to FLAG_LOCK,
                // and any other value to both flags OR-ed together.
                if (this.destination==0){
                    destinationInt = WallpaperManager.FLAG_SYSTEM;
                } else if (this.destination==1){
                    destinationInt = WallpaperManager.FLAG_LOCK;
                } else {
                    destinationInt = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
                }
                NetworkWallpaperInfo networkWallpaperInfo = (NetworkWallpaperInfo)info;
                // Calling getClass() throws NullPointerException at this point if info is null,
                // before any wallpaper is written.
                networkWallpaperInfo.getClass();
                int wallpaperId = -1;
                Bitmap wallpaperBitmap = (Bitmap) this.output;
                PrefsManager prefsManager = (PrefsManager)this.context;
                if (wallpaperBitmap != null) {
                    prefsManager.getClass();
                    // The bitmap is encoded losslessly as PNG (the quality of 100 has no effect
                    // for PNG) and passed as a stream. Only when compress returns false is the raw
                    // bitmap handed to setBitmap instead.
                    ByteArrayOutputStream pngByteArrayOutputStream = new ByteArrayOutputStream();
                    boolean compressSuccess =
                            wallpaperBitmap.compress(
                                    Bitmap.CompressFormat.PNG, 100, pngByteArrayOutputStream);
                    if (compressSuccess) {
                        try {
                            // The id returned by the applier decides success: only a value above 0
                            // counts.
                            wallpaperId =
                                    ((WallpaperApplier) prefsManager.handler)
                                            .setStream(
                                                    new ByteArrayInputStream(
                                                            pngByteArrayOutputStream.toByteArray()),
                                                    true,
                                                    destinationInt);
                        } catch (IOException e) {
                            // An IOException forces the id to 0, which makes outcome false.
                            wallpaperId = 0;
                            Log.e("WallpaperPersister", "unable to write stream to wallpaper manager");
                        }
                    } else {
                        Log.e("WallpaperPersister", "unable to compress wallpaper");
                        try {
                            wallpaperId =
                                    ((WallpaperApplier) prefsManager.handler)
                                            .setBitmap(wallpaperBitmap, destinationInt, true);
                        } catch (IOException e) {
                            wallpaperId = 0;
                            Log.e("WallpaperPersister", "unable to set wallpaper");
                        }
                    }
                } else {
                    // With no bitmap, the id stays at -1, so the task reports failure and no
                    // preferences are touched.
                    Log.e(
                            "WallpaperPersister",
                            "Both the wallpaper bitmap and input stream are null so we're unable"
                                    + " to set any kind of wallpaper here.");
                }
                outcome = wallpaperId > 0;

                if(outcome){
                    ImageWallpaperInfo wallpaperInfo = networkWallpaperInfo;

                    // For a home-only apply while presentation mode is 2 on API 24 or later, the
                    // current home attribution, action URL, label, icon and collection id are
                    // copied to the lock keys, and the lock id is recorded. This must run before
                    // the home block below removes those home keys. Otherwise the copies would
                    // read nulls.
                    if (this.destination==0){
                        WallpaperPrefs prefs = (WallpaperPrefs) prefsManager.editors;
                        if (prefs.prefs.getInt("wallpaper_presentation_mode", 1) == 2
                                && Build.VERSION.SDK_INT >= 24){
                            List<String> attributions =
                                    Arrays.asList(
                                            prefs.prefs.getString("home_wallpaper_attribution_line_1", null),
                                            prefs.prefs.getString("home_wallpaper_attribution_line_2", null),
                                            prefs.prefs.getString("home_wallpaper_attribution_line_3", null));
                            prefs.setAttribution(attributions);
                            String actionUrl = prefs.prefs.getString("home_wallpaper_action_url", null);
                            prefs.prefs.edit().putString("lock_wallpaper_action_url", actionUrl).apply();
                            String actionLabelString =
                                    prefs.prefs.getString("home_wallpaper_action_label", null);
                            // Labels and icons are stored as resource names and turned back into
                            // ids with getIdentifier. A missing name, or one that is not found,
                            // gives 0.
                            int actionLabelRes =
                                    actionLabelString == null
                                            ? 0
                                            : prefs.context
                                            .getResources()
                                            .getIdentifier(
                                                    actionLabelString,
                                                    "string",
                                                    prefs.context.getPackageName());
                            prefs.setResourceId(actionLabelRes, "lock_wallpaper_action_label");
                            String actionIconString =
                                    prefs.prefs.getString("home_wallpaper_action_icon", null);
                            int actionIconRes =
                                    actionIconString == null
                                            ? 0
                                            : prefs.context
                                            .getResources()
                                            .getIdentifier(
                                                    actionIconString,
                                                    "drawable",
                                                    prefs.context.getPackageName());
                            prefs.setResourceId(actionIconRes, "lock_wallpaper_action_icon");
                            String collectionId = prefs.prefs.getString("home_wallpaper_collection_id", null);
                            prefs.prefs.edit().putString("lock_wallpaper_collection_id", collectionId).apply();
                            // The lock id is read from the applier after the home write, so it
                            // reflects the lock screen's state at that moment.
                            int lockWallpaperId =
                                    ((WallpaperApplier)prefsManager.handler).getWallpaperId(WallpaperManager.FLAG_LOCK);
                            prefs.storage.edit().putInt("lock_wallpaper_id", lockWallpaperId).apply();
                        }
                    }
                    if (this.destination==0||this.destination==2){
                        WallpaperPrefs prefs = (WallpaperPrefs) prefsManager.editors;
                        // The old home backing file is deleted. Then every home key is removed
                        // from both stores before the new values are written, so any value not
                        // rewritten below stays absent.
                        String oldHomeWallpaperFilename =
                                prefs.storage.getString("home_wallpaper_backing_file", null);
                        if (!TextUtils.isEmpty(oldHomeWallpaperFilename)) {
                            File oldHomeWallpaperFile = new File(oldHomeWallpaperFilename);
                            oldHomeWallpaperFile.delete();
                        }
                        prefs.prefs
                                .edit()
                                .remove("home_wallpaper_attribution_line_1")
                                .remove("home_wallpaper_attribution_line_2")
                                .remove("home_wallpaper_attribution_line_3")
                                .remove("home_wallpaper_action_url")
                                .remove("home_wallpaper_action_label")
                                .remove("home_wallpaper_action_icon")
                                .remove("home_wallpaper_hash_code")
                                .apply();
                        prefs.storage
                                .edit()
                                .remove("home_wallpaper_package_name")
                                .remove("home_wallpaper_id")
                                .remove("home_wallpaper_remote_id")
                                .remove("home_wallpaper_service_name")
                                .remove("home_wallpaper_base_image_url")
                                .remove("home_wallpaper_backing_file")
                                .apply();
                        // The home id is stored only on API 24 or later. On older versions the key
                        // stays removed.
                        if (Build.VERSION.SDK_INT >= 24) {
                            prefs.storage.edit().putInt("home_wallpaper_id", wallpaperId).apply();
                        }
                        ((WallpaperManager) prefsManager.context).forgetLoadedWallpaper();
                        WallpaperManager wallpaperManager =
                                ((WallpaperApplier)prefsManager.handler).wallpaperManager;
                        Drawable currentDrawable;
                        try {
                            // If reading the current wallpaper throws, the built-in drawable is
                            // used. Either result is cast to BitmapDrawable.
                            currentDrawable = wallpaperManager.getDrawable();
                        } catch (Exception e) {
                            currentDrawable = wallpaperManager.getBuiltInDrawable();
                        }
                        wallpaperBitmap = ((BitmapDrawable) currentDrawable).getBitmap();
                        // The stored home hash is computed from this read-back bitmap, not from
                        // the bitmap passed in, and output now refers to it.
                        this.output = wallpaperBitmap;
                        long homeHashCode = BitmapHasher.hash(wallpaperBitmap);
                        WallpaperColorWrap.b(wallpaperBitmap);
                        prefs.prefs.edit().putLong("home_wallpaper_hash_code", homeHashCode).apply();
                        List<String> linesValue = wallpaperInfo.b((Context) prefsManager.prefsCache);
                        String launchUrl = null;
                        SharedPreferences.Editor homeWallpaperPrefsEditor = prefs.prefs.edit();
                        // Up to three attribution lines are written. With fewer lines, the keys
                        // for the missing ones stay removed.
                        if (linesValue.size() > 0) {
                            homeWallpaperPrefsEditor.putString(
                                    "home_wallpaper_attribution_line_1", linesValue.get(0));
                        }
                        if (linesValue.size() > 1) {
                            homeWallpaperPrefsEditor.putString(
                                    "home_wallpaper_attribution_line_2", linesValue.get(1));
                        }
                        if (linesValue.size() > 2) {
                            homeWallpaperPrefsEditor.putString(
                                    "home_wallpaper_attribution_line_3", linesValue.get(2));
                        }
                        homeWallpaperPrefsEditor.apply();
                        // The base image URL, action URL and remote id are all written as null.
                        // The label and icon are set to the fixed explore resources.
                        prefs.storage
                                .edit()
                                .putString("home_wallpaper_base_image_url", null)
                                .apply();
                        prefs.prefs
                                .edit()
                                .putString("home_wallpaper_action_url", launchUrl)
                                .apply();
                        prefs.setResourceId(
                                R.string.wallpaper_explore, "home_wallpaper_action_label");
                        prefs.setResourceId(
                                R.drawable.ic_explore_24px, "home_wallpaper_action_icon");
                        String collectionId =
                                ((Context) prefsManager.prefsCache).getString(R.string.default_wallpaper_collection_id);
                        prefs.prefs
                                .edit()
                                .putString("home_wallpaper_collection_id", collectionId)
                                .apply();
                        prefs.storage.edit().putString("home_wallpaper_remote_id", null).apply();
                        // The first apply date is written only while the stored value is still 0.
                        // It is the UTC date's year, month and day digits parsed as one int, so
                        // later days compare as larger numbers.
                        if (prefs.storage.getInt("first_wallpaper_apply_date_since_setup", 0) == 0) {
                            Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
                            int dateInt = Integer.parseInt(dateFormat.format(date.getTime()));
                            prefs.storage
                                    .edit()
                                    .putInt("first_wallpaper_apply_date_since_setup", dateInt)
                                    .apply();
                        }
                        // Resets the presentation mode to 1, the value the check above tests
                        // against 2.
                        prefs.prefs.edit().putInt("wallpaper_presentation_mode", 1).apply();
                    }
                    if (this.destination==1||this.destination==2){
                        WallpaperPrefs prefs = (WallpaperPrefs) prefsManager.editors;
                        // Like the home block, the old lock backing file is deleted and the lock
                        // keys are cleared before they are rewritten.
                        String oldLockWallpaperFilename =
                                prefs.storage.getString("lock_wallpaper_backing_file", null);
                        if (!TextUtils.isEmpty(oldLockWallpaperFilename)) {
                            File oldLockWallpaperFile = new File(oldLockWallpaperFilename);
                            oldLockWallpaperFile.delete();
                        }
                        prefs.prefs
                                .edit()
                                .remove("lock_wallpaper_attribution_line_1")
                                .remove("lock_wallpaper_attribution_line_2")
                                .remove("lock_wallpaper_attribution_line_3")
                                .remove("lock_wallpaper_action_url")
                                .remove("lock_wallpaper_action_label")
                                .remove("lock_wallpaper_action_icon")
                                .remove("lock_wallpaper_collection_id")
                                .remove("lock_wallpaper_hash_code")
                                .apply();
                        prefs.storage
                                .edit()
                                .remove("lock_wallpaper_id")
                                .remove("lock_wallpaper_backing_file")
                                .remove("lock_wallpaper_remote_id")
                                .apply();
                        // lock_wallpaper_id was removed in the previous edit and is put back here
                        // with the new id. Both edits are applied in order.
                        prefs.storage.edit().putInt("lock_wallpaper_id", wallpaperId).apply();
                        prefs.setAttribution(wallpaperInfo.b((Context) prefsManager.prefsCache));
                        String launchUrl = null;

                        prefs.prefs
                                .edit()
                                .putString("lock_wallpaper_action_url", launchUrl)
                                .apply();
                        prefs.setResourceId(
                                R.string.wallpaper_explore, "lock_wallpaper_action_label");
                        prefs.setResourceId(
                                R.drawable.ic_explore_24px, "lock_wallpaper_action_icon");
                        String collectionId =
                                ((Context) prefsManager.prefsCache).getString(R.string.default_wallpaper_collection_id);
                        prefs.prefs
                                .edit()
                                .putString("lock_wallpaper_collection_id", collectionId)
                                .apply();
                        prefs.storage.edit().putString("lock_wallpaper_remote_id", null).apply();

                        // Shares the one-time first-apply date key with the home block. When both
                        // screens are set, the home block has already written it.
                        if (prefs.storage.getInt("first_wallpaper_apply_date_since_setup", 0) == 0) {
                            Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
                            int dateInt = Integer.parseInt(dateFormat.format(date.getTime()));
                            prefs.storage
                                    .edit()
                                    .putInt("first_wallpaper_apply_date_since_setup", dateInt)
                                    .apply();
                        }
                        // Any exception while fetching the lock wallpaper file gives null, which
                        // skips the lock hash.
                        ParcelFileDescriptor resultFd;
                        try {
                            resultFd =
                                    ((WallpaperApplier)prefsManager.handler).getWallpaperFile(WallpaperManager.FLAG_LOCK);
                        } catch (Exception e) {
                            resultFd = null;
                        }
                        if (resultFd != null) {
                            Bitmap lockWallpaperBitmap = null;
                            InputStream resultFdInputStream = null;
                            try {
                                FileDescriptor outFd = resultFd.getFileDescriptor();
                                resultFdInputStream = new FileInputStream(outFd);
                                // The descriptor is closed right after decoding. A failure
                                // anywhere here is logged, and the bitmap stays null.
                                lockWallpaperBitmap = BitmapFactory.decodeStream(resultFdInputStream);
                                resultFd.close();
                            } catch (Exception e) {
                                Log.e("WallpaperPersister", "IO exception when closing the file descriptor.");
                            } finally {
                                if (resultFdInputStream != null) {
                                    try {
                                        resultFdInputStream.close();
                                    } catch (IOException e) {
                                        Log.e("WallpaperPersister",
                                                "IO exception when closing"
                                                        + " the input stream for the"
                                                        + " lock screen WP.");
                                    }
                                }
                            }
                            // The lock hash is stored only when decoding succeeded. Otherwise
                            // lock_wallpaper_hash_code stays removed.
                            if (lockWallpaperBitmap != null) {
                                long lockHashCode = BitmapHasher.hash(lockWallpaperBitmap);
                                prefs.prefs
                                        .edit()
                                        .putLong("lock_wallpaper_hash_code", lockHashCode)
                                        .apply();
                            }
                        }
                    }
                    ((WallpaperPrefs) prefsManager.editors)
                            .storage
                            .edit()
                            .remove("daily_rotation_timestamps")
                            .remove("daily_wallpaper_enabled_timestamp")
                            .apply();
                }
                // After every successful apply, both daily rotation timestamps have just been
                // removed, whatever the destination. The Boolean returned here is unboxed in
                // onPostExecute.
                return outcome;
            }
        }
    }

    /**
     * In mode 0, progress values, including the [0, total] pair, are dropped. Other modes fall
     * through to AsyncTask's own handler.
     */
    @Override
    public void onProgressUpdate(Object[] todo) {

        switch (mode){
            case 0:{

                break;
            }
            default:super.onProgressUpdate(todo);
        }
    }

    /**
     * Mode 0 needs no preparation on the main thread. Other modes call the AsyncTask default.
     */
    @Override
    public void onPreExecute() {
        switch (mode){
            case 0:{
                break;
            }
            default:super.onPreExecute();
        }
    }

    /**
     * Runs on the main thread with the value from doInBackground. In mode 0, a null argument would
     * fail when onZipExtracted unboxes it.
     */
    @Override
    public void onPostExecute(Object arg) {

        switch (mode){
            case 0:{
                this.onZipExtracted((Long) arg);
                break;
            }
            default:{
                MultiPurposeHolder holder = (MultiPurposeHolder)target;
                boolean validjpeg=(boolean)arg;
                if (validjpeg) {
                    // The holder is told of success before the listeners. The loop re-reads size
                    // on each pass, so a listener added during notification is also called.
                    holder.onSuccess();
                    PrefsManager prefsManager = (PrefsManager)context;
                    ListSingleton listSingleton = (ListSingleton) prefsManager.pendingCounts;
                    ArrayList listeners = listSingleton.items;
                    for (int i = 0; i < listeners.size(); i++) {
                        ((ListSingleton.Listener) listeners.get(i)).onWallpaperChanged();
                    }
                } else {
                    // Failure carries no exception detail. The holder receives null whether the
                    // write failed or the bitmap was missing.
                    holder.onError(null);
                }
                break;
            }
        }
    }

}
