package com.gallery.imageselector.entry;

import java.util.ArrayList;

/** A folder of the media store and its images, newest first. */
public class Folder {
    public final String name;
    public final ArrayList<Image> images = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }
}
