package ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.click.ClickDispatcher;
import app.click.ClickRouter;
import com.galnerel.edit.studio.R;
import com.galnerel.edit.studio.bean.ColorInfo;
import databinding.SwatchBinding;

/**
 * Edits one colour of a panel, such as a shadow's: the swatch shows it, one button picks its first
 * colour and the other its second. It is also known as ColorEditBottomSheetFragment, and callers
 * name the colour it edits color, colorInfo, currentColor() or requireColorInfo().
 */
public class HexPickerFragment extends BaseFragment {
    public ColorInfo colorInfo;
    /** The colour last picked; until then the colour being edited. */
    public ColorInfo selectedColor;
    private SwatchBinding swatchBinding;

    public ColorInfo getColor() {
        return colorInfo;
    }

    public void setColor(ColorInfo color) {
        colorInfo = color;
    }

    public ColorInfo currentColor() {
        return colorInfo;
    }

    public ColorInfo requireColorInfo() {
        return colorInfo;
    }

    public ColorInfo getSelectedColor() {
        return selectedColor != null ? selectedColor : colorInfo;
    }

    public SwatchBinding getSwatchBinding() {
        return swatchBinding;
    }

    /** Shows the first colour picked. */
    public void refresh() {
        swatchBinding.colorPreview.setBackgroundColor(Color.parseColor(getSelectedColor().hexCode[0]));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.lib_color_edit_bottom_container, container, false);
        swatchBinding = new SwatchBinding(root);
        refresh();
        swatchBinding.colorButton.setOnClickListener(new ClickRouter(this, 16));
        root.findViewById(R.id.second_color_button).setOnClickListener(new ClickDispatcher(this, 17));
        return root;
    }
}
