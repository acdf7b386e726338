/*
 * Extends a preference row so that each bind tells a listener and puts one view, supplied by the
 * caller, in the row's widget frame, moving it out of any earlier parent.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;

/** A setting that is told when it is shown, and can show any view at its end. */
public class CustomPreference extends Preference {
    public interface OnPreferenceVisibleListener {
        void onPreferenceVisible();
    }

    private OnPreferenceVisibleListener mListener;
    private View mWidget;

    public CustomPreference(Context context) {
        super(context);
    }

    public void setOnPreferenceVisibleListener(OnPreferenceVisibleListener listener) {
        mListener = listener;
    }

    public void setWidgetLayout(View widget) {
        mWidget = widget;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // onBindView runs on every bind, so the listener fires each time the row is shown again,
        // not just once.
        if (mListener != null) {
            mListener.onPreferenceVisible();
        }
        ViewGroup frame = view.findViewById(android.R.id.widget_frame);
        if (frame != null && mWidget != null) {
            // A view can have only one parent, and addView throws if the view still sits in a row
            // bound earlier.
            if (mWidget.getParent() != null) {
                ((ViewGroup) mWidget.getParent()).removeView(mWidget);
            }
            frame.removeAllViews();
            frame.addView(mWidget);
            frame.setVisibility(View.VISIBLE);
        }
    }
}
