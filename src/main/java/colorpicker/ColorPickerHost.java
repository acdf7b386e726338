package colorpicker;

import androidx.fragment.app.Fragment;

/**
 * The page that asks for a colour: the colour it holds, and whether it may be see-through.
 */
public class ColorPickerHost extends Fragment {
    public int color;
    public boolean alphaEnabled;
}
