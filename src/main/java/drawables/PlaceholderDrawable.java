package drawables;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/** Shown while a picture loads, or where none can be loaded: a plain grey area. */
public class PlaceholderDrawable extends ColorDrawable {
    public PlaceholderDrawable(Context context) {
        super(0xFFBDBDBD);
    }

    public PlaceholderDrawable(View view) {
        this(view.getContext());
    }
}
