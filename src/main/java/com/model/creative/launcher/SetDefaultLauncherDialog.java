package com.model.creative.launcher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Asks the user to make this the home app; its button opens the system's home app setting. */
public class SetDefaultLauncherDialog extends Dialog {
    public interface OnGoButtonOnclickListener {
    }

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
        go.setOnClickListener(v -> {
            context.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            dismiss();
        });
        content.addView(go);
        setContentView(content);
    }

    public void setOnGoButtonOnclickListener(OnGoButtonOnclickListener listener) {
        mListener = listener;
    }
}
