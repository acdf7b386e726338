package actions;

import android.view.View;

import app.theme.ui.PromptDialog;

/** Clicks; kind 28 is the prompt dialog's apply button: it runs the dialog's listener and closes it. */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 28: {
                PromptDialog dialog = (PromptDialog) target;
                if (dialog.clickListener != null) {
                    dialog.clickListener.onClick(view);
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
