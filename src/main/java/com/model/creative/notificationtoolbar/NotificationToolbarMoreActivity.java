package com.model.creative.notificationtoolbar;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * Chooses what each tab of the notification toolbar shows (tabValues, by tab key).
 */
public class NotificationToolbarMoreActivity extends AppCompatActivity {
    public final Activity hostActivity = this;
    public final HashMap<String, String> tabValues = new HashMap<>();
}
