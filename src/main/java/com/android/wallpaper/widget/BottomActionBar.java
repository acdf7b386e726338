package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import bottombar.BottomAction;

import com.model.creative.launcher.R;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The picker's bottom bar: a view for each action (a), the actions' click listeners (b) and
 * bottom sheets (c), the sheet container (d) and the visibility listeners (e.a).
 */
public class BottomActionBar extends FrameLayout {
    public static int g;
    public static int sDefaultState;

    public final EnumMap<BottomAction, View> a = new EnumMap<>(BottomAction.class);
    public final HashMap<BottomAction, OnClickListener> b = new HashMap<>();
    public final HashMap<BottomAction, View> c = new HashMap<>();
    public ViewGroup d;
    public final Listeners e = new Listeners();

    /** The listeners told when the bar is shown or hidden. */
    public static final class Listeners {
        public final Set<Object> a = new HashSet<>();
    }

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        d = findViewById(R.id.bottom_sheet_container);
        a.put(BottomAction.INFORMATION, findViewById(R.id.action_information));
        a.put(BottomAction.EDIT, findViewById(R.id.action_edit));
        a.put(BottomAction.APPLY, findViewById(R.id.action_apply_bottom));
    }
}
