package com.model.creative.launcher;

import java.util.ArrayList;

/**
 * A colour-icon scheme: its colour entries ("color_normal" with its colours, "color_source" from
 * the wallpaper) and its effects ("line_gradient", "color_contrasting").
 */
public class IconColorScheme {
    public final ArrayList<Info> colorInfos = new ArrayList<>();
    public final ArrayList<Info> effectInfos = new ArrayList<>();

    public static class Info {
        private final String type;
        private final int[] colors;

        public Info(String type, int... colors) {
            this.type = type;
            this.colors = colors;
        }

        public String getType() {
            return type;
        }

        public int[] getColors() {
            return colors;
        }
    }
}
