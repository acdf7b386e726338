package com.welrovan.theme.store;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.click.CallbackDispatcher;
import app.theme.preview.StoreTabListener;

import com.welrovan.theme.R;

/**
 * The store: a radio group of four tabs (themes, wallpapers, live wallpapers, mine) over one
 * content frame; each tab's fragment is made once and shown again when its tab is checked.
 */
public class SimpleStoreActivity extends AppCompatActivity {
    public Fragment currentFragment;
    public Fragment themeFragment;
    public Fragment wallpaperFragment;
    public Fragment liveWallpaperFragment;
    public Fragment mineFragment;
    /** Picks an image for the user's wallpapers; the picked one opens in the wallpaper setter. */
    public ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_store);
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                (ActivityResultCallback) new CallbackDispatcher(this, 17));
        RadioGroup tabs = findViewById(R.id.store_tabs);
        tabs.setOnCheckedChangeListener(new StoreTabListener(this, 1));
        tabs.check(R.id.rdo_theme);
    }

    /** Hides from (when there is one) and shows to, adding it under tag the first time. */
    public void switchFragment(Fragment from, Fragment to, String tag) {
        if (from == to) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (from != null) {
            transaction.hide(from);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(R.id.content_frame, to, tag);
        }
        transaction.commitNowAllowingStateLoss();
        currentFragment = to;
    }
}
