package com.model.creative.slidingmenu;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.action.ActionHandler;
import app.controlcenter.events.AppActionReceiver;

/** Base of the sidebar's screens: each closes when the launcher exits. */
public class BaseActivity extends AppCompatActivity implements ActionHandler {
    /** Whether the screen was opened from the sidebar. */
    public static boolean isSideBar;

    private final AppActionReceiver exitReceiver = new AppActionReceiver(this, 2);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextCompat.registerReceiver(this, exitReceiver,
                new IntentFilter("com.model.creative.launcher.broadcast.action_exit_launcher"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    /** The wallpaper's colours were read again: the screen redraws with them. */
    @Override
    public void handle() {
        getWindow().getDecorView().invalidate();
    }
}
