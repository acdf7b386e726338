package com.android.customization.model.iconpack;

/**
 * An icon pack offered on the customize page, by its label ("Default" for the launcher's own icons).
 */
public class IconPack2Option {
    public final String name;

    public IconPack2Option(String name) {
        this.name = name;
    }
}
