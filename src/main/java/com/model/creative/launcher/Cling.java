/*
 * Builds a full-screen, dimmed hint with a message and an OK button. Because the hint is
 * clickable, it takes touches on itself, so they do not reach the desktop below.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A first-run hint over the desktop; its button dismisses it for good. */
public class Cling extends LinearLayout {
    public static final String WORKSPACE_CLING_DISMISSED_KEY = "cling_gel.workspace.dismissed";

    public Cling(Context context, int text) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Alpha 0xCC: about 80% opaque black.
        setBackgroundColor(0xCC000000);
        setClickable(true);
        TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(Color.WHITE);
        addView(message);
        Button ok = new Button(context);
        ok.setId(R.id.cling_dismiss);
        ok.setText(R.string.cling_ok_button_text);
        addView(ok);
    }

    /**
     * Detaches the hint from its parent; does nothing if it was never added or is already gone.
     */
    public void cleanup() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
