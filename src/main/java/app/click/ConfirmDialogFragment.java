/*
 * Shows a confirmation dialog titled by messageRes, with primary, secondary and neutral buttons
 * whose clicks report through callbackHolder. onCreateDialog builds the dialog and stores the
 * primary and secondary buttons, and updateButtonVisibility applies the showPrimary and
 * showSecondary flags to them. DialogButtonListener sets actionTaken before it dismisses the
 * dialog. That lets onDismiss tell a button choice from any other dismissal, and only in the
 * latter case does it run SelectionConsumer on the controller's saved orientation.
 */
package app.click;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import bottombar.SelectionConsumer;

import com.model.creative.launcher.R;

import dialogs.DialogResultHandler;

import java.util.Optional;

import app.setwallpaper.EglCore;

public class ConfirmDialogFragment extends DialogFragment {

    /**
     * Must be set before a primary or neutral click, because DialogButtonListener calls onResult
     * on it with no null check; when it is null, onDismiss does nothing extra.
     */
    public DialogResultHandler callbackHolder;
    public Button primaryButton;
    public Button secondaryButton;
    /**
     * String resource for the title; it goes to TextView.setText(int), so it has to name an
     * existing string.
     */
    public int messageRes;
    public boolean showPrimary = true;
    public boolean showSecondary = true;
    public boolean actionTaken;

    public ConfirmDialogFragment() {
        // Retaining the instance keeps these public fields across configuration changes, since
        // none of them is written to a Bundle.
        setRetainInstance(true);
    }

    /**
     * Before onCreateDialog both buttons are null and this call changes nothing; onCreateDialog
     * calls it again once the buttons exist.
     */
    public final void updateButtonVisibility() {
        View view = this.primaryButton;
        if (view != null) {
            view.setVisibility(this.showPrimary ? View.VISIBLE : View.GONE);
        }
        View view2 = this.secondaryButton;
        if (view2 != null) {
            view2.setVisibility(this.showSecondary ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);

        Context parentContext = getContext();
        Context dialogContext = new ContextThemeWrapper(getActivity(), 2132017575);

        View dialogLayout = View.inflate(dialogContext, 2131558658, null);
        dialogLayout.findViewById(R.id.content_panel).setClipToOutline(true);

        // The title view is inflated with the plain fragment context, while the body uses the
        // themed wrapper.
        View customTitle = View.inflate(parentContext, 2131558659, null);
        ((TextView) customTitle.findViewById(R.id.title)).setText(this.messageRes);

        AlertDialog dialog = new AlertDialog.Builder(parentContext, 2132017575)
                .setCustomTitle(customTitle)
                .setView(dialogLayout)
                .create();

        this.primaryButton = dialogLayout.findViewById(R.id.button_primary);
        // Kind 0 reports result 0; the neutral button below uses kind 1, which reports result 2.
        this.primaryButton.setOnClickListener(new DialogButtonListener(this, 0));

        this.secondaryButton = dialogLayout.findViewById(R.id.button_secondary);
        this.secondaryButton.setOnClickListener(new ClickRouter(this, 1));

        Button neutralButton = dialogLayout.findViewById(R.id.button_neutral);
        neutralButton.setOnClickListener(new DialogButtonListener(this, 1));

        updateButtonVisibility();

        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

        DialogResultHandler callbackHolder = this.callbackHolder;
        if (callbackHolder != null) {
            // actionTaken stays false when the dialog closes without DialogButtonListener, for
            // example through a back press or a touch outside it.
            if (!this.actionTaken) {
                // callbackHolder.controller must be an EglCore whose savedOrientation holds an
                // Optional; SelectionConsumer kind 1 runs only when that Optional has a value.
                EglCore controller = (EglCore) callbackHolder.controller;
                ((Optional) controller.savedOrientation).ifPresent(new SelectionConsumer(controller, (FragmentActivity) callbackHolder.activity, 1));
            } else {
                callbackHolder.getClass();
            }
        }
    }
}
