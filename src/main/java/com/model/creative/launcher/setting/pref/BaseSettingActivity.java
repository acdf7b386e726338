/*
 * Gives settings pages an empty preference screen, made and shown in onCreate, which subclasses
 * fill through mScreen after calling super.
 */
package com.model.creative.launcher.setting.pref;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

/** A settings screen whose preferences are made in code. */
public class BaseSettingActivity extends PreferenceActivity {
    /**
     * Null until onCreate runs.
     */
    protected PreferenceScreen mScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScreen = getPreferenceManager().createPreferenceScreen(this);
        setPreferenceScreen(mScreen);
    }
}
