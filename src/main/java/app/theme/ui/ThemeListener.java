package app.theme.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** The waiting dialog shown while an ad or a download is on its way. */
public class ThemeListener extends Dialog {
    public ThemeListener(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(true);
    }
}
