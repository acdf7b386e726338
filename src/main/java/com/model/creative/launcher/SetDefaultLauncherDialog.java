/*
 * Builds in code a dialog with a message and a Go button, laid out top to bottom. The button does
 * nothing of its own and passes each click to the listener set through
 * setOnGoButtonOnclickListener, which decides what follows, closing the dialog included.
 */
package com.model.creative.launcher;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Asks the user to make this the home app; its button hands over to the listener. */
public class SetDefaultLauncherDialog extends Dialog {
    public interface OnGoButtonOnclickListener {
        void onGoButtonClick();
    }

    /**
     * Must be set before Go is tapped: the click calls it with no null check.
     */
    OnGoButtonOnclickListener mListener;

    public SetDefaultLauncherDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText(R.string.set_default_launcher_message);
        content.addView(message);
        Button go = new Button(context);
        go.setId(R.id.set_default_go);
        go.setText(R.string.set_default_launcher_go);
        // The lambda reads mListener at click time, so a listener set after construction, or
        // replaced later, still gets the click.
        go.setOnClickListener(v -> mListener.onGoButtonClick());
        content.addView(go);
        setContentView(content);
    }

    public void setOnGoButtonOnclickListener(OnGoButtonOnclickListener listener) {
        mListener = listener;
    }
}
