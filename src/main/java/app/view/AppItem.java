package app.view;

import android.content.Intent;
import android.graphics.Bitmap;

/** An app: the intent that starts it and its icon. */
public class AppItem {
    public Intent intent;
    public Bitmap icon;
}
