package com.welrovan.theme.store.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A filter group of tag buttons: selectedIndex is the index of the tag picked (as text), null
 * while none is; cleared is set by clear() until a tag is picked again.
 */
public class FlowLayout extends LinearLayout {
    public String selectedIndex;
    public boolean cleared;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setPadding(16, 8, 16, 8);
            final int index = i;
            tag.setOnClickListener(v -> select(index));
            addView(tag);
        }
    }

    public void select(int index) {
        selectedIndex = String.valueOf(index);
        cleared = false;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public void clear() {
        selectedIndex = null;
        cleared = true;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }
}
