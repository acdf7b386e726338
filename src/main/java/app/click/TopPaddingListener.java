/*
 * Sets a view's top padding from a dimension in the owning fragment's resources whenever insets
 * are applied, keeps the other sides, and returns the insets with their system window part
 * consumed.
 */
package app.click;

import android.view.View;
import android.view.WindowInsets;

public final class TopPaddingListener implements View.OnApplyWindowInsetsListener {

    public final ThemePickerFragment owner;

    public TopPaddingListener(ThemePickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // getDimension returns pixels as a float, and the int cast truncates them.
        int padding = (int) owner.getResources().getDimension(
                2131167240);
        v.setPadding(v.getPaddingLeft(), padding, v.getPaddingRight(),
                v.getPaddingBottom());
        return insets.consumeSystemWindowInsets();
    }
}
