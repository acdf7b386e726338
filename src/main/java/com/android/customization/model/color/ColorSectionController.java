package com.android.customization.model.color;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * The colour section of the customize page: the options chosen (selectedOptions, and the one in
 * selection), its views, and who applies a choice (applyCallback).
 */
public class ColorSectionController {
    public final ArrayList<ColorOption> selectedOptions = new ArrayList<>();
    public Object selection;
    public Object applyCallback;
    public View container;
    public View previewView;
    /** Whether a pick replaces the choice instead of joining it. */
    public boolean singleSelect;
    /** The option that stands for no choice of colour. */
    public final ColorOption defaultOption = new DefaultColorOption();
    /** The option picked last, in whichever section. */
    public static ColorOption lastSelectedOption;

    public Context getContext() {
        return container.getContext();
    }
}
