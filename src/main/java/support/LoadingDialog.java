package support;

import android.app.ProgressDialog;
import android.content.Context;

/** The spinner shown while the store's list is on its way. */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
