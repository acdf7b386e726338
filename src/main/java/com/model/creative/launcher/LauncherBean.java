package com.model.creative.launcher;

import java.util.ArrayList;

/** A group of apps that share a folder: its title, the packages it takes, and their shortcuts. */
public class LauncherBean {
    private final String title;
    private final ArrayList<String> pkgs;
    private final ArrayList<ShortcutInfo> apps = new ArrayList<>();

    public LauncherBean(String title, ArrayList<String> pkgs) {
        this.title = title;
        this.pkgs = pkgs;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getPkgs() {
        return pkgs;
    }

    public ArrayList<ShortcutInfo> getApps() {
        return apps;
    }
}
