package com.cool.launcher.folder;

/** A background of an expanded folder, kept as JSON per folder. */
public class FolderExpandBgBean {
    public String name;
    public String path;
}
