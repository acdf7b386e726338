/*
 * Builds an AlertDialog around a ColorPickerPalette when the fragment creates its dialog. The
 * column count and an optional title resource come from the arguments. The colours come from
 * colors, or from PRESET_COLORS when colors is null, and selectedColor marks the current one.
 * colors, selectedColor and listener are read only here, so they have to be set before the dialog
 * is created.
 */
package app.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.liveeffectlib.ui.ColorPickerPalette;

/**
 * A dialog of colour swatches (arguments: "title_id", "columns"). The picked colour goes to
 * listener and the dialog closes.
 */
public class ColorPaletteDialog extends DialogFragment {
    /**
     * Sixteen opaque colours, each with alpha FF.
     */
    public static final int[] PRESET_COLORS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF00BCD4,
            0xFF009688, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFC107, 0xFFFF5722, 0xFF795548,
            0xFF9E9E9E, 0xFF607D8B, 0xFF000000, 0xFFFFFFFF};

    public int[] colors;
    public int selectedColor = -1;
    public ColorPickerPalette palette;
    public OnColorSelectedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments the dialog uses 4 columns and has no title, because getInt returns 0
        // for a missing key.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        palette = new ColorPickerPalette(getActivity(), null);
        palette.columns = args.getInt("columns", 4);
        palette.onColorSelectedListener = color -> {
            if (listener != null) {
                listener.onColorSelected(color);
            }
            // The dialog closes on every pick, even when no listener is set.
            dismiss();
        };
        palette.setColors(selectedColor, colors != null ? colors : PRESET_COLORS);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(palette);
        // 0 means no title resource was given.
        if (args.getInt("title_id") != 0) {
            builder.setTitle(args.getInt("title_id"));
        }
        return builder.create();
    }
}
