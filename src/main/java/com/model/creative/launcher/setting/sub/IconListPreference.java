package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/** A list setting whose entries show icons. */
public class IconListPreference extends ListPreference {
    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
