package com.liveeffectlib.image3dmesh;

import com.liveeffectlib.LiveEffectItem;

/** A picture drawn as a 3D mesh: the file fileName in folderPath. */
public class Image3dMeshItem extends LiveEffectItem {
    public String folderPath;
    public String fileName;

    public Image3dMeshItem(String name) {
        super(name);
    }
}
