package com.galnerel.edit.studio.bean;

import java.util.ArrayList;

/**
 * One icon pack of the icon studio, saved as configs.json in its folder: the logo and background
 * layers and the settings that apply to the whole icon.
 */
public class IconConfig {
    public String title;
    /** Name of the icon pack folder the pack starts from; empty for the built-in appfilter. */
    public String iconPack = "";
    public Layer logo = new Layer("#FFFFFFFF");
    public Layer background = new Layer("#FF3F51B5");
    /** Where the background's shape sits, how it is turned and sized. */
    public Shape shape = new Shape();
    public Global global = new Global();

    /** An empty title stands for a new pack and becomes "IconPack". */
    public IconConfig(String title) {
        this.title = title.isEmpty() ? "IconPack" : title;
    }

    public String getTitle() {
        return title;
    }

    /** The logo or the background: its colour, outline and shadows, turned and scaled. */
    public static class Layer {
        public ColorInfo color;
        public Stroke stroke = new Stroke();
        public Shadow shadow = new Shadow();
        public Shadow innerShadow = new Shadow();
        public float rotation;
        public float scale = 1f;

        public Layer(String color) {
            this.color = new ColorInfo(color);
        }

        public ColorInfo getFill() {
            return color;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }
    }

    public static class Global {
        public ArrayList<Decoration> decorations = new ArrayList<>();
        /** Draws one decoration per icon, chosen by the app, instead of all of them. */
        public boolean shuffle_decoration;
        public Fill decoration = new Fill();
        public Texture texture = new Texture();
    }

    /**
     * How an image layer is drawn: fillColor tints it with fill, target bit 1 puts it on the logo
     * and bit 256 on the background; offset is a fraction of the icon size, rotation in degrees,
     * opacity from 0 to 255.
     */
    public static class Fill {
        public ColorInfo fill = new ColorInfo("#FFFFFFFF");
        public boolean fillColor;
        public int target = 256;
        /** 1 draws the image over the whole icon, 0 at half size in the top corner. */
        public int displaymode = 1;
        public Offset offset = new Offset();
        public float rotation;
        public float scale = 1f;
        public float opacity = 255f;

        public Offset getOffset() {
            return offset;
        }

        public float getRotation() {
            return rotation;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public float getOpacity() {
            return opacity;
        }

        public void setOpacity(float opacity) {
            this.opacity = opacity;
        }
    }

    public static class Offset {
        public float dx;
        public float dy;

        public void setDx(float dx) {
            this.dx = dx;
        }

        public void setDy(float dy) {
            this.dy = dy;
        }
    }

    public static class Texture extends Fill {
        public boolean enabled;
        /** File name of the texture image. */
        public String type = "";
        public boolean randomRotation;
    }
}
