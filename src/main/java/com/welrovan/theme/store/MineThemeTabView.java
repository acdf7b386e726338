package com.welrovan.theme.store;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The installed themes of the "mine" screen. */
public abstract class MineThemeTabView extends FrameLayout {
    public String appliedTheme;
    public Context themeContext;
    public ArrayList themes;
    public RecyclerView.Adapter adapter;

    public MineThemeTabView(Context context) {
        super(context);
        themeContext = context;
    }

    public abstract void setSelection(int position);

    public abstract void reload();

    public void setAppliedTheme(String theme) {
        appliedTheme = theme;
    }
}
