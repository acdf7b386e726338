/*
 * A frame that, once show is called, keeps the activity and the content view, hides that content,
 * wires the accept ripple to a Launcher16, and posts a LauncherRunnable of kind 0 for the ripple
 * background. Its static getters let those helpers reach the stored activity, content view and
 * callback, and they return null until show has run.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.example.search.view.RippleView;

/** The first-run terms over the desktop; accepting them shows the desktop. */
public class LauncherLoadingTermsView extends FrameLayout {
    private Activity mActivity;
    private View mContentView;
    private LauncherTermsCallback mCallback;

    public LauncherLoadingTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the content until the terms are accepted and starts the background's wave. */
    void show(Activity activity, View contentView) {
        mActivity = activity;
        mContentView = contentView;
        mCallback = new LauncherTermsCallback(this);
        // INVISIBLE, unlike GONE, keeps the content laid out while it is hidden.
        contentView.setVisibility(View.INVISIBLE);
        ((RippleView) findViewById(R.id.terms_accept)).setOnCompleteListener(new Launcher16(this));
        // Posting defers the background's start to a later turn of the UI thread's queue rather
        // than running it inside show.
        post(new LauncherRunnable(findViewById(R.id.terms_ripple_background), 0));
    }

    public static Activity getHostActivity(LauncherLoadingTermsView view) {
        return view.mActivity;
    }

    /**
     * This returns the same field as getHostActivity.
     */
    public static Activity getActivity(LauncherLoadingTermsView view) {
        return view.mActivity;
    }

    public static View getContentView(LauncherLoadingTermsView view) {
        return view.mContentView;
    }

    public static LauncherTermsCallback getCallback(LauncherLoadingTermsView view) {
        return view.mCallback;
    }
}
