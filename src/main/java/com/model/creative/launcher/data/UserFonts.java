/*
 * Walks a folder tree on a thread of its own, collecting files whose names end in .ttf or .otf, in
 * any letter case, into fonts. When the walk ends it runs done, unless StopScaning was called
 * meanwhile.
 */
package com.model.creative.launcher.data;

import java.io.File;
import java.util.ArrayList;

/** Finds the font files (.ttf, .otf) under a folder, on a thread of its own, until stopped. */
public class UserFonts {
    public final ArrayList<File> fonts = new ArrayList<>();
    private volatile boolean mStopped;

    public Thread scan(File dir, Runnable done) {
        // Cleared for each scan, so a stopped instance can scan again; fonts is not cleared and
        // keeps earlier results.
        mStopped = false;
        Thread thread = new Thread(() -> {
            scanDir(dir);
            if (!mStopped) {
                // Runs on the scan thread, not on the caller's.
                done.run();
            }
        }, "font-scan");
        thread.start();
        return thread;
    }

    private void scanDir(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable path or a non-directory, which ends that branch
        // quietly.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (mStopped) {
                return;
            }
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                scanDir(file);
            } else if (name.endsWith(".ttf") || name.endsWith(".otf")) {
                synchronized (fonts) {
                    fonts.add(file);
                }
            }
        }
    }

    public void StopScaning() {
        mStopped = true;
    }
}
