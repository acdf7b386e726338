package com.android.customization.model.color;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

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
    /** The tabs of the pages (q) and of the second row (r), each with its pager (m, n). */
    public TabLayout q;
    public TabLayout r;
    public ViewPager2 m;
    public ViewPager2 n;
    /** The adapters of the first (g) and second (h) page. */
    public RecyclerView.Adapter<?> g;
    public RecyclerView.Adapter<?> h;
    /** The options picked on screen, cleared when the options are read again. */
    public final ArrayList<ColorOption> H = new ArrayList<>();
    /** Whether the section is shown without tabs (F), and whether it has its second row (E). */
    public boolean F;
    public boolean E;
    /** The page to open, when one was asked for; else the page of the option in use. */
    public Optional<Integer> v = Optional.empty();
    /** The count of options offered, shown when there are several pages. */
    public TextView z;
    public Object d_4;
    /** Whether the section's options can be used now. */
    public final SectionStateModel D = new SectionStateModel();
}
