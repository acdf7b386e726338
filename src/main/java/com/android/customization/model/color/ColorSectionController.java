package com.android.customization.model.color;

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
}
