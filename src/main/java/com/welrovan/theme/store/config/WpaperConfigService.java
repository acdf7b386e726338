package com.welrovan.theme.store.config;

/** The online wallpaper config. */
public class WpaperConfigService {
    /** The version of the config format this build reads. */
    public static final int CONFIG_VERSION = 1;
}
