package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

/** Applies a theme; applyRequested is set once the apply has been asked for. */
public abstract class ThemeApplyActivity extends AppCompatActivity {
    public boolean applyRequested;
}
