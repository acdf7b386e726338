package com.android.wallpaper.picker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.click.LauncherActions;
import app.picker.SectionHost;

import bottombar.BottomActionBarHost;

import com.android.wallpaper.widget.BottomActionBar;
import com.model.creative.launcher.R;

/**
 * Hosts the customize page (app.click.ThemePickerFragment) above the picker's bottom action bar
 * (e).
 */
public class CustomizationPickerActivity extends AppCompatActivity implements BottomActionBarHost, SectionHost, LauncherActions {
    public BottomActionBar e;
    public int networkConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customization_picker);
        e = findViewById(R.id.action_bar);
        if (savedInstanceState == null) {
            // Made by name through the fragment factory, as a restored fragment is.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), "app.click.ThemePickerFragment");
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        }
    }
}
