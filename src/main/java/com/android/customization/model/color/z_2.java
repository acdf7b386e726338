package com.android.customization.model.color;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import section.SectionStateModel;

/**
 * The colour section's state: its context (l), whether options are grouped by tag (G), the option
 * shown first (A), the tags (b) with their indexes (a) and options (c), the wallpaper (i), accent
 * (j) and custom (k) options, the options offered (o), the handler that refreshes the section (q),
 * and what tells whether an option is in use (d_4).
 */
public class z_2 {
    public Context l;
    public boolean G;
    public ColorOption A;
    public final ArrayList<String> b = new ArrayList<>();
    public final ArrayList<Integer> a = new ArrayList<>();
    public final HashMap<String, ArrayList<ColorOption>> c = new HashMap<>();
    public ArrayList<ColorOption> i = new ArrayList<>();
    public ArrayList<ColorOption> j = new ArrayList<>();
    public ArrayList<ColorOption> k = new ArrayList<>();
    public final ArrayList<ColorOption> o = new ArrayList<>();
    public Handler q;
    public Object d_4;
    /** Whether the section's options can be used now. */
    public final SectionStateModel D = new SectionStateModel();
}
