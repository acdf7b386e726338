package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.theme.preview.ThemePreviewFragment;
import app.theme.preview.ThemeTabsFragment;
import app.theme.preview.WallpaperTabFragment;

import com.model.creative.launcher.util.UIUtil;

import java.util.ArrayList;

/**
 * The store's tab host, open on the tab named by its "tab" extra: who has prime, and the tags the
 * user prefers.
 */
public class KKStoreTabHostActivity extends AppCompatActivity {
    /** Tags and categories shown first in the "Latest" list. */
    public static ArrayList<String> preferredTags = new ArrayList<>();

    /** Shows the fragment of the tab asked for: themes (the default), wallpapers or live wallpapers. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(com.welrovan.theme.R.id.content_frame);
        setContentView(frame);
        if (savedInstanceState == null) {
            String tab = getIntent().getStringExtra("tab");
            Fragment fragment = "WALLPAPER".equals(tab) ? new WallpaperTabFragment()
                    : "LIVE_WALLPAPER".equals(tab) ? new ThemePreviewFragment() : new ThemeTabsFragment();
            getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment, tab).commitNow();
        }
    }

    public static boolean isPrimeUser(Context context) {
        return UIUtil.isPrimeUser(context);
    }

    /** Opens the store on a tab ("THEME", "WALLPAPER", "LIVE_WALLPAPER"), at a page. */
    public static void n(Context context, String tab, int page, boolean fromLauncher) {
        context.startActivity(new Intent(context, KKStoreTabHostActivity.class).putExtra("tab", tab)
                .putExtra("page", page).putExtra("from_launcher", fromLauncher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
