package panel;

import android.view.View;

/**
 * Opens and closes a sliding panel (content); a locked panel stays as it is.
 */
public class PanelController {
    public boolean locked;
    public View content;

    public void close(boolean animate) {
        if (locked) {
            return;
        }
        if (animate) {
            content.animate().alpha(0f).withEndAction(() -> content.setVisibility(View.GONE));
        } else {
            content.setVisibility(View.GONE);
        }
    }
}
