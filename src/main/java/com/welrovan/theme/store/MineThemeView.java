package com.welrovan.theme.store;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import themedata.ThemeData;
import themes.ThemeAdapter;

/**
 * The themes on the device (themes, their places by package in positions), the applied one
 * marked; a theme is applied or uninstalled from here.
 */
public class MineThemeView extends TabView {
    public final Context hostContext;
    public final ArrayList<ThemeData> themes = new ArrayList<>();
    public final HashMap<String, Integer> positions = new HashMap<>();
    public String appliedPkg;
    public ProgressDialog progressDialog;
    public ThemeAdapter themeAdapter;

    public MineThemeView(Context context) {
        super(context);
        hostContext = context;
    }

    /** The apply is done: the progress goes and the list shows the applied theme. */
    public void finishApply() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        refresh();
    }

    @Override
    public void refresh() {
        if (themeAdapter != null) {
            themeAdapter.notifyDataSetChanged();
        }
    }
}
