package com.midelor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

/**
 * Base of the full-screen pages: after onCreate the content root gets the window insets, and each
 * view in getTopMarginViews() is pushed below the status bar.
 */
public class ToolbarActivity extends AppCompatActivity {
    private final ArrayList<View> topMarginViews = new ArrayList<>();

    public ArrayList<View> getTopMarginViews() {
        return topMarginViews;
    }

    /** The toolbar's navigation button goes back. */
    public void navigationOnClick() {
        onBackPressed();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupWindowInsets(findViewById(android.R.id.content), true);
    }

    /** With transparentStatusBar the content also draws under the status bar. */
    public void setupWindowInsets(View rootView, boolean transparentStatusBar) {
        if (transparentStatusBar) {
            getWindow().setStatusBarColor(0);
        }
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            for (View v : topMarginViews) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                lp.topMargin = top;
                v.setLayoutParams(lp);
            }
            return insets;
        });
    }
}
