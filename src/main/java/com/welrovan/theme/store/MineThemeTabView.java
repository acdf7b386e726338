/*
 * An abstract page for installed themes: it holds the applied theme's name, the theme list and an
 * adapter, and leaves selection and reload to subclasses.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The installed themes of the "mine" screen (MineThemeView is the page that fills it). */
public abstract class MineThemeTabView extends TabView {
    public String appliedTheme;
    public Context themeContext;
    /**
     * Subclasses clear and refill this list when they load, as MineThemeView does.
     */
    public ArrayList themes = new ArrayList();
    public RecyclerView.Adapter adapter;

    public MineThemeTabView(Context context) {
        // Pages built in code pass no attributes.
        this(context, null);
    }

    public MineThemeTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the context the page was created with.
        themeContext = context;
    }

    public abstract void setSelection(int position);

    public abstract void reload();

    public void setAppliedTheme(String theme) {
        appliedTheme = theme;
    }
}
