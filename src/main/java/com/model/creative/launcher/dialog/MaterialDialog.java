/*
 * Builds all of its content in code: a vertical column that starts with only a button row, with
 * message text inserted above that row. Every setter returns the dialog, so calls can be chained
 * before show().
 */
package com.model.creative.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.creative.launcher.R;

/** A plain dialog: a message and up to two buttons, each with its own click listener. */
public class MaterialDialog extends Dialog {
    private final LinearLayout mContent;
    private final LinearLayout mButtons;

    public MaterialDialog(Context context) {
        super(context);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mButtons = new LinearLayout(context);
        // The button row is added first, so it stays the last child no matter how many messages
        // come later.
        mContent.addView(mButtons);
        setContentView(mContent);
    }

    public MaterialDialog setMessage(CharSequence message) {
        TextView text = new TextView(getContext());
        text.setText(message);
        // Index 0 puts the text above the buttons. A second call stacks its text above the first.
        mContent.addView(text, 0);
        return this;
    }

    public MaterialDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        return addButton(R.id.dialog_positive, text, listener);
    }

    public MaterialDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        return addButton(R.id.dialog_negative, text, listener);
    }

    public MaterialDialog setNeutralButton(CharSequence text, View.OnClickListener listener) {
        return addButton(R.id.dialog_neutral, text, listener);
    }

    /**
     * Buttons line up in the order their setters are called, and calling one setter twice adds a
     * second button with the same id. A click runs only the given listener; nothing here dismisses
     * the dialog.
     */
    private MaterialDialog addButton(int id, CharSequence text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        mButtons.addView(button);
        return this;
    }
}
