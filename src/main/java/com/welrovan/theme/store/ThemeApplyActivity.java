package com.welrovan.theme.store;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.theme.data.ThemeData;

/** Applies a theme; applyRequested is set once the apply has been asked for. */
public abstract class ThemeApplyActivity extends AppCompatActivity {
    public boolean applyRequested;
    /** The theme shown, how many users keep it as a favourite, whether this user does, and the views that show it. */
    public ThemeData themeData;
    public int favoriteCount;
    public boolean isFavorite;
    public TextView favoriteCountText;
    public ImageView favoriteIcon;
}
