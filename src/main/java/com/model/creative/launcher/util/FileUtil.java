package com.model.creative.launcher.util;

import android.content.Context;

import com.model.creative.launcher.LauncherApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class FileUtil {
    /** The packages of the common apps, one a line, most used first. */
    static final String RANK_PKG_ASSET = "rank_pkg.txt";

    public static String getBaseBackupPath() {
        return LauncherApplication.getContext().getExternalFilesDir("backup").getPath();
    }

    /** The ranked packages, or an empty list when the file is missing. */
    public static ArrayList<String> readAssetsRankPkgFile(Context context) {
        ArrayList<String> packages = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(RANK_PKG_ASSET)))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    packages.add(line.trim());
                }
            }
        } catch (IOException e) {
            packages.clear();
        }
        return packages;
    }
}
