package app.ui;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A seek bar of the settings sheet: kind 0 sets the rotation in degrees, 1 the speed and any
 * other kind the weight (progress 0..20 gives -1..1). The label shows the progress.
 */
public final class ProgressTextListener implements SeekBar.OnSeekBarChangeListener {
    public final EffectSettingsSheet sheet;
    public final TextView label;
    public final int kind;

    public ProgressTextListener(EffectSettingsSheet sheet, TextView label, int kind) {
        this.sheet = sheet;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        label.setText("" + progress);
        switch (kind) {
            case 0:
                sheet.selectedItem.rotation = progress;
                break;
            case 1:
                sheet.selectedItem.speed = (progress - 10) / 10f;
                break;
            default:
                sheet.selectedItem.weight = (progress - 10) / 10f;
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
