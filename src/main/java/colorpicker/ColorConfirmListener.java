/*
 * When the dialog button is pressed, copies the picker layout's new colour into the host's colour
 * field. The kind and the button pressed are stored or passed in, but the colour is copied
 * whatever they are.
 */
package colorpicker;

import android.content.DialogInterface;

import com.liveeffectlib.colorpicker.ColorPickerLayout;

/**
 * Kind 0: the picker's OK gives the host the new colour.
 */
public final class ColorConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ColorPickerHost host;
    public final ColorPickerLayout layout;

    public ColorConfirmListener(int kind, ColorPickerHost host, ColorPickerLayout layout) {
        this.kind = kind;
        this.host = host;
        this.layout = layout;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.color = layout.newColor;
    }
}
