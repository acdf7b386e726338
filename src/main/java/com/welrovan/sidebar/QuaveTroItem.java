package com.welrovan.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.creative.launcher.R;

/**
 * A row of the eye-protection screen: its tag as title, a value text and a check box. setChecked
 * reaches the check box's listener.
 */
public class QuaveTroItem extends LinearLayout {
    public final TextView timeText;
    public final CheckBox checkBox;
    public boolean checked;

    public QuaveTroItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.quavetro_item, this);
        ((TextView) findViewById(R.id.quavetro_item_title)).setText((CharSequence) getTag());
        timeText = findViewById(R.id.quavetro_item_text);
        checkBox = findViewById(R.id.quavetro_item_check);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        checkBox.setChecked(checked);
    }

    public void setItemEnabled(boolean enabled) {
        setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }

    /** A row that only shows a value. */
    public void hideCheckBox() {
        checkBox.setVisibility(View.GONE);
    }
}
