package com.midelor.launcherguide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.model.creative.launcher.R;

/** Brought in front of the system's launcher chooser to show the set-default guide. */
public class BringToFrontActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_set_default_layout);
    }
}
