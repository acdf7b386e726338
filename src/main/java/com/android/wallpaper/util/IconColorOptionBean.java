package com.android.wallpaper.util;

/** A theme's icon_color_adapter.json: where its icon pack is downloaded from. */
public class IconColorOptionBean {
    public String iconpack_url;
}
