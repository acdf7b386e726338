package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The plain store page; an image picked there opens in the wallpaper setter.
 */
public class SimpleStoreActivity extends AppCompatActivity {
}
