package com.model.creative.launcher;

import com.android.customization.model.decorator.IconDecOption;

import java.util.ArrayList;

/** The colour icons' settings besides their colours: outline, shape and decorations. */
public class ColorIconPackConfig {
    public StrokeOption strokeOption = new StrokeOption();
    public String shape = "";
    public ArrayList<IconDecOption> decOptions = new ArrayList<>();

    /** The icons' outline: its colour, its kind (1: coloured) and whether it follows the shape. */
    public static class StrokeOption {
        public int strokeColor;
        public int strokeType;
        public boolean strokeShape;
    }
}
