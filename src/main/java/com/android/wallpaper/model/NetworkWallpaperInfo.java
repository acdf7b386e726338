package com.android.wallpaper.model;

import android.net.Uri;

/** A wallpaper picture fetched from a web address. */
public class NetworkWallpaperInfo extends ImageWallpaperInfo {
    public NetworkWallpaperInfo(Uri uri) {
        super(uri);
    }
}
