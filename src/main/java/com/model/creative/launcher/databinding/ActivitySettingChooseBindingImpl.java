package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/activity_setting_choose.xml, whose views nothing binds. */
public class ActivitySettingChooseBindingImpl extends LauncherBinding {
    public ActivitySettingChooseBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
