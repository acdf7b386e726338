/*
 * Bottom sheet with three seek bars, laid out by EffectsSheetBinding. mode has to be set before
 * onCreateView runs: the value 3 hides the first and second label, value and seek bar, which
 * leaves the third seek bar in view.
 */
package app.click;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import databinding.EffectsSheetBinding;

public final class EffectsSheetFragment extends BottomSheetDialogFragment {
    public EffectsSheetBinding binding;
    public int mode;
    public SliderListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // A dim amount of 0.1 darkens the content behind the sheet only slightly; 0 would leave it
        // undimmed and 1 would make it fully dark.
        onCreateDialog.getWindow().setDimAmount(0.1f);
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        EffectsSheetBinding inflate = EffectsSheetBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;

        if (mode == 3) {
            inflate.firstLabel.setVisibility(View.GONE);
            inflate.firstValue.setVisibility(View.GONE);
            inflate.firstSeekBar.setVisibility(View.GONE);
            inflate.secondValue.setVisibility(View.GONE);
            inflate.secondLabel.setVisibility(View.GONE);
            inflate.secondSeekBar.setVisibility(View.GONE);
        }

        // Listeners are attached even in mode 3, so the hidden bars still carry them; the first
        // and third bars share SliderChangeListener and are told apart by kinds 0 and 1.
        inflate.firstSeekBar.setOnSeekBarChangeListener(new SliderChangeListener(this, 0));
        inflate.secondSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 0));
        inflate.thirdSeekBar.setOnSeekBarChangeListener(new SliderChangeListener(this, 1));

        return this.binding.getRoot();
    }
}
