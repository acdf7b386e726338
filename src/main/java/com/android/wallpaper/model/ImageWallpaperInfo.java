package com.android.wallpaper.model;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** A wallpaper made from one picture. */
public class ImageWallpaperInfo {
    public final Uri uri;

    public ImageWallpaperInfo(Uri uri) {
        this.uri = uri;
    }

    /** Its attribution lines: the picture's name. */
    public List<String> b(Context context) {
        List<String> lines = new ArrayList<>();
        lines.add(uri.getLastPathSegment());
        return lines;
    }
}
