/*
 * Finds the icon edit sheet's views by id in one effects_sheet root and keeps them. Unlike the
 * studio's other bindings, it is a plain holder, not a ViewDataBinding. inflate makes the root and
 * the binding together, and getRoot returns that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.model.creative.launcher.R;

/**
 * The icon edit sheet: three slider rows, each with a label and a value. The first row's value
 * shows the blur, the second's the dim and the third's the alpha.
 */
public final class EffectsSheetBinding {
    public final View root;
    public final TextView firstLabel;
    public final TextView firstValue;
    public final SeekBar firstSeekBar;
    public final TextView secondLabel;
    public final TextView secondValue;
    public final SeekBar secondSeekBar;
    public final SeekBar thirdSeekBar;
    public final TextView thirdValue;
    public final TextView blurText;
    public final TextView valueText;
    public final TextView alphaText;

    public EffectsSheetBinding(View root) {
        this.root = root;
        firstLabel = root.findViewById(R.id.first_label);
        // The chained assignment puts one view in both fields, so text set through blurText also
        // shows through firstValue. The same holds for valueText and alphaText below.
        firstValue = blurText = root.findViewById(R.id.first_value);
        firstSeekBar = root.findViewById(R.id.first_seek_bar);
        secondLabel = root.findViewById(R.id.second_label);
        secondValue = valueText = root.findViewById(R.id.second_value);
        secondSeekBar = root.findViewById(R.id.second_seek_bar);
        thirdSeekBar = root.findViewById(R.id.third_seek_bar);
        thirdValue = alphaText = root.findViewById(R.id.third_value);
    }

    public static EffectsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent, so the lookups then search
        // the whole parent.
        return new EffectsSheetBinding(inflater.inflate(R.layout.effects_sheet, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
