/*
 * Sets a view's top padding to zero whenever window insets are applied, keeps the other three
 * sides, and returns the insets with their system window part consumed.
 */
package app.click;

public final class ClearTopPaddingListener implements android.view.View.OnApplyWindowInsetsListener {

    @Override
    public final android.view.WindowInsets onApplyWindowInsets(android.view.View v, android.view.WindowInsets insets) {
        v.setPadding(v.getPaddingLeft(), 0, v.getPaddingRight(), v.getPaddingBottom());
        android.view.WindowInsets result = insets.consumeSystemWindowInsets();
        return result;
    }
}
