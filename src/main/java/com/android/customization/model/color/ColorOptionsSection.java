package com.android.customization.model.color;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/** The colour section on screen: its options, preview, page count label, and the pick waiting to apply. */
public class ColorOptionsSection {
    public Context context;
    public View rootView;
    public View preview;
    public TextView countLabel;
    public Handler handler;
    public final ArrayList<ColorOption> options = new ArrayList<>();
    /** The pick waiting to apply; one section is on screen at a time. */
    public static ColorOption pendingSelection;
}
