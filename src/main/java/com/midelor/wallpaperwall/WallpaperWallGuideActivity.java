/*
 * Shows the wallpaper wall guide screen, applies the window style and flags, and wires the confirm
 * button to a ClickActionListener with code 5.
 */
package com.midelor.wallpaperwall;

import android.os.Bundle;
import android.view.View;

import com.midelor.ToolbarActivity;

import libutil.IconBitmapUtils;

import listeners.ClickActionListener;

public class WallpaperWallGuideActivity extends ToolbarActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wallpaper_wall_guide_layout);
        IconBitmapUtils.applyWindowStyle(getWindow());
        IconBitmapUtils.applyWindowFlags(getWindow());

        View btnConfirm = findViewById(R.id.tvConfirm);
        // findViewById can return null, so the listener is set only when the layout contains
        // tvConfirm.
        if (btnConfirm != null) {
            btnConfirm.setOnClickListener(
                    new ClickActionListener(this, 5));
        }
    }
}
