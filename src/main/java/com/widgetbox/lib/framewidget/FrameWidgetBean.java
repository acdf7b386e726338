package com.widgetbox.lib.framewidget;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A photo frame of the frame widget, as the server lists it in a node's resources: its type
 * (photo_wall_2x2 or photo_wall_4x2), the archive of its images and the masks of its photo slots.
 * Name and preview come from the node; copyFiles are the photos placed in it and frame_item_crop
 * the crop of each slot.
 */
public class FrameWidgetBean {
    public String frame_name = "";
    public String frame_preview = "";
    public String frame_type = "";
    public String download_url = "";
    public ArrayList<Object> frame_mask = new ArrayList<>();
    /** The frame's back image, drawn behind a single photo. */
    public String frame_back = "";
    /** The sizes the frame comes in. */
    public ArrayList<Object> size = new ArrayList<>();
    public ArrayList<String> copyFiles = new ArrayList<>();
    public transient HashMap<Integer, Uri> frame_item_crop = new HashMap<>();
}
