/*
 * A popup laid out as a row of buttons that drops below an anchor view. Each addActionItem call
 * appends one button, and show opens the popup. A tap closes the popup, then reports the chosen
 * action for that anchor.
 */
package com.model.creative.launcher.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/** A small popup of actions for a desktop item. */
public class QuickAction extends PopupWindow {
    public interface onActionListener {
        void onActionClick(View view, int actionId, Object key);
    }

    private final LinearLayout mActions;
    private final View mAnchor;

    public QuickAction(Context context, View anchor) {
        super(context);
        mAnchor = anchor;
        mActions = new LinearLayout(context);
        mActions.setBackgroundColor(Color.WHITE);
        setContentView(mActions);
        setFocusable(true);
    }

    public void addActionItem(int actionId, CharSequence title, onActionListener listener) {
        Button item = new Button(mActions.getContext());
        item.setId(actionId);
        item.setText(title);
        // The popup is dismissed before the listener runs. The listener is only called at tap
        // time, so it must not be null.
        item.setOnClickListener(v -> {
            dismiss();
            listener.onActionClick(mAnchor, actionId, mAnchor.getTag());
        });
        mActions.addView(item);
    }

    public void show() {
        showAsDropDown(mAnchor);
    }
}
