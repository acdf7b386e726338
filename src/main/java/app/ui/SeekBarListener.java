package app.ui;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A seek bar of the settings sheet: kind 0 sets the alpha (progress 0..100 gives 0..1), any other
 * kind the height (progress 0..20 gives -1..1). The label shows the progress.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final EffectSettingsSheet sheet;
    public final TextView label;

    public SeekBarListener(int kind, EffectSettingsSheet sheet, TextView label) {
        this.kind = kind;
        this.sheet = sheet;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        label.setText("" + progress);
        if (kind == 0) {
            sheet.selectedItem.alpha = progress / 100f;
        } else {
            sheet.selectedItem.height = (progress - 10) / 10f;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
