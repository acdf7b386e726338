package app.ui;

import android.view.View;
import android.widget.CompoundButton;

/**
 * The rotatable switch of the settings sheet; the speed, height and weight bars only apply to an
 * item that turns, so they are enabled with it.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EffectSettingsSheet sheet;
    public final View speed;
    public final View height;
    public final View weight;

    public ToggleListener(EffectSettingsSheet sheet, View speed, View height, View weight) {
        this.sheet = sheet;
        this.speed = speed;
        this.height = height;
        this.weight = weight;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        sheet.selectedItem.rotatable = isChecked;
        speed.setEnabled(isChecked);
        height.setEnabled(isChecked);
        weight.setEnabled(isChecked);
    }
}
