/*
 * Click listener that a ShapePickerFragment creates with a kind code. Kind 0 builds a four-column
 * palette dialog, resets it to the preset colors with nothing selected, shows it and wires a
 * ColorSelectionHandler for the fragment to it. Any other kind acts like a back press on the
 * fragment's activity.
 */
package app.theme.preview;

import android.os.Bundle;
import android.view.View;

import app.colorpicker.ColorPaletteDialog;

import com.liveeffectlib.ui.ColorPickerPalette;

public final class ColorDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ShapePickerFragment fragment;

    public ColorDialogClickListener(ShapePickerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            default: {
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 0: {
                final ColorPaletteDialog dialog = new ColorPaletteDialog();
                dialog.setStyle(2132018208, 2132018208);
                final Bundle args = new Bundle();
                args.putInt("title_id", 2131952075);
                args.putInt("columns", 4);
                args.putInt("size", 0);
                dialog.setArguments(args);
                final int[] theme = ColorPaletteDialog.PRESET_COLORS;
                // preset colors with no color selected
                if (dialog.colors != theme || dialog.selectedColor != -1) {
                    dialog.colors = theme;
                    dialog.selectedColor = -1;
                    final ColorPickerPalette palette = dialog.palette;
                    if (palette != null) {
                        palette.setColors(-1, theme);
                    }
                }
                dialog.show(fragment.requireActivity().getFragmentManager(), "colorDialog");
                // The selection handler is attached after show is called and is built around the
                // owning fragment.
                dialog.listener = new ColorSelectionHandler(fragment);
                break;
            }
        }
    }
}
