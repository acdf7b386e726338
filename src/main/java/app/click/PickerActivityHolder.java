/*
 * Immutable holder for one CustomizationPickerActivity reference supplied at construction.
 */
package app.click;

import com.android.wallpaper.picker.CustomizationPickerActivity;

public final class PickerActivityHolder {

    public final CustomizationPickerActivity activity;

    public PickerActivityHolder(CustomizationPickerActivity activity) {
        this.activity = activity;
    }
}
