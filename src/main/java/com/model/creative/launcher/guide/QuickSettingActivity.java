package com.model.creative.launcher.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.model.creative.launcher.R;

/** The first-run quick setup of the XDROID, LOVER and OS14 builds. */
public class QuickSettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.quick_setting_title);
        setContentView(text);
    }
}
