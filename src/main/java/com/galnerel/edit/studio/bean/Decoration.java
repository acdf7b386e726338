package com.galnerel.edit.studio.bean;

/**
 * An image drawn over the icons: a drawable of the app or a file under icon_studio/decoration, by
 * name. A disabled one stays in the list but is not drawn.
 */
public class Decoration {
    public String name;
    public boolean enabled = true;

    public Decoration(String name) {
        this.name = name;
    }
}
