/*
 * Forwards SeekBar movement to the owner sheet's SliderListener and refreshes a text label on the
 * sheet. Mode 0 maps progress to a blur value centred on the bar's midpoint; any other mode maps
 * it to an alpha fraction.
 */
package app.click;

import android.widget.SeekBar;

public final class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final EffectsSheetFragment owner;
    public final int mode;

    public SliderChangeListener(EffectsSheetFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void startTrackingBlur(SeekBar seekBar) {
    }
    private final void stopTrackingBlur(SeekBar seekBar) {
    }

    private final void startTrackingAlpha(SeekBar seekBar) {
    }
    private final void stopTrackingAlpha(SeekBar seekBar) {
    }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                {
                    // Gives roughly -1 to 1 around the middle. The divisor uses integer division,
                    // so with max 100 and progress 75 the value is (75 - 50) / 50 = 0.5 and the
                    // label shows 10. With max 101 it is 24.5 / 50 = 0.49.
                    float blurValue = (progress - seekBar.getMax() / 2f) / (seekBar.getMax() / 2);
                    EffectsSheetFragment sheet = owner;
                    SliderListener listener = sheet.listener;
                    // With no listener attached, the label is left unchanged as well.
                    if (listener != null) {
                        listener.onBlurChanged(blurValue);
                        sheet.binding.blurText.setText(String.valueOf((int)(blurValue * 20)));
                    }
                    return;
                }
            }
            default: {
                {
                    // Progress 0 gives 0.8 (shown as 80%) and progress 20 gives 1.0 (100%), so
                    // alpha never drops below 0.8.
                    float alpha = (80 + (progress)) / 100f;
                    EffectsSheetFragment sheet = owner;
                    SliderListener listener = sheet.listener;
                    if (listener != null) {
                        listener.onAlphaChanged(alpha);
                        sheet.binding.alphaText.setText((int)(alpha*100) + "%");
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;
    }
}
