package com.welrovan.theme.store;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.model.creative.launcher.util.UIUtil;

import java.util.ArrayList;

/** The store's tab host: who has prime, and the tags the user prefers. */
public class KKStoreTabHostActivity extends AppCompatActivity {
    /** Tags and categories shown first in the "Latest" list. */
    public static ArrayList<String> preferredTags = new ArrayList<>();

    public static boolean isPrimeUser(Context context) {
        return UIUtil.isPrimeUser(context);
    }
}
