/*
 * Handles a dialog button with three jobs, picked by an action code. Codes 0 and 1 forward the
 * activity, a Preference payload and an Activity extra to the drawer or launcher setting handlers.
 * Any other code starts an IconConfigTask coroutine in the HomeActivity's lifecycle scope, with
 * the payload used as a Context and the extra as an IconConfig.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galnerel.edit.studio.HomeActivity;
import com.galnerel.edit.studio.bean.IconConfig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import iconconfig.IconConfigTask;

public final class MultiActionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Activity activity;
    public final Object payload;
    public final Object extra;

    public MultiActionDialogListener(Activity activity, Object obj, Object obj2, int i) {
        this.action = i;
        this.activity = activity;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object extra = this.extra;
        Object payload = this.payload;
        Activity activity2 = this.activity;
        switch (this.action) {
            case 0:
                // The activity must be an ABCDrawerPrefActivity for code 0 and a LauncherSetting
                // for code 1, or the cast throws.
                ABCDrawerPrefActivity.handleDrawerPreferenceClick((ABCDrawerPrefActivity) activity2, (Preference) payload, (Activity) extra, dialogInterface);
                return;
            case 1:
                LauncherSetting.handleSettingPreferenceClick((LauncherSetting) activity2, (Preference) payload, (Activity) extra, dialogInterface);
                return;
            default:
                String[] entries = HomeActivity.ENTRIES;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope((HomeActivity) activity2);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Runs the icon config task in the activity's lifecycle scope
                BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IconConfigTask((Context) payload, (IconConfig) extra, null));
                return;
        }
    }
}
