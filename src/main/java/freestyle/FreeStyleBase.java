package freestyle;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** A free-style folder: apps laid out freely instead of in a grid. */
public class FreeStyleBase extends FrameLayout {
    public final ArrayList<Object> apps = new ArrayList<>();

    public FreeStyleBase(Context context) {
        super(context);
    }

    public void setApps(ArrayList<?> apps) {
        this.apps.clear();
        this.apps.addAll(apps);
    }
}
