package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

import beans.ThemeDataBeans;

/** The download screen of a store theme ("theme_data"). */
public class ThemeDownloadActivity extends AppCompatActivity {
    public ThemeDataBeans themeData;
}
