package fade;

import android.view.View;

/** A view that fades in and out, and whether a fade is running. */
public final class FadeState {
    public final View view;
    public boolean animating;

    public FadeState(View view) {
        this.view = view;
    }
}
