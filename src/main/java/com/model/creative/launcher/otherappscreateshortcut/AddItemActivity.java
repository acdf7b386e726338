/*
 * Handles another app's pin request without showing a screen: it reads the request from the
 * launching intent, passes a valid one on, then closes.
 */
package com.model.creative.launcher.otherappscreateshortcut;

import android.app.Activity;
import android.content.pm.LauncherApps;
import android.os.Bundle;

import app.helpers.ApiCompat;
import app.platform.PlatformHelper;

/** Confirms a shortcut that another app asks to pin on the home screen. */
public class AddItemActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApps.PinItemRequest request =
                ((LauncherApps) ApiCompat.getLauncherApps(this)).getPinItemRequest(getIntent());
        // The request is null when the intent carries none, and isValid is false once the request
        // has been answered.
        if (request != null && request.isValid()) {
            PlatformHelper.acceptPinRequest(request);
        }
        finish();
    }
}
