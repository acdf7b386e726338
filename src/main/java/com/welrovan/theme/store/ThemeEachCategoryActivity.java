package com.welrovan.theme.store;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** The themes of one category, loaded behind a loading dialog. */
public abstract class ThemeEachCategoryActivity extends AppCompatActivity {
    public static int categoryId;
    public Dialog loadingDialog;
    public ArrayList themes;
}
