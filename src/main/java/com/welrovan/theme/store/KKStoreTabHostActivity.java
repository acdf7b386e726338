package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The store's tabs; it opens on the tab named by its "tab" extra.
 */
public class KKStoreTabHostActivity extends AppCompatActivity {
    /** Opens the store on a tab ("THEME", "WALLPAPER", "LIVE_WALLPAPER"), at a page. */
    public static void n(Context context, String tab, int page, boolean fromLauncher) {
        context.startActivity(new Intent(context, KKStoreTabHostActivity.class).putExtra("tab", tab)
                .putExtra("page", page).putExtra("from_launcher", fromLauncher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
